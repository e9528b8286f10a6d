/*
 * Holds typed references to the views of the background row layout, whose root is a card. Either
 * inflate overload builds the layout and passes its root to bind. bind can also be called directly
 * on a root that is already inflated; it looks up the required children and then builds the
 * holder. The first required child that cannot be found ends bind with a NullPointerException
 * naming that id.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrodex.birthdaycake.collagemaker.R;

public final class BackgroundRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same card object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView contentIv;

  private BackgroundRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView contentIv) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.container = container;
    this.contentIv = contentIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // params; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.background_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundRowItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException before any id is checked.
    MaterialCardView cardContainer = (MaterialCardView) rootView;

    // Leaves the block with the id of the first missing child view.
    int id;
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

      return new BackgroundRowItemBinding((MaterialCardView) rootView, cardContainer, container,
          contentIv);
    }
    // getResourceName gives the full resource name of the id left in id; for example, if container
    // was found but content_iv was not, the message names content_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
