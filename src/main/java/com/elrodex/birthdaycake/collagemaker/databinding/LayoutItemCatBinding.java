/*
 * Binds the layout_item_cat layout, a ConstraintLayout root wrapping a single Chip. inflate builds
 * the layout and calls bind, which finds the chip by id and throws a NullPointerException with the
 * chip_view resource name if it is absent.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.elrodex.birthdaycake.collagemaker.R;

public final class LayoutItemCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipView;

  /**
   * Only bind reaches this, and only after chip_view was found.
   */
  private LayoutItemCatBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child the labeled block has one exit: chip_view present builds the binding,
   * absent falls through to the throw.
   */
  @NonNull
  public static LayoutItemCatBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chip_view;
      Chip chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after the chip lookup, so a missing chip is
      // reported first.
      return new LayoutItemCatBinding((ConstraintLayout) rootView, chipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
