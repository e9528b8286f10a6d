/*
 * Wraps the small splitter row layout, whose root is itself the image view, so no child lookup is
 * needed. inflate builds the layout, and bind casts the root to fill both fields.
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

public final class CollageSplitterLayoutRowItemSmallBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This is the same object as rootView; both fields are filled from the single cast root.
   */
  @NonNull
  public final AppCompatImageView contentIv;

  private CollageSplitterLayoutRowItemSmallBinding(@NonNull AppCompatImageView rootView,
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
  public static CollageSplitterLayoutRowItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageSplitterLayoutRowItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collage_splitter_layout_row_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageSplitterLayoutRowItemSmallBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is just "rootView",
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView contentIv = (AppCompatImageView) rootView;
    return new CollageSplitterLayoutRowItemSmallBinding((AppCompatImageView) rootView, contentIv);
  }
}
