/*
 * Binds the fragment_cake_text_and_greeting layout to seventeen typed fields plus its root
 * ConstraintLayout. The children match those of the cake frame editor binding, except that there
 * is no cake_frame or img_border and the container id is child_nav_host_fragment_1. Both inflate
 * overloads funnel into bind, which resolves the ids in a fixed order. It wraps
 * small_banner_layout in a SmallBannerLayoutBinding and builds an instance only when every id
 * resolved. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentCakeTextAndGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final CoordinatorLayout bottomMenu;

  @NonNull
  public final FragmentContainerView childNavHostFragment1;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final RelativeLayout imageFrame;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  @NonNull
  public final ConstraintLayout waterMarkContainer;

  @NonNull
  public final AppCompatImageView waterMarkIv;

  private FragmentCakeTextAndGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull CoordinatorLayout bottomMenu,
      @NonNull FragmentContainerView childNavHostFragment1, @NonNull AppCompatImageView closeBtn,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView homeUpBtn, @NonNull RelativeLayout imageFrame,
      @NonNull ImageView imgMain, @NonNull LinearLayout llRoot, @NonNull MaterialButton saveBtn,
      @NonNull SmallBannerLayoutBinding smallBannerLayout, @NonNull MaterialTextView titleNameTv,
      @NonNull ConstraintLayout waterMarkContainer, @NonNull AppCompatImageView waterMarkIv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.bottomMenu = bottomMenu;
    this.childNavHostFragment1 = childNavHostFragment1;
    this.closeBtn = closeBtn;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.homeUpBtn = homeUpBtn;
    this.imageFrame = imageFrame;
    this.imgMain = imgMain;
    this.llRoot = llRoot;
    this.saveBtn = saveBtn;
    this.smallBannerLayout = smallBannerLayout;
    this.titleNameTv = titleNameTv;
    this.waterMarkContainer = waterMarkContainer;
    this.waterMarkIv = waterMarkIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCakeTextAndGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated standalone, with no container to supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCakeTextAndGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params; attaching is left to the addView below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cake_text_and_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCakeTextAndGreetingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this labeled block other than by the return at its end can only be a break from a
    // failed lookup, with id still holding the failed view's id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_open_background_disable_container;
      ConstraintLayout appOpenBackgroundDisableContainer = ViewBindings.findChildViewById(rootView, id);
      if (appOpenBackgroundDisableContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      CoordinatorLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.child_nav_host_fragment_1;
      // Returns null when no view below rootView carries this id, which sends control to the
      // exception after the block.
      FragmentContainerView childNavHostFragment1 = ViewBindings.findChildViewById(rootView, id);
      if (childNavHostFragment1 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.image_frame;
      RelativeLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      // Typed as a plain View, since only the binding built from it on the next line is kept.
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so SmallBannerLayoutBinding.bind always receives a found
      // view.
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.water_mark_container;
      ConstraintLayout waterMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkContainer == null) {
        break missingId;
      }

      id = R.id.water_mark_iv;
      AppCompatImageView waterMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkIv == null) {
        break missingId;
      }

      // The root is cast here rather than checked, so a layout rooted in anything but a
      // ConstraintLayout throws ClassCastException even when every child exists.
      return new FragmentCakeTextAndGreetingBinding((ConstraintLayout) rootView, appBarLayout,
          appOpenBackgroundDisableContainer, bannerContainer, bottomMenu, childNavHostFragment1,
          closeBtn, frameLayout, guideline, homeUpBtn, imageFrame, imgMain, llRoot, saveBtn,
          binding_smallBannerLayout, titleNameTv, waterMarkContainer, waterMarkIv);
    }
    // The id is turned into its package:type/name form so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
