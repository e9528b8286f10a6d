/*
 * Wraps sticker_row_item, a ConstraintLayout root holding two image views, sticker and tagIv.
 * inflate creates the view tree and hands its root to bind, which looks up each child by id and
 * builds the holder; a missing child stops binding with a NullPointerException naming that id.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.photoeditor.R;

public final class StickerRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sticker;

  @NonNull
  public final AppCompatImageView tagIv;

  private StickerRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sticker, @NonNull AppCompatImageView tagIv) {
    this.rootView = rootView;
    this.sticker = sticker;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params come from the parent without adding the
    // view yet; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.sticker_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerRowItemBinding bind(@NonNull View rootView) {
    // id holds the first missing child view for the error message.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the view that was not
    // found; e.g. a layout lacking tag_iv ends with id equal to R.id.tag_iv.
    missingId: {
      id = R.id.sticker;
      AppCompatImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      AppCompatImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new StickerRowItemBinding((ConstraintLayout) rootView, sticker, tagIv);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
