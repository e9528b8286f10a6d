/*
 * Binds a CoordinatorLayout screen that holds a ViewPager2, a RecyclerView, a banner area and
 * several smaller controls. Both inflate overloads create the root and call bind, which finds
 * seven children by id in a fixed order. For the included banner, bind wraps the found view in its
 * own SmallBannerLayoutBinding. The binding is built only when every lookup succeeds; otherwise
 * the first missing id is named in a NullPointerException.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FragmentCakeFramesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ViewPager2 cakeFrameVp;

  @NonNull
  public final RecyclerView cakeFramesCategory;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  private FragmentCakeFramesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ViewPager2 cakeFrameVp,
      @NonNull RecyclerView cakeFramesCategory, @NonNull AppCompatImageView homeUpBtn,
      @NonNull ProgressBar loadingView, @NonNull SmallBannerLayoutBinding smallBannerLayout,
      @NonNull MaterialTextView titleNameTv) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cakeFrameVp = cakeFrameVp;
    this.cakeFramesCategory = cakeFramesCategory;
    this.homeUpBtn = homeUpBtn;
    this.loadingView = loadingView;
    this.smallBannerLayout = smallBannerLayout;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCakeFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCakeFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cake_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCakeFramesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: with both banner_container and title_name_tv
      // missing, banner_container is named.
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.cake_frame_vp;
      ViewPager2 cakeFrameVp = ViewBindings.findChildViewById(rootView, id);
      if (cakeFrameVp == null) {
        break missingId;
      }

      id = R.id.cake_frames_category;
      RecyclerView cakeFramesCategory = ViewBindings.findChildViewById(rootView, id);
      if (cakeFramesCategory == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      // The included layout is first found as a plain View and null-checked, so the nested bind
      // below is never called with null.
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // This nested bind runs outside the labeled block's checks, so any exception it throws
      // propagates as is instead of producing this method's missing-id message.
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      // title_name_tv is checked only after the banner binding is built, so a failure inside the
      // nested binding surfaces before a missing title would be reported.
      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new FragmentCakeFramesBinding((CoordinatorLayout) rootView, bannerContainer,
          cakeFrameVp, cakeFramesCategory, homeUpBtn, loadingView, binding_smallBannerLayout,
          titleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
