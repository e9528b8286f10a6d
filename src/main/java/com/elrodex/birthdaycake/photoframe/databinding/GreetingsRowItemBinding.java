/*
 * Binds the greetings_row_item layout, a card containing a container ConstraintLayout, a content
 * image, a circular progress bar and a tag image, into typed fields. The inflate overloads inflate
 * the layout detached, optionally add it to the parent, and then delegate to bind. bind resolves
 * the four children in a fixed order and stops at the first one missing, reporting that id.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrodex.birthdaycake.photoframe.R;

public final class GreetingsRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView contentIv;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatImageView tagIv;

  private GreetingsRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView contentIv,
      @NonNull ProgressBar progressCircular, @NonNull AppCompatImageView tagIv) {
    this.rootView = rootView;
    this.container = container;
    this.contentIv = contentIv;
    this.progressCircular = progressCircular;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card itself rather than the parent, while the parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.greetings_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingsRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its null check. So a layout missing both content_iv and
    // tag_iv reports content_iv, because the block breaks out before tag_iv is searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_iv;
      AppCompatImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      AppCompatImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      return new GreetingsRowItemBinding((MaterialCardView) rootView, container, contentIv,
          progressCircular, tagIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
