/*
 * Gives typed access to a file row whose layout is a single MaterialTextView. The inflate
 * overloads create that view and pass it to bind. bind checks it for null, casts it and keeps it
 * as both the root and categoryTitleTv, so the two fields refer to one widget.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FileRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView categoryTitleTv;

  private FileRowItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView categoryTitleTv) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRowItemBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException named rootView even though the parameter is
    // marked NonNull, because that annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView categoryTitleTv = (MaterialTextView) rootView;

    return new FileRowItemBinding((MaterialTextView) rootView, categoryTitleTv);
  }
}
