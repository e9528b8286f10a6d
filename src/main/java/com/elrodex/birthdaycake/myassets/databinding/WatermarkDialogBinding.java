/*
 * Holds typed references to the children of the watermark_dialog layout, so callers reach each
 * view through a final field instead of repeated id lookups. Both inflate methods end in bind, and
 * callers holding an already inflated tree can call bind directly. bind looks up all fourteen
 * required children by id in a fixed order and builds the instance only when each one is found;
 * otherwise it throws with the name of the first missing id. getRoot hands back the same card that
 * bind received.
 */
package com.elrodex.birthdaycake.myassets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.myassets.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once there, so one binding always refers to one inflated tree.
 */
public final class WatermarkDialogBinding implements ViewBinding {
  /**
   * The layout's top-level card; bind casts the root it receives to this type, so the layout's
   * root must be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final MaterialTextView days;

  @NonNull
  public final MaterialTextView descriptionTv;

  @NonNull
  public final MaterialCardView goPremiumCv;

  @NonNull
  public final MaterialTextView or;

  @NonNull
  public final MaterialTextView sloganTv;

  @NonNull
  public final MaterialTextView termsAndCondition;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Declared as plain View, so any view class carrying the view2 id satisfies bind.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final MaterialCardView watchAdCv;

  @NonNull
  public final AppCompatImageView watchAdIv;

  @NonNull
  public final MaterialTextView watchAdTv;

  @NonNull
  public final AppCompatImageView waterMarkIv;

  /**
   * Only stores references and checks nothing itself; bind has already verified that every
   * argument is non-null.
   */
  private WatermarkDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView adAdvertiser,
      @NonNull AppCompatImageView cancelIv, @NonNull MaterialTextView days,
      @NonNull MaterialTextView descriptionTv, @NonNull MaterialCardView goPremiumCv,
      @NonNull MaterialTextView or, @NonNull MaterialTextView sloganTv,
      @NonNull MaterialTextView termsAndCondition, @NonNull MaterialTextView titleTv,
      @NonNull View view2, @NonNull MaterialCardView watchAdCv, @NonNull AppCompatImageView watchAdIv,
      @NonNull MaterialTextView watchAdTv, @NonNull AppCompatImageView waterMarkIv) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.cancelIv = cancelIv;
    this.days = days;
    this.descriptionTv = descriptionTv;
    this.goPremiumCv = goPremiumCv;
    this.or = or;
    this.sloganTv = sloganTv;
    this.termsAndCondition = termsAndCondition;
    this.titleTv = titleTv;
    this.view2 = view2;
    this.watchAdCv = watchAdCv;
    this.watchAdIv = watchAdIv;
    this.watchAdTv = watchAdTv;
    this.waterMarkIv = waterMarkIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused here, so the inflater can build layout params
    // from the parent while this method decides separately whether to attach.
    View root = inflater.inflate(R.layout.watermark_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the view is added
    // before bind runs, so a bind failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, and a null result breaks out of this labeled block
    // with that id still set, so the code after the block knows which view was absent; the lookup
    // order decides which id is reported when several are missing.
    missingId: {
      id = R.id.ad_advertiser;
      // The result is cast to the declared local type, so a view with this id but a different
      // class throws ClassCastException instead of returning null.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.days;
      MaterialTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.description_tv;
      MaterialTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.go_premium_cv;
      MaterialCardView goPremiumCv = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumCv == null) {
        break missingId;
      }

      id = R.id.or;
      MaterialTextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.slogan_tv;
      MaterialTextView sloganTv = ViewBindings.findChildViewById(rootView, id);
      if (sloganTv == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      MaterialTextView termsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.watch_ad_cv;
      MaterialCardView watchAdCv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdCv == null) {
        break missingId;
      }

      id = R.id.watch_ad_iv;
      AppCompatImageView watchAdIv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdIv == null) {
        break missingId;
      }

      id = R.id.watch_ad_tv;
      MaterialTextView watchAdTv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTv == null) {
        break missingId;
      }

      id = R.id.water_mark_iv;
      AppCompatImageView waterMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkIv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a MaterialCardView.
      return new WatermarkDialogBinding((MaterialCardView) rootView, adAdvertiser, cancelIv, days,
          descriptionTv, goPremiumCv, or, sloganTv, termsAndCondition, titleTv, view2, watchAdCv,
          watchAdIv, watchAdTv, waterMarkIv);
    }
    // Turns the numeric id into its package:type/entry name, so a missing cancel_iv yields a
    // message ending in ":id/cancel_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
