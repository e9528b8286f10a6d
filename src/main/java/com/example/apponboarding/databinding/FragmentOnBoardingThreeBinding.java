/*
 * Gives typed access to the views of the fragment_on_boarding_three layout, so callers do not have
 * to look each one up by id. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind looks up sixteen child ids in a fixed order and wraps the two
 * included sub-layouts in their own binding objects. Only when every lookup succeeds does bind
 * call the private constructor, so each public field of a returned instance refers to a view
 * inside the tree that getRoot returns. A missing id ends binding with a NullPointerException
 * naming that id.
 */
package com.example.apponboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.apponboarding.R;
import com.example.mobileads.databinding.InlineBannerLayoutBinding;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;

public final class FragmentOnBoardingThreeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the incoming
   * view to ConstraintLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adBannerContainer;

  @NonNull
  public final View backV;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Holds a binding object for the included banner layout rather than its root view, so the views
   * inside it are reached through this object's own members.
   */
  @NonNull
  public final InlineBannerLayoutBinding bannerLayout;

  @NonNull
  public final TextView bodyTxt;

  @NonNull
  public final TextView btnNextOnboarding;

  @NonNull
  public final ImageView crossBannerIv;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final LinearLayout indicators;

  /**
   * Like bannerLayout, this is a nested binding built from the view found under
   * medium_native_layout.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ImageView onBoardImage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTxt;

  private FragmentOnBoardingThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adBannerContainer, @NonNull View backV,
      @NonNull ConstraintLayout bannerContainer, @NonNull InlineBannerLayoutBinding bannerLayout,
      @NonNull TextView bodyTxt, @NonNull TextView btnNextOnboarding,
      @NonNull ImageView crossBannerIv, @NonNull View indicator1, @NonNull View indicator2,
      @NonNull View indicator3, @NonNull LinearLayout indicators,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull ImageView onBoardImage,
      @NonNull TextView titleTv, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.adBannerContainer = adBannerContainer;
    this.backV = backV;
    this.bannerContainer = bannerContainer;
    this.bannerLayout = bannerLayout;
    this.bodyTxt = bodyTxt;
    this.btnNextOnboarding = btnNextOnboarding;
    this.crossBannerIv = crossBannerIv;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicators = indicators;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.onBoardImage = onBoardImage;
    this.titleTv = titleTv;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root produce no
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of parent, which
    // is what bind needs. parent is still used to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_on_boarding_three, parent, false);
    // Attachment is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so after a break the variable holds exactly the
    // failing id. Lookups run top to bottom, so if both back_v and title_tv are absent, only
    // back_v is reported.
    missingId: {
      id = R.id.ad_banner_container;
      // findChildViewById searches the views beneath rootView, so the root itself never matches
      // one of these ids.
      ConstraintLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.back_v;
      View backV = ViewBindings.findChildViewById(rootView, id);
      if (backV == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining lookups, so the constructor
      // receives the nested binding instead of the raw view.
      InlineBannerLayoutBinding binding_bannerLayout = InlineBannerLayoutBinding.bind(bannerLayout);

      id = R.id.bodyTxt;
      TextView bodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyTxt == null) {
        break missingId;
      }

      id = R.id.btnNextOnboarding;
      TextView btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.cross_banner_iv;
      ImageView crossBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (crossBannerIv == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.medium_native_layout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.on_board_image;
      ImageView onBoardImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentOnBoardingThreeBinding((ConstraintLayout) rootView, adBannerContainer,
          backV, bannerContainer, binding_bannerLayout, bodyTxt, btnNextOnboarding, crossBannerIv,
          indicator1, indicator2, indicator3, indicators, binding_mediumNativeLayout,
          nativeContainer, onBoardImage, titleTv, titleTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing back_v gives a message ending in id/back_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
