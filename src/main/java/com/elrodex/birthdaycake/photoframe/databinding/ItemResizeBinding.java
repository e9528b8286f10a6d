/*
 * Binds the item_resize layout, a LinearLayout row with a text label and a ratio image, into typed
 * fields. inflate creates the row and passes it to bind. bind looks up the two children by id and
 * throws a NullPointerException naming the first absent one.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.photoframe.R;

public final class ItemResizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemResize;

  @NonNull
  public final LinearLayout llResize;

  @NonNull
  public final AppCompatImageView ratioIv;

  private ItemResizeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemResize,
      @NonNull LinearLayout llResize, @NonNull AppCompatImageView ratioIv) {
    this.rootView = rootView;
    this.itemResize = itemResize;
    this.llResize = llResize;
    this.ratioIv = ratioIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the row itself, which bind needs because it casts
    // that root to LinearLayout.
    View root = inflater.inflate(R.layout.item_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_resize;
      TextView itemResize = ViewBindings.findChildViewById(rootView, id);
      if (itemResize == null) {
        break missingId;
      }

      // llResize is the root itself rather than a child, so no lookup or null check is needed and
      // id is left unchanged. llResize and getRoot() return the same object, and a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llResize = (LinearLayout) rootView;

      id = R.id.ratio_iv;
      AppCompatImageView ratioIv = ViewBindings.findChildViewById(rootView, id);
      if (ratioIv == null) {
        break missingId;
      }

      return new ItemResizeBinding((LinearLayout) rootView, itemResize, llResize, ratioIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
