/*
 * Binds the filter_category_row_item layout, whose whole content is one text view acting as both
 * root and filterNameTv. Both inflate overloads end in bind, which checks for null and casts the
 * root, with no id lookups.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FilterCategoryRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView filterNameTv;

  private FilterCategoryRowItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView filterNameTv) {
    this.rootView = rootView;
    this.filterNameTv = filterNameTv;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater. A true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_category_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryRowItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the argument, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a MaterialTextView fails here with ClassCastException.
    MaterialTextView filterNameTv = (MaterialTextView) rootView;

    return new FilterCategoryRowItemBinding((MaterialTextView) rootView, filterNameTv);
  }
}
