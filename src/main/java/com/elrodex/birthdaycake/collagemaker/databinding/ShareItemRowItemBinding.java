/*
 * Binds the share_item_row_item layout, whose root is the image itself, so no child lookup is
 * needed. bind casts the root view to AppCompatImageView and stores it both as the root and as
 * contentIv.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elrodex.birthdaycake.collagemaker.R;

public final class ShareItemRowItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as rootView, because the layout consists of the image alone.
   */
  @NonNull
  public final AppCompatImageView contentIv;

  private ShareItemRowItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView contentIv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the view passed in is not an AppCompatImageView.
   */
  @NonNull
  public static ShareItemRowItemBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView instead of failing
    // later at use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search here: the whole layout is this one view, so the root is used directly as
    // contentIv.
    AppCompatImageView contentIv = (AppCompatImageView) rootView;

    return new ShareItemRowItemBinding((AppCompatImageView) rootView, contentIv);
  }
}
