/*
 * Binds the activity_pro_with_subscription layout to typed final fields. Its ConstraintLayout root
 * holds, among other views, three parallel weekly, monthly and yearly groups, each a LinearLayout
 * with plan, heading and price TextViews. inflate builds the view tree and passes its root to
 * bind, which resolves twenty-eight views by id one after another and only then calls the private
 * constructor. The root is also stored as main, so that field and getRoot return the same object.
 * A missing view aborts binding with a NullPointerException naming the first absent id.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class ActivityProWithSubscriptionBinding implements ViewBinding {
  /**
   * Same object as main; only getRoot reads it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessBtn;

  @NonNull
  public final MaterialTextView cancelPro;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout continueBtn;

  /**
   * A ConstraintLayout Guideline is a View too, so it is resolved like the others, and its absence
   * fails the bind just as a visible view's would.
   */
  @NonNull
  public final Guideline guideDiv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not looked up by id: bind fills it with rootView cast to ConstraintLayout, so it is identical
   * to getRoot() and can never be the id reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The monthly, weekly and yearly groups share one shape: a LinearLayout plus plan, heading and
   * price TextViews, each found by its own id.
   */
  @NonNull
  public final LinearLayout monthlyContainer;

  @NonNull
  public final TextView monthlyPlan;

  @NonNull
  public final TextView monthlyPlanHeading;

  @NonNull
  public final TextView monthlyPlanPrice;

  @NonNull
  public final TextView noAdsBtn;

  @NonNull
  public final TextView noWatermarkBtn;

  @NonNull
  public final LinearLayout offerContainers;

  @NonNull
  public final MaterialTextView privacyPolicy;

  @NonNull
  public final TextView smoothExBtn;

  @NonNull
  public final MaterialTextView termOfUse;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final ShapeableImageView topImg;

  @NonNull
  public final LinearLayout weeklyContainer;

  @NonNull
  public final TextView weeklyPlan;

  @NonNull
  public final TextView weeklyPlanHeading;

  @NonNull
  public final TextView weeklyPlanPrice;

  @NonNull
  public final LinearLayout yearlyContainer;

  @NonNull
  public final TextView yearlyPlan;

  @NonNull
  public final TextView yearlyPlanHeading;

  @NonNull
  public final TextView yearlyPlanPrice;

  /**
   * Only bind calls this, once every lookup has succeeded. With so many TextView and LinearLayout
   * parameters in a row, arguments must match this order exactly, since a swap between same-typed
   * ones still compiles.
   */
  private ActivityProWithSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessBtn, @NonNull MaterialTextView cancelPro, @NonNull TextView cancelTxt,
      @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout continueBtn,
      @NonNull Guideline guideDiv, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout main, @NonNull LinearLayout monthlyContainer,
      @NonNull TextView monthlyPlan, @NonNull TextView monthlyPlanHeading,
      @NonNull TextView monthlyPlanPrice, @NonNull TextView noAdsBtn, @NonNull TextView noWatermarkBtn,
      @NonNull LinearLayout offerContainers, @NonNull MaterialTextView privacyPolicy,
      @NonNull TextView smoothExBtn, @NonNull MaterialTextView termOfUse,
      @NonNull MaterialTextView text, @NonNull ShapeableImageView topImg,
      @NonNull LinearLayout weeklyContainer, @NonNull TextView weeklyPlan,
      @NonNull TextView weeklyPlanHeading, @NonNull TextView weeklyPlanPrice,
      @NonNull LinearLayout yearlyContainer, @NonNull TextView yearlyPlan,
      @NonNull TextView yearlyPlanHeading, @NonNull TextView yearlyPlanPrice) {
    this.rootView = rootView;
    this.accessBtn = accessBtn;
    this.cancelPro = cancelPro;
    this.cancelTxt = cancelTxt;
    this.closeBtn = closeBtn;
    this.continueBtn = continueBtn;
    this.guideDiv = guideDiv;
    this.line1 = line1;
    this.line2 = line2;
    this.main = main;
    this.monthlyContainer = monthlyContainer;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPlanHeading = monthlyPlanHeading;
    this.monthlyPlanPrice = monthlyPlanPrice;
    this.noAdsBtn = noAdsBtn;
    this.noWatermarkBtn = noWatermarkBtn;
    this.offerContainers = offerContainers;
    this.privacyPolicy = privacyPolicy;
    this.smoothExBtn = smoothExBtn;
    this.termOfUse = termOfUse;
    this.text = text;
    this.topImg = topImg;
    this.weeklyContainer = weeklyContainer;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPlanHeading = weeklyPlanHeading;
    this.weeklyPlanPrice = weeklyPlanPrice;
    this.yearlyContainer = yearlyContainer;
    this.yearlyPlan = yearlyPlan;
    this.yearlyPlanHeading = yearlyPlanHeading;
    this.yearlyPlanPrice = yearlyPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProWithSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProWithSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's root, which bind needs;
    // parent, when present, only provides LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pro_with_subscription, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProWithSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Each successful path returns from inside the block; the only way out is a break, with id
    // naming the view that could not be found.
    missingId: {
      // Order matters: with both access_btn and cancel_pro absent, id is still R.id.access_btn
      // when the break fires, so only access_btn is reported.
      id = R.id.access_btn;
      TextView accessBtn = ViewBindings.findChildViewById(rootView, id);
      if (accessBtn == null) {
        break missingId;
      }

      id = R.id.cancel_pro;
      MaterialTextView cancelPro = ViewBindings.findChildViewById(rootView, id);
      if (cancelPro == null) {
        break missingId;
      }

      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      ConstraintLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.guide_div;
      Guideline guideDiv = ViewBindings.findChildViewById(rootView, id);
      if (guideDiv == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Sits in the sequence by field order, but it is a cast of rootView, not a search, so it
      // never breaks out; a root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthly_container;
      LinearLayout monthlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthlyContainer == null) {
        break missingId;
      }

      id = R.id.monthly_plan;
      TextView monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthly_plan_heading;
      TextView monthlyPlanHeading = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanHeading == null) {
        break missingId;
      }

      id = R.id.monthly_plan_price;
      TextView monthlyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanPrice == null) {
        break missingId;
      }

      id = R.id.no_ads_btn;
      TextView noAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (noAdsBtn == null) {
        break missingId;
      }

      id = R.id.no_watermark_btn;
      TextView noWatermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (noWatermarkBtn == null) {
        break missingId;
      }

      id = R.id.offer_containers;
      LinearLayout offerContainers = ViewBindings.findChildViewById(rootView, id);
      if (offerContainers == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      MaterialTextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.smooth_ex_btn;
      TextView smoothExBtn = ViewBindings.findChildViewById(rootView, id);
      if (smoothExBtn == null) {
        break missingId;
      }

      id = R.id.term_of_use;
      MaterialTextView termOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.top_img;
      ShapeableImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.weekly_container;
      LinearLayout weeklyContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyContainer == null) {
        break missingId;
      }

      id = R.id.weekly_plan;
      TextView weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weekly_plan_heading;
      TextView weeklyPlanHeading = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanHeading == null) {
        break missingId;
      }

      id = R.id.weekly_plan_price;
      TextView weeklyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanPrice == null) {
        break missingId;
      }

      id = R.id.yearly_container;
      LinearLayout yearlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearlyContainer == null) {
        break missingId;
      }

      id = R.id.yearly_plan;
      TextView yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      id = R.id.yearly_plan_heading;
      TextView yearlyPlanHeading = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanHeading == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-eight searched views exist and the constructor
      // runs.
      id = R.id.yearly_plan_price;
      TextView yearlyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanPrice == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument; it is the same object already held
      // in main.
      return new ActivityProWithSubscriptionBinding((ConstraintLayout) rootView, accessBtn,
          cancelPro, cancelTxt, closeBtn, continueBtn, guideDiv, line1, line2, main,
          monthlyContainer, monthlyPlan, monthlyPlanHeading, monthlyPlanPrice, noAdsBtn,
          noWatermarkBtn, offerContainers, privacyPolicy, smoothExBtn, termOfUse, text, topImg,
          weeklyContainer, weeklyPlan, weeklyPlanHeading, weeklyPlanPrice, yearlyContainer,
          yearlyPlan, yearlyPlanHeading, yearlyPlanPrice);
    }
    // Runs only after a break. getResourceName yields package:type/entry, so a missing
    // weekly_plan_price gives a message ending in a name like <package>:id/weekly_plan_price.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it; a layout lacking one of these ids fails at bind time, not at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
