/*
 * Wraps the rate_us_dialog layout: a ConstraintLayout root holding a close image, a framework
 * RatingBar and a button, all found by id in bind. inflate creates the tree and passes it to bind,
 * which throws a NullPointerException naming the first id not found.
 */
package com.elrodex.birthdaycake.myassets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.myassets.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view holder for rate_us_dialog. Every field is non-null once bind returns.
 */
public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeExitDialog;

  /**
   * A framework RatingBar, so the view with id rate_us_rate_bar must be that class or a subclass
   * of it.
   */
  @NonNull
  public final RatingBar rateUsRateBar;

  @NonNull
  public final MaterialButton rightBtn;

  /**
   * Private: only bind constructs it, after all three views are found.
   */
  private RateUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeExitDialog, @NonNull RatingBar rateUsRateBar,
      @NonNull MaterialButton rightBtn) {
    this.rootView = rootView;
    this.closeExitDialog = closeExitDialog;
    this.rateUsRateBar = rateUsRateBar;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give it no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    missingId: {
      // Checks run close_exit_dialog, rate_us_rate_bar, right_btn in that order, and the first
      // absent one is reported.
      id = R.id.close_exit_dialog;
      AppCompatImageView closeExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeExitDialog == null) {
        break missingId;
      }

      id = R.id.rate_us_rate_bar;
      RatingBar rateUsRateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateUsRateBar == null) {
        break missingId;
      }

      id = R.id.right_btn;
      MaterialButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new RateUsDialogBinding((ConstraintLayout) rootView, closeExitDialog, rateUsRateBar,
          rightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
