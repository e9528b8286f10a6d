/*
 * Holds the root card and two image views of the cake_row_item layout in final fields. Both
 * inflate overloads end in bind, which finds cake_frame and then tag_iv among the root's children.
 * If either is absent, it throws NullPointerException naming that resource instead of returning a
 * partial holder.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class CakeRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView cakeFrame;

  @NonNull
  public final AppCompatImageView tagIv;

  private CakeRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView cakeFrame, @NonNull AppCompatImageView tagIv) {
    this.rootView = rootView;
    this.cakeFrame = cakeFrame;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CakeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CakeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the view is added manually,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cake_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CakeRowItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first null. For example, if cake_frame exists but
    // tag_iv does not, id holds tag_iv's id when control reaches the throw below.
    missingId: {
      id = R.id.cake_frame;
      AppCompatImageView cakeFrame = ViewBindings.findChildViewById(rootView, id);
      if (cakeFrame == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      AppCompatImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      return new CakeRowItemBinding((MaterialCardView) rootView, cakeFrame, tagIv);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
