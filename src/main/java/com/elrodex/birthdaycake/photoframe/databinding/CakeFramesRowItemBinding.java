/*
 * Binds one cake_frames_row_item view, whose MaterialCardView root holds a ConstraintLayout, two
 * AppCompatImageViews and a ProgressBar. inflate creates the view and attaches it to parent only
 * on request. bind then resolves the four children in order and either returns a binding or throws
 * a NullPointerException naming the first absent id.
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

public final class CakeFramesRowItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card itself without a cast.
   */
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

  private CakeFramesRowItemBinding(@NonNull MaterialCardView rootView,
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
  public static CakeFramesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CakeFramesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, attachToRoot false lets the parent's LayoutParams apply while
    // leaving the actual adding to the caller or to the check below.
    View root = inflater.inflate(R.layout.cake_frames_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CakeFramesRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // The first id tried; if container and tag_iv were both missing, the error would name
      // container, since tag_iv is checked last.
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

      // The root is cast to MaterialCardView, so a layout with another root type passes all four
      // lookups and then fails here with ClassCastException.
      return new CakeFramesRowItemBinding((MaterialCardView) rootView, container, contentIv,
          progressCircular, tagIv);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // :id/progress_circular when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
