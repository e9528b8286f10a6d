/*
 * Binds the nine required children of the fragment_filter layout to final fields: two image views,
 * two RecyclerViews, a MaterialTextView, a seek bar, two TextViews and one plain View. inflate
 * creates the tree from R.layout.fragment_filter and passes the root to bind. bind resolves the
 * children in a fixed order and either returns a fully populated instance or throws
 * NullPointerException naming the first missing id.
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

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after construction, as are the other public fields, because bind builds the object
   * only when every lookup succeeded.
   */
  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final RecyclerView filterCategoryRv;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final MaterialTextView filterTv;

  @NonNull
  public final AppCompatSeekBar opacitySkbr;

  @NonNull
  public final TextView opacityTv;

  @NonNull
  public final TextView percentageTv;

  /**
   * Declared as plain View, so whatever view class carries R.id.view in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView doneIv,
      @NonNull RecyclerView filterCategoryRv, @NonNull RecyclerView filterRv,
      @NonNull MaterialTextView filterTv, @NonNull AppCompatSeekBar opacitySkbr,
      @NonNull TextView opacityTv, @NonNull TextView percentageTv, @NonNull View view) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
    this.filterCategoryRv = filterCategoryRv;
    this.filterRv = filterRv;
    this.filterTv = filterTv;
    this.opacitySkbr = opacitySkbr;
    this.opacityTv = opacityTv;
    this.percentageTv = percentageTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the return value the layout's own root. An
    // attachToParent of true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before looking it up, so a break leaves id on the failing view. For
    // example, if cancel_iv, done_iv and filter_category_rv are found but filter_rv is missing,
    // the message names filter_rv and later views are never searched.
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

      id = R.id.filter_category_rv;
      RecyclerView filterCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryRv == null) {
        break missingId;
      }

      id = R.id.filter_rv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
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

      // Last lookup; because view is typed as View, this check catches only an absent id, never a
      // class mismatch.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast happens here, after the
      // lookups.
      return new FragmentFilterBinding((ConstraintLayout) rootView, cancelIv, doneIv,
          filterCategoryRv, filterRv, filterTv, opacitySkbr, opacityTv, percentageTv, view);
    }
    // Builds the message from the id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
