/*
 * Wraps the oops_issue_dialog layout, finding its close image and submit button under a
 * ConstraintLayout root. inflate always hands the new tree to bind, and bind either returns a
 * binding with both views or throws a NullPointerException naming the first id it could not find.
 */
package com.elrodex.birthdaycake.myassets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.myassets.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view holder for oops_issue_dialog. Every field is non-null once bind returns.
 */
public final class OopsIssueDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Private: only bind builds one, after both lookups succeed.
   */
  private OopsIssueDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OopsIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OopsIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root joins it only if attachToParent is true.
    View root = inflater.inflate(R.layout.oops_issue_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OopsIssueDialogBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    missingId: {
      // close_btn is checked before submit_btn, so if both are absent the message names close_btn.
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // A view with id submit_btn but of another class fails the assignment with
      // ClassCastException instead of taking the missing-view path.
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new OopsIssueDialogBinding((ConstraintLayout) rootView, closeBtn, submitBtn);
    }
    // id holds the failed lookup, for example R.id.submit_btn when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
