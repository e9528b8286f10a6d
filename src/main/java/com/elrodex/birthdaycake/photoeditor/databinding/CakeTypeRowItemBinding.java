/*
 * Binds the cake_type_row_item layout to three fields, two of which are found by id. The third,
 * stickerTypeTv, is the root ConstraintLayout itself, not a separate child. Both inflate overloads
 * funnel into bind. bind throws NullPointerException naming the first required child that cannot
 * be found, and it builds the holder only when cake_title and cake_view both exist.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.photoeditor.R;

public final class CakeTypeRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cakeTitle;

  @NonNull
  public final AppCompatImageView cakeView;

  @NonNull
  public final ConstraintLayout stickerTypeTv;

  private CakeTypeRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cakeTitle, @NonNull AppCompatImageView cakeView,
      @NonNull ConstraintLayout stickerTypeTv) {
    this.rootView = rootView;
    this.cakeTitle = cakeTitle;
    this.cakeView = cakeView;
    this.stickerTypeTv = stickerTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CakeTypeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CakeTypeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is never delegated to the inflater. It is done by the addView call
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.cake_type_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CakeTypeRowItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On a null lookup, control jumps past the return to the throw, keeping in id the resource of
    // the view that was not found.
    missingId: {
      id = R.id.cake_title;
      TextView cakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cakeTitle == null) {
        break missingId;
      }

      id = R.id.cake_view;
      AppCompatImageView cakeView = ViewBindings.findChildViewById(rootView, id);
      if (cakeView == null) {
        break missingId;
      }

      // The root doubles as this field. The cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout stickerTypeTv = (ConstraintLayout) rootView;

      return new CakeTypeRowItemBinding((ConstraintLayout) rootView, cakeTitle, cakeView,
          stickerTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
