/*
 * Binds the font_style_row_item layout, whose only view is a text view serving as root and
 * fontStyleTv at once. Both inflate overloads reach bind, which null-checks and casts the root
 * instead of searching by id.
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

public final class FontStyleRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView fontStyleTv;

  private FontStyleRowItemBinding(@NonNull MaterialTextView rootView,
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
  public static FontStyleRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontStyleRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The addView below attaches it only on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.font_style_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontStyleRowItemBinding bind(@NonNull View rootView) {
    // Explicit guard, since without child lookups nothing else rejects a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A different root type throws ClassCastException here.
    MaterialTextView fontStyleTv = (MaterialTextView) rootView;

    return new FontStyleRowItemBinding((MaterialTextView) rootView, fontStyleTv);
  }
}
