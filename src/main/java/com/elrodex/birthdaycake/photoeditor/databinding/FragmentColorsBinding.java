/*
 * Gives typed access to the twelve required child views of the fragment_colors layout. Both
 * inflate overloads build the tree from R.layout.fragment_colors and pass its root to bind, which
 * finds each child by id and hands the children to the private constructor along with the root. A
 * caller can also pass bind a tree it already has. Binding either returns an instance with every
 * reference filled in or throws, naming the first child it could not find.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentColorsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to ConstraintLayout, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public reference is set once in the constructor and is non-null, because bind calls the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final MaterialTextView bgColorTv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView colorPickerIv;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final MaterialTextView fontColorTv;

  @NonNull
  public final MaterialTextView fontStyleTv;

  @NonNull
  public final AppCompatSeekBar opacitySkbr;

  @NonNull
  public final TextView opacityTv;

  @NonNull
  public final TextView percentageTv;

  @NonNull
  public final MaterialTextView typeTv;

  private FragmentColorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull MaterialTextView bgColorTv,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView colorPickerIv,
      @NonNull RecyclerView colorRv, @NonNull AppCompatImageView doneIv,
      @NonNull MaterialTextView fontColorTv, @NonNull MaterialTextView fontStyleTv,
      @NonNull AppCompatSeekBar opacitySkbr, @NonNull TextView opacityTv,
      @NonNull TextView percentageTv, @NonNull MaterialTextView typeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bgColorTv = bgColorTv;
    this.cancelIv = cancelIv;
    this.colorPickerIv = colorPickerIv;
    this.colorRv = colorRv;
    this.doneIv = doneIv;
    this.fontColorTv = fontColorTv;
    this.fontStyleTv = fontStyleTv;
    this.opacitySkbr = opacitySkbr;
    this.opacityTv = opacityTv;
    this.percentageTv = percentageTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached;
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing id. For
    // example, if back_iv is found but bg_color_tv is not, control reaches the throw with id equal
    // to R.id.bg_color_tv. Because of the fixed order, only the first missing view is reported.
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

      id = R.id.color_picker_iv;
      AppCompatImageView colorPickerIv = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerIv == null) {
        break missingId;
      }

      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.done_iv;
      AppCompatImageView doneIv = ViewBindings.findChildViewById(rootView, id);
      if (doneIv == null) {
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

      id = R.id.opacity_skbr;
      AppCompatSeekBar opacitySkbr = ViewBindings.findChildViewById(rootView, id);
      if (opacitySkbr == null) {
        break missingId;
      }

      id = R.id.opacity_tv;
      TextView opacityTv = ViewBindings.findChildViewById(rootView, id);
      if (opacityTv == null) {
        break missingId;
      }

      id = R.id.percentage_tv;
      TextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      MaterialTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a missing view.
      return new FragmentColorsBinding((ConstraintLayout) rootView, backIv, bgColorTv, cancelIv,
          colorPickerIv, colorRv, doneIv, fontColorTv, fontStyleTv, opacitySkbr, opacityTv,
          percentageTv, typeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
