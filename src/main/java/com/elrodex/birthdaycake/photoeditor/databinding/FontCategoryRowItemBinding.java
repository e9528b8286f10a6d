/*
 * Binds the font_category_row_item layout, a single text view that is both root and fontStyleTv.
 * bind performs a null check and casts, with no child lookups, and both inflate overloads end
 * there.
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

public final class FontCategoryRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView fontStyleTv;

  private FontCategoryRowItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView fontStyleTv) {
    this.rootView = rootView;
    this.fontStyleTv = fontStyleTv;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FontCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontCategoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled manually below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.font_category_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontCategoryRowItemBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, before the casts, with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialTextView fails here with ClassCastException.
    MaterialTextView fontStyleTv = (MaterialTextView) rootView;

    return new FontCategoryRowItemBinding((MaterialTextView) rootView, fontStyleTv);
  }
}
