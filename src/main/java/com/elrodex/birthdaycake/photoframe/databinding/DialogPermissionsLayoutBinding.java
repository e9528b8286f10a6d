/*
 * Holds typed references to the views of a permission dialog card: two buttons, a description, an
 * illustration and a title. Either inflate overload creates the card from its layout and passes it
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * five are present. A missing child stops the lookup at once and is reported as a
 * NullPointerException that names that view's resource.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class DialogPermissionsLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final MaterialButton declineBtn;

  @NonNull
  public final MaterialTextView permissionDescTv;

  @NonNull
  public final AppCompatImageView permissionIllustrationIv;

  @NonNull
  public final MaterialTextView permissionTitle;

  private DialogPermissionsLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton acceptBtn, @NonNull MaterialButton declineBtn,
      @NonNull MaterialTextView permissionDescTv,
      @NonNull AppCompatImageView permissionIllustrationIv,
      @NonNull MaterialTextView permissionTitle) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.declineBtn = declineBtn;
    this.permissionDescTv = permissionDescTv;
    this.permissionIllustrationIv = permissionIllustrationIv;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and parent only lends its layout parameters; attaching is
    // done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permissions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id still holds the view that failed.
      // For example, if accept_btn is found but decline_btn is not, the message names decline_btn.
      id = R.id.accept_btn;
      MaterialButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.decline_btn;
      MaterialButton declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.permission_desc_tv;
      MaterialTextView permissionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescTv == null) {
        break missingId;
      }

      id = R.id.permission_illustration_iv;
      AppCompatImageView permissionIllustrationIv = ViewBindings.findChildViewById(rootView, id);
      if (permissionIllustrationIv == null) {
        break missingId;
      }

      id = R.id.permission_title;
      MaterialTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // view it is given; a root that is not a MaterialCardView throws ClassCastException.
      return new DialogPermissionsLayoutBinding((MaterialCardView) rootView, acceptBtn, declineBtn,
          permissionDescTv, permissionIllustrationIv, permissionTitle);
    }
    // Resolves the int id to a name such as "com.elrodex.birthdaycake.photoframe:id/accept_btn",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
