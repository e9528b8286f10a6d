/*
 * Wraps a row layout whose only content is one MaterialTextView and gives callers typed access to
 * it. Both inflate overloads build the view and hand it to bind. bind casts the root and stores it
 * twice, as the root and as categoryTitleTv, so both fields point at the same widget.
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

public final class CategoryRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView categoryTitleTv;

  private CategoryRowItemBinding(@NonNull MaterialTextView rootView,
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
  public static CategoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching, when asked, happens on the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.category_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view type.
    MaterialTextView categoryTitleTv = (MaterialTextView) rootView;

    return new CategoryRowItemBinding((MaterialTextView) rootView, categoryTitleTv);
  }
}
