/*
 * Wraps an inflated check_your_network_and_try_again_dialog tree and exposes its close and
 * try-again buttons as typed fields. Both inflate overloads end in bind, which looks up each
 * button by id and either builds the holder or throws naming the first missing id.
 */
package com.example.mobileads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view holder for check_your_network_and_try_again_dialog. Every field is non-null once bind
 * returns.
 */
public final class CheckYourNetworkAndTryAgainDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialButton tryAgainBtn;

  private CheckYourNetworkAndTryAgainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull MaterialButton tryAgainBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckYourNetworkAndTryAgainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckYourNetworkAndTryAgainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.check_your_network_and_try_again_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckYourNetworkAndTryAgainDialogBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    missingId: {
      id = R.id.close_btn;
      // findChildViewById searches rootView's descendants, so these ids must sit below the root.
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      MaterialButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new CheckYourNetworkAndTryAgainDialogBinding((ConstraintLayout) rootView, closeBtn,
          tryAgainBtn);
    }
    // If both buttons are missing, only close_btn is reported because it is checked first; the
    // name comes back as package:type/entry, e.g. com.example.mobileads:id/close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
