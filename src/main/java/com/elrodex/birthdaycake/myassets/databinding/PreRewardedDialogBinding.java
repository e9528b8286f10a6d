/*
 * Wraps the pre_rewarded_dialog layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout, and finds its seven required child views by id, keeping them in public final
 * fields. Both inflate overloads end in bind, which checks the ids in field order and throws a
 * NullPointerException naming the first missing one. A binding is returned only with every field
 * set.
 */
package com.elrodex.birthdaycake.myassets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.myassets.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view holder for pre_rewarded_dialog. Every field is non-null once bind returns.
 */
public final class PreRewardedDialogBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView cancelCv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final MaterialTextView descriptionTv;

  @NonNull
  public final MaterialCardView goProCv;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final MaterialCardView watchAdCv;

  @NonNull
  public final MaterialTextView watchAdTv;

  /**
   * Private; bind calls it only after all seven lookups have succeeded.
   */
  private PreRewardedDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView cancelCv, @NonNull AppCompatImageView cancelIv,
      @NonNull MaterialTextView descriptionTv, @NonNull MaterialCardView goProCv,
      @NonNull MaterialTextView titleTv, @NonNull MaterialCardView watchAdCv,
      @NonNull MaterialTextView watchAdTv) {
    this.rootView = rootView;
    this.cancelCv = cancelCv;
    this.cancelIv = cancelIv;
    this.descriptionTv = descriptionTv;
    this.goProCv = goProCv;
    this.titleTv = titleTv;
    this.watchAdCv = watchAdCv;
    this.watchAdTv = watchAdTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreRewardedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreRewardedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with attachToRoot false means layout params come from parent, but the root is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.pre_rewarded_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreRewardedDialogBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    // Each lookup stores its id before searching, so a break leaves exactly the failed id behind.
    // Only the root's descendants are searched, not the root itself.
    missingId: {
      id = R.id.cancel_cv;
      // Whatever view carries cancel_cv must be a MaterialTextView, or the assignment throws
      // ClassCastException.
      MaterialTextView cancelCv = ViewBindings.findChildViewById(rootView, id);
      if (cancelCv == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      MaterialTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.go_pro_cv;
      MaterialCardView goProCv = ViewBindings.findChildViewById(rootView, id);
      if (goProCv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.watch_ad_cv;
      MaterialCardView watchAdCv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdCv == null) {
        break missingId;
      }

      id = R.id.watch_ad_tv;
      MaterialTextView watchAdTv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a MaterialCardView.
      return new PreRewardedDialogBinding((MaterialCardView) rootView, cancelCv, cancelIv,
          descriptionTv, goProCv, titleTv, watchAdCv, watchAdTv);
    }
    // For example, with go_pro_cv absent, the three earlier lookups succeed, id is left at
    // R.id.go_pro_cv, and the message ends with its package:id/go_pro_cv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
