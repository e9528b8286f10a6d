/*
 * Binds the fragment_cake_frame_editor layout: inflate creates the view tree, bind resolves
 * nineteen children by id under the root ConstraintLayout, and the private constructor stores them
 * in final fields, with the root exposed through getRoot. Eighteen children are stored as the
 * views themselves. The child at small_banner_layout is stored as a SmallBannerLayoutBinding built
 * from the found view. Construction is all or nothing: the first id that cannot be found stops the
 * lookups, and a NullPointerException naming it is thrown.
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

public final class FragmentCakeFrameEditorBinding implements ViewBinding {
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
  public final ImageView cakeFrame;

  @NonNull
  public final FragmentContainerView childNavHostFragment;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Looked up and required like the visible children, so a layout without this guideline makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final RelativeLayout imageFrame;

  @NonNull
  public final ImageView imgBorder;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Holds a binding built over the view found at small_banner_layout; that view itself is not kept
   * in any field here.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  @NonNull
  public final ConstraintLayout waterMarkContainer;

  @NonNull
  public final AppCompatImageView waterMarkIv;

  private FragmentCakeFrameEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull CoordinatorLayout bottomMenu,
      @NonNull ImageView cakeFrame, @NonNull FragmentContainerView childNavHostFragment,
      @NonNull AppCompatImageView closeBtn, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView homeUpBtn,
      @NonNull RelativeLayout imageFrame, @NonNull ImageView imgBorder,
      @NonNull ImageView imgMain, @NonNull LinearLayout llRoot, @NonNull MaterialButton saveBtn,
      @NonNull SmallBannerLayoutBinding smallBannerLayout, @NonNull MaterialTextView titleNameTv,
      @NonNull ConstraintLayout waterMarkContainer, @NonNull AppCompatImageView waterMarkIv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.bottomMenu = bottomMenu;
    this.cakeFrame = cakeFrame;
    this.childNavHostFragment = childNavHostFragment;
    this.closeBtn = closeBtn;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.homeUpBtn = homeUpBtn;
    this.imageFrame = imageFrame;
    this.imgBorder = imgBorder;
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
  public static FragmentCakeFrameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to build
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCakeFrameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false yields fitting layout params without
    // attaching; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cake_frame_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCakeFrameEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that returned
    // null; the block ends in a return, so falling out of it always means a miss.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView for the id and returns null when no descendant
      // has it, which is the only way a missing view is detected here.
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

      id = R.id.cake_frame;
      ImageView cakeFrame = ViewBindings.findChildViewById(rootView, id);
      if (cakeFrame == null) {
        break missingId;
      }

      id = R.id.child_nav_host_fragment;
      // The container view is found like any other; bind does nothing with any fragment it may
      // host.
      FragmentContainerView childNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (childNavHostFragment == null) {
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

      id = R.id.img_border;
      ImageView imgBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder == null) {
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
      // Typed as a plain View because only the binding built from it is stored.
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind is never handed a null view.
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

      // All nineteen children exist by this point; the cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentCakeFrameEditorBinding((ConstraintLayout) rootView, appBarLayout,
          appOpenBackgroundDisableContainer, bannerContainer, bottomMenu, cakeFrame,
          childNavHostFragment, closeBtn, frameLayout, guideline, homeUpBtn, imageFrame, imgBorder,
          imgMain, llRoot, saveBtn, binding_smallBannerLayout, titleNameTv, waterMarkContainer,
          waterMarkIv);
    }
    // Reached only through a break; the name in package:type/name form is appended to the message
    // so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
