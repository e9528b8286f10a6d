/*
 * Wraps sticker_type_row_item: a ConstraintLayout root with a title TextView and two image views,
 * where stickerTypeTv is the root itself rather than a child. inflate builds the tree and passes
 * its root to bind, which fetches children in the order sticker_title, sticker_view, tag_iv and
 * throws a NullPointerException naming the first one absent.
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

public final class StickerTypeRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stickerTitle;

  @NonNull
  public final ConstraintLayout stickerTypeTv;

  @NonNull
  public final AppCompatImageView stickerView;

  @NonNull
  public final AppCompatImageView tagIv;

  private StickerTypeRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stickerTitle, @NonNull ConstraintLayout stickerTypeTv,
      @NonNull AppCompatImageView stickerView, @NonNull AppCompatImageView tagIv) {
    this.rootView = rootView;
    this.stickerTitle = stickerTitle;
    this.stickerTypeTv = stickerTypeTv;
    this.stickerView = stickerView;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerTypeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerTypeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; attaching happens after inflation so bind
    // always receives the row root.
    View root = inflater.inflate(R.layout.sticker_type_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerTypeRowItemBinding bind(@NonNull View rootView) {
    // id holds the first missing child view for the error message.
    int id;
    // id is reassigned before each lookup so that after a break it names the missing view; with
    // sticker_title present and sticker_view missing, the message carries sticker_view's resource
    // name.
    missingId: {
      id = R.id.sticker_title;
      TextView stickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerTitle == null) {
        break missingId;
      }

      // No lookup here: stickerTypeTv aliases rootView, so this cast throws ClassCastException if
      // the root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout stickerTypeTv = (ConstraintLayout) rootView;

      id = R.id.sticker_view;
      AppCompatImageView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tag_iv;
      AppCompatImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      return new StickerTypeRowItemBinding((ConstraintLayout) rootView, stickerTitle, stickerTypeTv,
          stickerView, tagIv);
    }
    // Reached only through a break, so id always holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
