/*
 * Builds a typed view holder for the fragment_font layout: a root ConstraintLayout plus two image
 * views, two RecyclerViews and a MaterialTextView. The inflate overloads create the view tree and
 * pass it to bind. bind resolves every child by ID and only then calls the private constructor, so
 * callers never see a binding with an unresolved field. getRoot returns the same root view that
 * bind received.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final RecyclerView fontCategoriesRv;

  @NonNull
  public final MaterialTextView fontStyleTv;

  @NonNull
  public final RecyclerView fontsStyleRv;

  private FragmentFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView doneIv,
      @NonNull RecyclerView fontCategoriesRv, @NonNull MaterialTextView fontStyleTv,
      @NonNull RecyclerView fontsStyleRv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
    this.fontCategoriesRv = fontCategoriesRv;
    this.fontStyleTv = fontStyleTv;
    this.fontsStyleRv = fontsStyleRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs. When
    // requested, the root is attached by hand below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, in a layout lacking
    // font_categories_rv, cancel_iv and done_iv pass, id is left at R.id.font_categories_rv, and
    // that ID is the one reported.
    missingId: {
      id = R.id.cancel_iv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.done_iv;
      AppCompatImageView doneIv = ViewBindings.findChildViewById(rootView, id);
      if (doneIv == null) {
        break missingId;
      }

      id = R.id.font_categories_rv;
      RecyclerView fontCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (fontCategoriesRv == null) {
        break missingId;
      }

      id = R.id.font_style_tv;
      MaterialTextView fontStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleTv == null) {
        break missingId;
      }

      id = R.id.fonts_style_rv;
      RecyclerView fontsStyleRv = ViewBindings.findChildViewById(rootView, id);
      if (fontsStyleRv == null) {
        break missingId;
      }

      return new FragmentFontBinding((ConstraintLayout) rootView, cancelIv, doneIv,
          fontCategoriesRv, fontStyleTv, fontsStyleRv);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
