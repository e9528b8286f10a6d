/*
 * Binds the eight required views of the fragment_menu layout, whose root is a ConstraintLayout, to
 * final fields. Both inflate methods lead into bind, which looks up each child by id in a fixed
 * order and only then calls the private constructor. Every field of an instance is therefore
 * non-null, and the first id not found ends the bind with a NullPointerException naming it.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

/**
 * Has no included layouts, so every field is a direct view reference.
 */
public final class FragmentMenuBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView closeBtn;

@NonNull
public final MaterialTextView feedbackTv;

@NonNull
public final MaterialTextView privacyPolicyTv;

@NonNull
public final MaterialTextView rateUsTv;

@NonNull
public final MaterialButton recommendedAppsBtn;

@NonNull
public final RecyclerView recommendedAppsRv;

@NonNull
public final MaterialTextView shareTv;

@NonNull
public final MaterialTextView titleTv;

/**
 * Only bind calls this, after all eight lookups succeeded.
 */
private FragmentMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeBtn,
    @NonNull MaterialTextView feedbackTv, @NonNull MaterialTextView privacyPolicyTv,
    @NonNull MaterialTextView rateUsTv, @NonNull MaterialButton recommendedAppsBtn,
    @NonNull RecyclerView recommendedAppsRv, @NonNull MaterialTextView shareTv,
    @NonNull MaterialTextView titleTv) {
  this.rootView = rootView;
  this.closeBtn = closeBtn;
  this.feedbackTv = feedbackTv;
  this.privacyPolicyTv = privacyPolicyTv;
  this.rateUsTv = rateUsTv;
  this.recommendedAppsBtn = recommendedAppsBtn;
  this.recommendedAppsRv = recommendedAppsRv;
  this.shareTv = shareTv;
  this.titleTv = titleTv;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent and no attach, leaving the placement of getRoot() to the caller.
 */
@NonNull
public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent lets layout params be derived while attach is deferred, so the returned view is
  // the menu's root. A true attachToParent with a null parent throws at addView.
  View root = inflater.inflate(R.layout.fragment_menu, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * rootView must be the menu layout's ConstraintLayout root; the lookups cover its children only.
 */
@NonNull
public static FragmentMenuBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one breaks out with its id.
  int id;
  missingId: {
    id = R.id.close_btn;
    AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
    if (closeBtn == null) {
      break missingId;
    }

    id = R.id.feedback_tv;
    MaterialTextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
    if (feedbackTv == null) {
      break missingId;
    }

    id = R.id.privacy_policy_tv;
    MaterialTextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
    if (privacyPolicyTv == null) {
      break missingId;
    }

    id = R.id.rate_us_tv;
    MaterialTextView rateUsTv = ViewBindings.findChildViewById(rootView, id);
    if (rateUsTv == null) {
      break missingId;
    }

    id = R.id.recommended_apps_btn;
    // If the view with this id is not a MaterialButton, this assignment throws ClassCastException
    // rather than taking the missing-view path.
    MaterialButton recommendedAppsBtn = ViewBindings.findChildViewById(rootView, id);
    if (recommendedAppsBtn == null) {
      break missingId;
    }

    id = R.id.recommended_apps_rv;
    RecyclerView recommendedAppsRv = ViewBindings.findChildViewById(rootView, id);
    if (recommendedAppsRv == null) {
      break missingId;
    }

    id = R.id.share_tv;
    MaterialTextView shareTv = ViewBindings.findChildViewById(rootView, id);
    if (shareTv == null) {
      break missingId;
    }

    id = R.id.title_tv;
    MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
    if (titleTv == null) {
      break missingId;
    }

    // Built only after the last lookup, title_tv, succeeded.
    return new FragmentMenuBinding((ConstraintLayout) rootView, closeBtn, feedbackTv,
        privacyPolicyTv, rateUsTv, recommendedAppsBtn, recommendedAppsRv, shareTv, titleTv);
  }
  // For example, if share_tv is absent, id was last set to R.id.share_tv, and the message carries
  // that id's package-qualified resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
