/*
 * Wraps the border_row_item layout's root and its two required children in final fields, so
 * callers can reach them without searching again. Both inflate overloads end in bind. bind looks
 * up each child by id and builds the holder only when every child is found. If a child is absent,
 * it throws and names the first id it could not find.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.photoeditor.R;

public final class BorderRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView borderIv;

  @NonNull
  public final ProgressBar progressCircular;

  private BorderRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView borderIv, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.borderIv = borderIv;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. A true
    // attachToParent therefore needs a non-null parent, or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.border_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderRowItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id. The
    // message then names it: if border_iv is absent, the name ends in id/border_iv, and
    // progress_circular is never searched.
    missingId: {
      id = R.id.border_iv;
      AppCompatImageView borderIv = ViewBindings.findChildViewById(rootView, id);
      if (borderIv == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      return new BorderRowItemBinding((ConstraintLayout) rootView, borderIv, progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
