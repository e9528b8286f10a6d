/*
 * Inflates the fragment_color layout, or wraps one that is already inflated, and holds typed
 * references to its root ConstraintLayout and eight child views. Both inflate overloads end in
 * bind. bind looks up each child by ID in a fixed order and builds the object only when all eight
 * are present, so every public field is non-null once an instance exists. A missing child makes
 * bind throw rather than return a partial binding.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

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
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView colorPickerIv;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final MaterialTextView filterTv;

  @NonNull
  public final AppCompatSeekBar opacitySkbr;

  @NonNull
  public final TextView opacityTv;

  @NonNull
  public final TextView percentageTv;

  private FragmentColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView colorPickerIv,
      @NonNull RecyclerView colorRv, @NonNull AppCompatImageView doneIv,
      @NonNull MaterialTextView filterTv, @NonNull AppCompatSeekBar opacitySkbr,
      @NonNull TextView opacityTv, @NonNull TextView percentageTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.colorPickerIv = colorPickerIv;
    this.colorRv = colorRv;
    this.doneIv = doneIv;
    this.filterTv = filterTv;
    this.opacitySkbr = opacitySkbr;
    this.opacityTv = opacityTv;
    this.percentageTv = percentageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is refused here. The inflater can then build layout
    // params from the parent while still returning the layout's own root; attaching inside inflate
    // would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_color, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // not found. If color_rv is absent, the two image views before it pass, id holds
    // R.id.color_rv, and nothing after it is searched.
    missingId: {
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

      id = R.id.filter_tv;
      MaterialTextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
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

      // Reached only when all eight lookups succeeded; the cast requires the bound view to be a
      // ConstraintLayout.
      return new FragmentColorBinding((ConstraintLayout) rootView, cancelIv, colorPickerIv, colorRv,
          doneIv, filterTv, opacitySkbr, opacityTv, percentageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
