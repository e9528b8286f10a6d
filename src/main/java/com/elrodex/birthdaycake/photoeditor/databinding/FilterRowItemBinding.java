/*
 * Binds the filter_row_item layout: a card root with an image view, a text view and a second image
 * view, all required. Both inflate overloads reach bind. bind finds filter_iv, filter_name_tv and
 * tag_iv in that order, stopping at the first one absent, and names it in a NullPointerException.
 * A holder is built only when all three are found.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FilterRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to MaterialCardView, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final MaterialTextView filterNameTv;

  @NonNull
  public final AppCompatImageView tagIv;

  private FilterRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView filterIv, @NonNull MaterialTextView filterNameTv,
      @NonNull AppCompatImageView tagIv) {
    this.rootView = rootView;
    this.filterIv = filterIv;
    this.filterNameTv = filterNameTv;
    this.tagIv = tagIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. The addView below does it and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. For example, a layout lacking both
    // filter_name_tv and tag_iv yields a message for filter_name_tv only, because the block exits
    // at the second check.
    missingId: {
      id = R.id.filter_iv;
      AppCompatImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.filter_name_tv;
      MaterialTextView filterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTv == null) {
        break missingId;
      }

      // Reached only after the first two views were found. A null here leaves id on tag_iv for the
      // throw below.
      id = R.id.tag_iv;
      AppCompatImageView tagIv = ViewBindings.findChildViewById(rootView, id);
      if (tagIv == null) {
        break missingId;
      }

      return new FilterRowItemBinding((MaterialCardView) rootView, filterIv, filterNameTv, tagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
