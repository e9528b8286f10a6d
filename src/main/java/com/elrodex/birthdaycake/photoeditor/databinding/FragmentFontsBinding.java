/*
 * Binds the nine required children of the fragment_fonts layout: three image views, two
 * RecyclerViews and four MaterialTextViews. The inflate overloads load R.layout.fragment_fonts and
 * forward the root to bind. bind resolves every id in a fixed order and constructs the binding
 * only if none is absent; otherwise it throws NullPointerException naming the first missing one.
 * Ids such as back_iv and type_tv also appear in FragmentColorsBinding.bind, but each bind
 * searches only the root it is given.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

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
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentFontsBinding implements ViewBinding {
  /**
   * Available through getRoot. bind casts the incoming view to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null like the other public fields, since the constructor runs only after all
   * nine lookups succeed.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final MaterialTextView bgColorTv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final RecyclerView fontCategoriesRv;

  @NonNull
  public final MaterialTextView fontColorTv;

  @NonNull
  public final MaterialTextView fontStyleTv;

  @NonNull
  public final RecyclerView fontsStyleRv;

  @NonNull
  public final MaterialTextView typeTv;

  private FragmentFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull MaterialTextView bgColorTv,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView doneIv,
      @NonNull RecyclerView fontCategoriesRv, @NonNull MaterialTextView fontColorTv,
      @NonNull MaterialTextView fontStyleTv, @NonNull RecyclerView fontsStyleRv,
      @NonNull MaterialTextView typeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bgColorTv = bgColorTv;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
    this.fontCategoriesRv = fontCategoriesRv;
    this.fontColorTv = fontColorTv;
    this.fontStyleTv = fontStyleTv;
    this.fontsStyleRv = fontsStyleRv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is this layout's root; manual attaching below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break carries out the id that failed. For example, if
    // the first four views resolve but font_categories_rv is missing, the exception names
    // font_categories_rv and the remaining views are not looked up.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bg_color_tv;
      MaterialTextView bgColorTv = ViewBindings.findChildViewById(rootView, id);
      if (bgColorTv == null) {
        break missingId;
      }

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

      id = R.id.font_color_tv;
      MaterialTextView fontColorTv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorTv == null) {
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

      id = R.id.type_tv;
      MaterialTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a missing child is
      // reported ahead of a wrong root type.
      return new FragmentFontsBinding((ConstraintLayout) rootView, backIv, bgColorTv, cancelIv,
          doneIv, fontCategoriesRv, fontColorTv, fontStyleTv, fontsStyleRv, typeTv);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
