/*
 * Binds the filter_none_row_item layout: a card root holding an image view and a text view, each
 * found by id. Both inflate overloads end in bind. bind searches filter_iv first and
 * filter_name_tv second. It returns a holder only when both exist, and otherwise throws
 * NullPointerException naming the first absent id.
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

public final class FilterNoneRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final MaterialTextView filterNameTv;

  private FilterNoneRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView filterIv, @NonNull MaterialTextView filterNameTv) {
    this.rootView = rootView;
    this.filterIv = filterIv;
    this.filterNameTv = filterNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNoneRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNoneRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The manual addView below runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_none_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNoneRowItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup leaves this labelled block with id set to that view. If filter_iv is
    // absent, filter_name_tv is never searched and the message names filter_iv.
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

      return new FilterNoneRowItemBinding((MaterialCardView) rootView, filterIv, filterNameTv);
    }
    // getResourceName turns the int id back into a package:type/entry name for the message. An id
    // with no resource name would instead raise Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
