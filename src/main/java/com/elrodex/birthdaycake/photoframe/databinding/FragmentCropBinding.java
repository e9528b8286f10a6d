/*
 * Gives typed access to the views of the crop screen layout, with a null check for each one. A
 * caller gets an instance in one of two ways: inflate builds the view tree from
 * R.layout.fragment_crop and hands it to bind, or the caller passes an existing tree straight to
 * bind. bind looks up each required view by id in a fixed order and wraps the included small
 * banner in its own binding. Only then does it call the private constructor, so every public field
 * of a finished instance refers to a view that was found. The fields are final and set once, and
 * getRoot returns the view bind was given.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cropper.CropImageView;
import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FragmentCropBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to ConstraintLayout, so a tree with
   * another top type fails with a ClassCastException, but only after all the id lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final AppCompatImageView cropCancel;

  @NonNull
  public final AppCompatImageView cropConfirm;

  @NonNull
  public final AppCompatImageView cropConfirmTop;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout cropRotateLeft;

  @NonNull
  public final LinearLayout cropRotateRight;

  @NonNull
  public final LinearLayout flipHorizontal;

  @NonNull
  public final ImageView flipHorizontalIv;

  @NonNull
  public final TextView flipHorizontalTv;

  @NonNull
  public final LinearLayout flipVertical;

  @NonNull
  public final ImageView flipVerticalIv;

  @NonNull
  public final TextView flipVerticalTv;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final RecyclerView listResize;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llResize;

  @NonNull
  public final LinearLayout llRotate;

  /**
   * Holds a binding for the included banner layout rather than a View, so the banner's own views
   * are reached through this object.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the arguments match the fields one to one, in field order.
   */
  private FragmentCropBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bannerContainer, @NonNull AppCompatImageView cropCancel,
      @NonNull AppCompatImageView cropConfirm, @NonNull AppCompatImageView cropConfirmTop,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout cropRotateLeft,
      @NonNull LinearLayout cropRotateRight, @NonNull LinearLayout flipHorizontal,
      @NonNull ImageView flipHorizontalIv, @NonNull TextView flipHorizontalTv,
      @NonNull LinearLayout flipVertical, @NonNull ImageView flipVerticalIv,
      @NonNull TextView flipVerticalTv, @NonNull AppCompatImageView homeUpBtn,
      @NonNull RecyclerView listResize, @NonNull LinearLayout llCrop, @NonNull LinearLayout llResize,
      @NonNull LinearLayout llRotate, @NonNull SmallBannerLayoutBinding smallBannerLayout,
      @NonNull MaterialTextView titleNameTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.cropCancel = cropCancel;
    this.cropConfirm = cropConfirm;
    this.cropConfirmTop = cropConfirmTop;
    this.cropImageView = cropImageView;
    this.cropRotateLeft = cropRotateLeft;
    this.cropRotateRight = cropRotateRight;
    this.flipHorizontal = flipHorizontal;
    this.flipHorizontalIv = flipHorizontalIv;
    this.flipHorizontalTv = flipHorizontalTv;
    this.flipVertical = flipVertical;
    this.flipVerticalIv = flipVerticalIv;
    this.flipVerticalTv = flipVerticalTv;
    this.homeUpBtn = homeUpBtn;
    this.listResize = listResize;
    this.llCrop = llCrop;
    this.llResize = llResize;
    this.llRotate = llRotate;
    this.smallBannerLayout = smallBannerLayout;
    this.titleNameTv = titleNameTv;
  }

  /**
   * Returns the view that was passed to bind, typed as the layout's top view type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, when given,
    // only supplies layout params, and attaching is left to addView below so that bind receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_crop, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind receives the freshly inflated tree, so a layout that lacks any required id makes
    // inflate throw.
    return bind(root);
  }

  @NonNull
  public static FragmentCropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is overwritten before each one, so when several
      // views are absent the error names the first in this sequence. For example, if crop_confirm
      // and title_name_tv were both absent, id still holds R.id.crop_confirm when the break
      // happens.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.crop_cancel;
      AppCompatImageView cropCancel = ViewBindings.findChildViewById(rootView, id);
      if (cropCancel == null) {
        break missingId;
      }

      id = R.id.crop_confirm;
      AppCompatImageView cropConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cropConfirm == null) {
        break missingId;
      }

      id = R.id.crop_confirm_top;
      AppCompatImageView cropConfirmTop = ViewBindings.findChildViewById(rootView, id);
      if (cropConfirmTop == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.crop_rotate_left;
      LinearLayout cropRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (cropRotateLeft == null) {
        break missingId;
      }

      id = R.id.crop_rotate_right;
      LinearLayout cropRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (cropRotateRight == null) {
        break missingId;
      }

      id = R.id.flip_horizontal;
      LinearLayout flipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontal == null) {
        break missingId;
      }

      id = R.id.flip_horizontal_iv;
      ImageView flipHorizontalIv = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalIv == null) {
        break missingId;
      }

      id = R.id.flip_horizontal_tv;
      TextView flipHorizontalTv = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalTv == null) {
        break missingId;
      }

      id = R.id.flip_vertical;
      LinearLayout flipVertical = ViewBindings.findChildViewById(rootView, id);
      if (flipVertical == null) {
        break missingId;
      }

      id = R.id.flip_vertical_iv;
      ImageView flipVerticalIv = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalIv == null) {
        break missingId;
      }

      id = R.id.flip_vertical_tv;
      TextView flipVerticalTv = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalTv == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.list_resize;
      RecyclerView listResize = ViewBindings.findChildViewById(rootView, id);
      if (listResize == null) {
        break missingId;
      }

      id = R.id.ll_crop;
      LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
      if (llCrop == null) {
        break missingId;
      }

      id = R.id.ll_resize;
      LinearLayout llResize = ViewBindings.findChildViewById(rootView, id);
      if (llResize == null) {
        break missingId;
      }

      id = R.id.ll_rotate;
      LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to SmallBannerLayoutBinding.bind as
      // that binding's root; this happens before title_name_tv is checked.
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of rootView happens here,
      // after all ids have been found.
      return new FragmentCropBinding((ConstraintLayout) rootView, appBarLayout, bannerContainer,
          cropCancel, cropConfirm, cropConfirmTop, cropImageView, cropRotateLeft, cropRotateRight,
          flipHorizontal, flipHorizontalIv, flipHorizontalTv, flipVertical, flipVerticalIv,
          flipVerticalTv, homeUpBtn, listResize, llCrop, llResize, llRotate, binding_smallBannerLayout,
          titleNameTv);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so
    // the message shows which view was missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than by returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
