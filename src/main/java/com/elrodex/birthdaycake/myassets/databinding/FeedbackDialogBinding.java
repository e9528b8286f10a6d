/*
 * Inflates or wraps the feedback_dialog layout and finds its six required child views by id,
 * keeping them in public final fields. Both inflate overloads end in bind, which stops at the
 * first missing view with a NullPointerException naming it, so a returned binding is always
 * complete. The root must be a ConstraintLayout, since bind casts it.
 */
package com.elrodex.birthdaycake.myassets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.myassets.R;

/**
 * Typed view holder for feedback_dialog. Every field is non-null once bind returns. The dialog
 * runs on a platform theme, so its views are AppCompat ones.
 */
public final class FeedbackDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatEditText descriptionEdtv;

  @NonNull
  public final RecyclerView feedbacksRv;

  @NonNull
  public final AppCompatImageView screenshotIv;

  @NonNull
  public final AppCompatButton submitBtn;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImage, @NonNull AppCompatImageView backIv,
      @NonNull AppCompatEditText descriptionEdtv, @NonNull RecyclerView feedbacksRv,
      @NonNull AppCompatImageView screenshotIv, @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.backIv = backIv;
    this.descriptionEdtv = descriptionEdtv;
    this.feedbacksRv = feedbacksRv;
    this.screenshotIv = screenshotIv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's own layout_ attributes produce no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding the root; it is added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    // Lookups run in field order and search the root's descendants. A view with the right id but
    // the wrong class fails the assignment with a ClassCastException rather than taking this path.
    missingId: {
      id = R.id.add_image;
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.description_edtv;
      AppCompatEditText descriptionEdtv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdtv == null) {
        break missingId;
      }

      id = R.id.feedbacks_rv;
      RecyclerView feedbacksRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbacksRv == null) {
        break missingId;
      }

      id = R.id.screenshot_iv;
      AppCompatImageView screenshotIv = ViewBindings.findChildViewById(rootView, id);
      if (screenshotIv == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // handed some other view.
      return new FeedbackDialogBinding((ConstraintLayout) rootView, addImage, backIv,
          descriptionEdtv, feedbacksRv, screenshotIv, submitBtn);
    }
    // For example, if description_edtv is absent, id still holds R.id.description_edtv, and
    // getResourceName gives a name of the form package:id/description_edtv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
