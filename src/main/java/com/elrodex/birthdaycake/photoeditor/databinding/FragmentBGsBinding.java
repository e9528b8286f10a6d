/*
 * Binds the fragment_b_gs layout, a ConstraintLayout root with twelve required children: image
 * views, text views, a recycler view and a seek bar. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and builds the holder only when all twelve are
 * present. The first absent child stops the search and is named in a NullPointerException, so a
 * holder never has a null field. Callers reach every view through these final fields after a
 * single pass over the tree.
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

public final class FragmentBGsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Arguments follow the field order, which matches the alphabetical order of the lookups in bind.
   * Swapping two arguments of the same type, such as two MaterialTextViews, would compile but wire
   * the wrong views.
   */
  private FragmentBGsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBGsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBGsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens via addView below. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_b_gs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBGsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw with id still naming that view. For example, if
    // back_iv through color_rv are found but done_iv is not, id holds done_iv's id and the
    // remaining six are never searched.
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

      // A view found under this id but of a class unrelated to AppCompatSeekBar fails with
      // ClassCastException at this assignment, not with the NullPointerException used for absent
      // views.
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

      // Reached only after all twelve lookups succeeded, so every field of the new holder is
      // non-null.
      return new FragmentBGsBinding((ConstraintLayout) rootView, backIv, bgColorTv, cancelIv,
          colorPickerIv, colorRv, doneIv, fontColorTv, fontStyleTv, opacitySkbr, opacityTv,
          percentageTv, typeTv);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // absent view. An id unknown to the resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
