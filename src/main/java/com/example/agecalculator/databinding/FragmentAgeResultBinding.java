/*
 * Binds the views of the fragment_age_result layout to typed, final fields so a screen can reach
 * them without its own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every required view by its R.id constant in a fixed order. It wraps the
 * small_banner_layout view in its own SmallBannerLayoutBinding and only then calls the private
 * constructor. If any required view is absent, no instance is produced and a NullPointerException
 * names the first missing id; getRoot then hands back the layout's root for the host to use.
 */
package com.example.agecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agecalculator.R;
import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances exist only through bind, so every public field refers to a view that was present under
 * the root at bind time; the fields are final and are not refreshed if the view tree changes
 * later.
 */
public final class FragmentAgeResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Looked up and required like the other views even though a ConstraintLayout Guideline only
   * serves as an anchor for positioning others; removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout extrasContainer;

  @NonNull
  public final MaterialCardView extrasCv;

  @NonNull
  public final MaterialCardView extrasTitleCv;

  @NonNull
  public final MaterialTextView extrasTotalDaysTv;

  @NonNull
  public final MaterialTextView extrasTotalDaysValueTv;

  @NonNull
  public final MaterialTextView extrasTotalHoursTv;

  @NonNull
  public final MaterialTextView extrasTotalHoursValueTv;

  @NonNull
  public final MaterialTextView extrasTotalMinutesTv;

  @NonNull
  public final MaterialTextView extrasTotalMinutesValueTv;

  @NonNull
  public final MaterialTextView extrasTotalMonthsTv;

  @NonNull
  public final MaterialTextView extrasTotalMonthsValueTv;

  @NonNull
  public final MaterialTextView extrasTotalSecondsTv;

  @NonNull
  public final MaterialTextView extrasTotalSecondsValueTv;

  @NonNull
  public final MaterialTextView extrasTotalWeeksTv;

  @NonNull
  public final MaterialTextView extrasTotalWeeksValueTv;

  @NonNull
  public final MaterialTextView extrasTotalYearTv;

  @NonNull
  public final MaterialTextView extrasTotalYearValueTv;

  @NonNull
  public final MaterialTextView extrasTv;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final ConstraintLayout nextBirthdayContainer;

  @NonNull
  public final MaterialCardView nextBirthdayCv;

  @NonNull
  public final MaterialTextView nextBirthdayDaysTv;

  @NonNull
  public final MaterialTextView nextBirthdayDaysValueTv;

  @NonNull
  public final MaterialTextView nextBirthdayMonthTv;

  @NonNull
  public final MaterialTextView nextBirthdayMonthValueTv;

  @NonNull
  public final MaterialCardView nextBirthdayTitleCv;

  @NonNull
  public final MaterialTextView nextBirthdayTv;

  @NonNull
  public final MaterialButton reCalculateBtn;

  /**
   * Unlike the other public fields this holds a nested binding, not a view; its views are reached
   * through that binding's own fields, and it is built from the view found under the
   * small_banner_layout id.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  @NonNull
  public final ConstraintLayout yourAgeContainer;

  @NonNull
  public final MaterialCardView yourAgeCv;

  @NonNull
  public final MaterialTextView yourAgeDaysTv;

  @NonNull
  public final MaterialTextView yourAgeDaysValueTv;

  @NonNull
  public final MaterialTextView yourAgeMonthTv;

  @NonNull
  public final MaterialTextView yourAgeMonthValueTv;

  @NonNull
  public final MaterialCardView yourAgeTitleCv;

  @NonNull
  public final MaterialTextView yourAgeTv;

  @NonNull
  public final MaterialTextView yourAgeYearTv;

  @NonNull
  public final MaterialTextView yourAgeYearValueTv;

  /**
   * Private so that the only way in is bind, which passes views only after every lookup has
   * succeeded. Many parameters share the MaterialTextView or MaterialCardView type, so arguments
   * are matched purely by position: swapping two in the call at the end of bind would still
   * compile but would wire, for example, extrasTotalDaysTv to the view found for
   * extras_total_hours_tv.
   */
  private FragmentAgeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bannerContainer,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout extrasContainer,
      @NonNull MaterialCardView extrasCv, @NonNull MaterialCardView extrasTitleCv,
      @NonNull MaterialTextView extrasTotalDaysTv, @NonNull MaterialTextView extrasTotalDaysValueTv,
      @NonNull MaterialTextView extrasTotalHoursTv,
      @NonNull MaterialTextView extrasTotalHoursValueTv,
      @NonNull MaterialTextView extrasTotalMinutesTv,
      @NonNull MaterialTextView extrasTotalMinutesValueTv,
      @NonNull MaterialTextView extrasTotalMonthsTv,
      @NonNull MaterialTextView extrasTotalMonthsValueTv,
      @NonNull MaterialTextView extrasTotalSecondsTv,
      @NonNull MaterialTextView extrasTotalSecondsValueTv,
      @NonNull MaterialTextView extrasTotalWeeksTv,
      @NonNull MaterialTextView extrasTotalWeeksValueTv,
      @NonNull MaterialTextView extrasTotalYearTv,
      @NonNull MaterialTextView extrasTotalYearValueTv, @NonNull MaterialTextView extrasTv,
      @NonNull AppCompatImageView homeUpBtn, @NonNull ConstraintLayout nextBirthdayContainer,
      @NonNull MaterialCardView nextBirthdayCv, @NonNull MaterialTextView nextBirthdayDaysTv,
      @NonNull MaterialTextView nextBirthdayDaysValueTv,
      @NonNull MaterialTextView nextBirthdayMonthTv,
      @NonNull MaterialTextView nextBirthdayMonthValueTv,
      @NonNull MaterialCardView nextBirthdayTitleCv, @NonNull MaterialTextView nextBirthdayTv,
      @NonNull MaterialButton reCalculateBtn, @NonNull SmallBannerLayoutBinding smallBannerLayout,
      @NonNull MaterialTextView titleNameTv, @NonNull ConstraintLayout yourAgeContainer,
      @NonNull MaterialCardView yourAgeCv, @NonNull MaterialTextView yourAgeDaysTv,
      @NonNull MaterialTextView yourAgeDaysValueTv, @NonNull MaterialTextView yourAgeMonthTv,
      @NonNull MaterialTextView yourAgeMonthValueTv, @NonNull MaterialCardView yourAgeTitleCv,
      @NonNull MaterialTextView yourAgeTv, @NonNull MaterialTextView yourAgeYearTv,
      @NonNull MaterialTextView yourAgeYearValueTv) {
    // Plain field assignment with no checks or side effects; the order of these lines does not
    // matter, only that each parameter lands in the field of the same name.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.centerGuideline = centerGuideline;
    this.extrasContainer = extrasContainer;
    this.extrasCv = extrasCv;
    this.extrasTitleCv = extrasTitleCv;
    this.extrasTotalDaysTv = extrasTotalDaysTv;
    this.extrasTotalDaysValueTv = extrasTotalDaysValueTv;
    this.extrasTotalHoursTv = extrasTotalHoursTv;
    this.extrasTotalHoursValueTv = extrasTotalHoursValueTv;
    this.extrasTotalMinutesTv = extrasTotalMinutesTv;
    this.extrasTotalMinutesValueTv = extrasTotalMinutesValueTv;
    this.extrasTotalMonthsTv = extrasTotalMonthsTv;
    this.extrasTotalMonthsValueTv = extrasTotalMonthsValueTv;
    this.extrasTotalSecondsTv = extrasTotalSecondsTv;
    this.extrasTotalSecondsValueTv = extrasTotalSecondsValueTv;
    this.extrasTotalWeeksTv = extrasTotalWeeksTv;
    this.extrasTotalWeeksValueTv = extrasTotalWeeksValueTv;
    this.extrasTotalYearTv = extrasTotalYearTv;
    this.extrasTotalYearValueTv = extrasTotalYearValueTv;
    this.extrasTv = extrasTv;
    this.homeUpBtn = homeUpBtn;
    this.nextBirthdayContainer = nextBirthdayContainer;
    this.nextBirthdayCv = nextBirthdayCv;
    this.nextBirthdayDaysTv = nextBirthdayDaysTv;
    this.nextBirthdayDaysValueTv = nextBirthdayDaysValueTv;
    this.nextBirthdayMonthTv = nextBirthdayMonthTv;
    this.nextBirthdayMonthValueTv = nextBirthdayMonthValueTv;
    this.nextBirthdayTitleCv = nextBirthdayTitleCv;
    this.nextBirthdayTv = nextBirthdayTv;
    this.reCalculateBtn = reCalculateBtn;
    this.smallBannerLayout = smallBannerLayout;
    this.titleNameTv = titleNameTv;
    this.yourAgeContainer = yourAgeContainer;
    this.yourAgeCv = yourAgeCv;
    this.yourAgeDaysTv = yourAgeDaysTv;
    this.yourAgeDaysValueTv = yourAgeDaysValueTv;
    this.yourAgeMonthTv = yourAgeMonthTv;
    this.yourAgeMonthValueTv = yourAgeMonthValueTv;
    this.yourAgeTitleCv = yourAgeTitleCv;
    this.yourAgeTv = yourAgeTv;
    this.yourAgeYearTv = yourAgeYearTv;
    this.yourAgeYearValueTv = yourAgeYearValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view captured at construction, not a fresh lookup, so it is the same object bind
    // received and the one inflate added to a parent, if any.
    return rootView;
  }

  @NonNull
  public static FragmentAgeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout parameters are not resolved against
    // any parent; the caller attaches the returned root itself when this form is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: with true,
    // LayoutInflater returns the parent rather than the inflated layout, and bind would then
    // search and cast the wrong view. Passing parent still lets the inflater build layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_age_result, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws for a missing view the inflated root stays added
    // to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout and must contain every required id. Nothing
   * is stored until all lookups pass, so a failure leaves no partially filled binding behind.
   */
  @NonNull
  public static FragmentAgeResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id for the error.
    int id;
    // A successful pass returns from inside this block, so the statements after it run only when a
    // break fired. Because the checks run in this fixed order, the first missing id wins: if both
    // appBarLayout and home_up_btn were absent, id still holds R.id.appBarLayout when the block is
    // left and only that name appears in the message.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the declared local type decides the cast; a view that
      // exists under this id but is not an AppBarLayout fails with ClassCastException on this line
      // instead of reaching the missing-id error. The same holds for every lookup below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.extras_container;
      ConstraintLayout extrasContainer = ViewBindings.findChildViewById(rootView, id);
      if (extrasContainer == null) {
        break missingId;
      }

      id = R.id.extras_cv;
      MaterialCardView extrasCv = ViewBindings.findChildViewById(rootView, id);
      if (extrasCv == null) {
        break missingId;
      }

      id = R.id.extras_title_cv;
      MaterialCardView extrasTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTitleCv == null) {
        break missingId;
      }

      id = R.id.extras_total_days_tv;
      MaterialTextView extrasTotalDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalDaysTv == null) {
        break missingId;
      }

      id = R.id.extras_total_days_value_tv;
      MaterialTextView extrasTotalDaysValueTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalDaysValueTv == null) {
        break missingId;
      }

      id = R.id.extras_total_hours_tv;
      MaterialTextView extrasTotalHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalHoursTv == null) {
        break missingId;
      }

      id = R.id.extras_total_hours_value_tv;
      MaterialTextView extrasTotalHoursValueTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalHoursValueTv == null) {
        break missingId;
      }

      id = R.id.extras_total_minutes_tv;
      MaterialTextView extrasTotalMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalMinutesTv == null) {
        break missingId;
      }

      id = R.id.extras_total_minutes_value_tv;
      MaterialTextView extrasTotalMinutesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalMinutesValueTv == null) {
        break missingId;
      }

      id = R.id.extras_total_months_tv;
      MaterialTextView extrasTotalMonthsTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalMonthsTv == null) {
        break missingId;
      }

      id = R.id.extras_total_months_value_tv;
      MaterialTextView extrasTotalMonthsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalMonthsValueTv == null) {
        break missingId;
      }

      id = R.id.extras_total_seconds_tv;
      MaterialTextView extrasTotalSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalSecondsTv == null) {
        break missingId;
      }

      id = R.id.extras_total_seconds_value_tv;
      MaterialTextView extrasTotalSecondsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalSecondsValueTv == null) {
        break missingId;
      }

      id = R.id.extras_total_weeks_tv;
      MaterialTextView extrasTotalWeeksTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalWeeksTv == null) {
        break missingId;
      }

      id = R.id.extras_total_weeks_value_tv;
      MaterialTextView extrasTotalWeeksValueTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalWeeksValueTv == null) {
        break missingId;
      }

      id = R.id.extras_total_year_tv;
      MaterialTextView extrasTotalYearTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalYearTv == null) {
        break missingId;
      }

      id = R.id.extras_total_year_value_tv;
      MaterialTextView extrasTotalYearValueTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalYearValueTv == null) {
        break missingId;
      }

      id = R.id.extras_tv;
      MaterialTextView extrasTv = ViewBindings.findChildViewById(rootView, id);
      if (extrasTv == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.next_birthday_container;
      ConstraintLayout nextBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.next_birthday_cv;
      MaterialCardView nextBirthdayCv = ViewBindings.findChildViewById(rootView, id);
      if (nextBirthdayCv == null) {
        break missingId;
      }

      id = R.id.next_birthday_days_tv;
      MaterialTextView nextBirthdayDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBirthdayDaysTv == null) {
        break missingId;
      }

      id = R.id.next_birthday_days_value_tv;
      MaterialTextView nextBirthdayDaysValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBirthdayDaysValueTv == null) {
        break missingId;
      }

      id = R.id.next_birthday_month_tv;
      MaterialTextView nextBirthdayMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBirthdayMonthTv == null) {
        break missingId;
      }

      id = R.id.next_birthday_month_value_tv;
      MaterialTextView nextBirthdayMonthValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBirthdayMonthValueTv == null) {
        break missingId;
      }

      id = R.id.next_birthday_title_cv;
      MaterialCardView nextBirthdayTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (nextBirthdayTitleCv == null) {
        break missingId;
      }

      id = R.id.next_birthday_tv;
      MaterialTextView nextBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBirthdayTv == null) {
        break missingId;
      }

      id = R.id.re_calculate_btn;
      MaterialButton reCalculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (reCalculateBtn == null) {
        break missingId;
      }

      // This id is fetched as a plain View with no narrower cast, because it is only handed to
      // SmallBannerLayoutBinding.bind below.
      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; any exception it throws leaves this
      // method directly, without passing through the missing-id message at the end.
      SmallBannerLayoutBinding binding_smallBannerLayout =
          SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.your_age_container;
      ConstraintLayout yourAgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeContainer == null) {
        break missingId;
      }

      id = R.id.your_age_cv;
      MaterialCardView yourAgeCv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeCv == null) {
        break missingId;
      }

      id = R.id.your_age_days_tv;
      MaterialTextView yourAgeDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeDaysTv == null) {
        break missingId;
      }

      id = R.id.your_age_days_value_tv;
      MaterialTextView yourAgeDaysValueTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeDaysValueTv == null) {
        break missingId;
      }

      id = R.id.your_age_month_tv;
      MaterialTextView yourAgeMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeMonthTv == null) {
        break missingId;
      }

      id = R.id.your_age_month_value_tv;
      MaterialTextView yourAgeMonthValueTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeMonthValueTv == null) {
        break missingId;
      }

      id = R.id.your_age_title_cv;
      MaterialCardView yourAgeTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeTitleCv == null) {
        break missingId;
      }

      id = R.id.your_age_tv;
      MaterialTextView yourAgeTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeTv == null) {
        break missingId;
      }

      id = R.id.your_age_year_tv;
      MaterialTextView yourAgeYearTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeYearTv == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local above is non-null and the constructor
      // call below can run.
      id = R.id.your_age_year_value_tv;
      MaterialTextView yourAgeYearValueTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeYearValueTv == null) {
        break missingId;
      }

      // The cast is the point where a root that is not a ConstraintLayout fails, with
      // ClassCastException, and only after all lookups have succeeded. Arguments follow the
      // constructor's parameter order exactly.
      return new FragmentAgeResultBinding((ConstraintLayout) rootView, appBarLayout, bannerContainer,
          centerGuideline, extrasContainer, extrasCv, extrasTitleCv, extrasTotalDaysTv,
          extrasTotalDaysValueTv, extrasTotalHoursTv, extrasTotalHoursValueTv, extrasTotalMinutesTv,
          extrasTotalMinutesValueTv, extrasTotalMonthsTv, extrasTotalMonthsValueTv,
          extrasTotalSecondsTv, extrasTotalSecondsValueTv, extrasTotalWeeksTv,
          extrasTotalWeeksValueTv, extrasTotalYearTv, extrasTotalYearValueTv, extrasTv, homeUpBtn,
          nextBirthdayContainer, nextBirthdayCv, nextBirthdayDaysTv, nextBirthdayDaysValueTv,
          nextBirthdayMonthTv, nextBirthdayMonthValueTv, nextBirthdayTitleCv, nextBirthdayTv,
          reCalculateBtn, binding_smallBannerLayout, titleNameTv, yourAgeContainer, yourAgeCv,
          yourAgeDaysTv, yourAgeDaysValueTv, yourAgeMonthTv, yourAgeMonthValueTv, yourAgeTitleCv,
          yourAgeTv, yourAgeYearTv, yourAgeYearValueTv);
    }
    // Only reached after a break; getResourceName turns the numeric id into its full
    // package:type/entry resource name so the message identifies the view, for example ending in
    // id/extras_tv when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with null fields and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
