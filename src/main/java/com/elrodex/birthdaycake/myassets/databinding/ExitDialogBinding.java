/*
 * Binds the exit_dialog layout, whose root is a CardView, to ten typed children. These include a
 * Lottie animation view, a close icon, a recommended-apps RecyclerView and a nested
 * MediumNativeLayoutBinding. Both inflate overloads create the tree from exit_dialog and defer to
 * bind, which checks each id in turn. It either builds the binding in one constructor call or
 * throws, naming the first id it could not find. The fields are final and set once, so a binding
 * keeps the views of the tree it was built from.
 */
package com.elrodex.birthdaycake.myassets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.myassets.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeExitDialog;

  /**
   * Unlike rightBtn, which is a MaterialButton, the left control is typed as a MaterialTextView.
   * Code that treats the two alike must allow for the different types.
   */
  @NonNull
  public final MaterialTextView leftBtn;

  /**
   * Wraps the included medium native layout; its views are reached through this nested binding,
   * not through ids on this class.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final RecyclerView recommendedAppsRv;

  @NonNull
  public final MaterialButton rightBtn;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialTextView title;

  private ExitDialogBinding(@NonNull CardView rootView, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatImageView closeExitDialog, @NonNull MaterialTextView leftBtn,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull RecyclerView recommendedAppsRv,
      @NonNull MaterialButton rightBtn, @NonNull MaterialTextView text, @NonNull TextView textView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.closeExitDialog = closeExitDialog;
    this.leftBtn = leftBtn;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.recommendedAppsRv = recommendedAppsRv;
    this.rightBtn = rightBtn;
    this.text = text;
    this.textView = textView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when asked. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id variable holds the last id tried, which is what the error path reports once a lookup
    // breaks out.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.close_exit_dialog;
      AppCompatImageView closeExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeExitDialog == null) {
        break missingId;
      }

      id = R.id.left_btn;
      // findChildViewById returns the view cast to the declared type. A layout whose left_btn is
      // not a MaterialTextView would therefore fail with a cast error rather than the missing-view
      // message.
      MaterialTextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.medium_native_layout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // The nested layout is bound before native_container is looked up, so a fault inside the
      // included layout is reported first.
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.recommended_apps_rv;
      RecyclerView recommendedAppsRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppsRv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      MaterialButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView only after all ten lookups succeed; a different root type
      // throws ClassCastException here.
      return new ExitDialogBinding((CardView) rootView, animationView, closeExitDialog, leftBtn,
          binding_mediumNativeLayout, nativeContainer, recommendedAppsRv, rightBtn, text, textView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
