/*
 * Wraps the share_item_row_item layout, whose root is itself an AppCompatImageView, so contentIv
 * and the root are the same view object. Both inflate overloads end in bind, which only casts the
 * root; there are no child lookups that can fail.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elrodex.birthdaycake.photoeditor.R;

public final class ShareItemRowItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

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
    // Inflating with attach false still lets parent supply layout params; attaching is done
    // separately so bind gets the row root either way. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.share_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with ClassCastException.
    AppCompatImageView contentIv = (AppCompatImageView) rootView;

    return new ShareItemRowItemBinding((AppCompatImageView) rootView, contentIv);
  }
}
