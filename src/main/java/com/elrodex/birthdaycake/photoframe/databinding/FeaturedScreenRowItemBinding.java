/*
 * Binds a card row that shows an image, a tag icon and a circular progress bar inside a
 * ConstraintLayout. The inflate overloads create the card and call bind, which resolves its four
 * children by id. A binding is returned only when every child is found. Otherwise the id of the
 * first failed lookup is turned into a resource name and thrown in a NullPointerException.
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

public final class FeaturedScreenRowItemBinding implements ViewBinding {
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

  private FeaturedScreenRowItemBinding(@NonNull MaterialCardView rootView,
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
  public static FeaturedScreenRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no parent layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedScreenRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the optional addView below does the attaching and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.featured_screen_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedScreenRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // container here is a descendant found by id, distinct from the root card returned by
      // getRoot.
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

      // The cast assumes the layout's root is a MaterialCardView; any other root throws
      // ClassCastException.
      return new FeaturedScreenRowItemBinding((MaterialCardView) rootView, container, contentIv,
          progressCircular, tagIv);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
