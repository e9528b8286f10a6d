/*
 * Wraps the views of the activity_demo layout in one immutable holder, so callers reach each child
 * through a typed final field instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind. Bind looks up every required child, wraps the two included
 * sub-layouts in their own binding objects, and only then calls the private constructor. If any
 * required id is missing, bind throws a NullPointerException naming that id, so a returned
 * instance has every field set.
 */
package com.example.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.example.slideshow.R;
import com.example.slideshow.render.GLTextureView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityDemoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout appOpenBackgroundDisableContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ConstraintLayout dummy;

  @NonNull
  public final GLTextureView glTexture;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  /**
   * Holds a binding object for the included sub-layout, not its root view, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final DemoBottomLayoutBinding movieBottomLayout;

  /**
   * Only the stub is held. A ViewStub replaces itself in its parent when inflated, so this field
   * keeps pointing at the stub and the inflated view must be taken from the inflate call's return
   * value.
   */
  @NonNull
  public final ViewStub movieMenuFilterStub;

  @NonNull
  public final ViewStub movieMenuTransferStub;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * A nested binding like movieBottomLayout, built in bind from the view found under
   * small_banner_layout.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  private ActivityDemoBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull ConstraintLayout dummy,
      @NonNull GLTextureView glTexture, @NonNull AppCompatImageView homeUpBtn,
      @NonNull DemoBottomLayoutBinding movieBottomLayout, @NonNull ViewStub movieMenuFilterStub,
      @NonNull ViewStub movieMenuTransferStub, @NonNull MaterialButton saveBtn,
      @NonNull SmallBannerLayoutBinding smallBannerLayout, @NonNull MaterialTextView titleNameTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.dummy = dummy;
    this.glTexture = glTexture;
    this.homeUpBtn = homeUpBtn;
    this.movieBottomLayout = movieBottomLayout;
    this.movieMenuFilterStub = movieMenuFilterStub;
    this.movieMenuTransferStub = movieMenuTransferStub;
    this.saveBtn = saveBtn;
    this.smallBannerLayout = smallBannerLayout;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is always done separately by addView. So parent must be non-null whenever attachToParent is
    // true, or this line throws.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break skips the return below and lands at the error code with id still holding the
    // lookup that failed. ViewBindings.findChildViewById searches the root's children, not the
    // root itself, and the lookups run in a fixed order, so only the first missing view is
    // reported.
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

      id = R.id.dummy;
      ConstraintLayout dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.gl_texture;
      GLTextureView glTexture = ViewBindings.findChildViewById(rootView, id);
      if (glTexture == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.movie_bottom_layout;
      View movieBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieBottomLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the sub-layout's bind always receives a real view.
      DemoBottomLayoutBinding binding_movieBottomLayout = DemoBottomLayoutBinding.bind(movieBottomLayout);

      id = R.id.movie_menu_filter_stub;
      ViewStub movieMenuFilterStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuFilterStub == null) {
        break missingId;
      }

      id = R.id.movie_menu_transfer_stub;
      ViewStub movieMenuTransferStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuTransferStub == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityDemoBinding((ConstraintLayout) rootView, appBarLayout,
          appOpenBackgroundDisableContainer, bannerContainer, dummy, glTexture, homeUpBtn,
          binding_movieBottomLayout, movieMenuFilterStub, movieMenuTransferStub, saveBtn,
          binding_smallBannerLayout, titleNameTv);
    }
    // For example, if every view up to dummy is found but gl_texture is absent, id equals
    // R.id.gl_texture here and the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
