/*
 * Binds the color_row_item layout, whose root is a single image view. colorItemIv and the root are
 * the same object, so bind does no child lookups, only casts.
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

public final class ColorRowItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView colorItemIv;

  private ColorRowItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView colorItemIv) {
    this.rootView = rootView;
    this.colorItemIv = colorItemIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually when asked. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.color_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorRowItemBinding bind(@NonNull View rootView) {
    // An explicit null check, since no id lookup would otherwise reject a null root before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the only view. A root of another type fails here with ClassCastException.
    AppCompatImageView colorItemIv = (AppCompatImageView) rootView;

    return new ColorRowItemBinding((AppCompatImageView) rootView, colorItemIv);
  }
}
