/*
 * Wraps an inflated activity_main layout in a ViewBinding that exposes its views as typed final
 * fields. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * seventeen views by id, in a fixed order, under that root. The binding is built only when every
 * lookup returns a view; otherwise the name of the first missing id goes into a
 * NullPointerException. The object holds no other state, and its fields never change after
 * construction.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.animatedbottomnav.AnimatedBottomNavigation;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding root type from
   * View to ConstraintLayout so callers get the layout type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView adTv;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final AnimatedBottomNavigation bottomNav;

  @NonNull
  public final ConstraintLayout bottomNavContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView crossPromoAdIv;

  @NonNull
  public final MaterialCardView crossPromoAdsCv;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar dummyToolbar;

  @NonNull
  public final AppCompatImageButton homeBtn;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final ConstraintLayout menuBtm;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MaterialTextView titleNameTv;

  @NonNull
  public final View viewBagCrossPromo;

  @NonNull
  public final View viewDividerCrossPromo;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView adTv,
      @NonNull ConstraintLayout appBarLayout, @NonNull AnimatedBottomNavigation bottomNav,
      @NonNull ConstraintLayout bottomNavContainer, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView crossPromoAdIv, @NonNull MaterialCardView crossPromoAdsCv,
      @NonNull DrawerLayout drawerLayout, @NonNull Toolbar dummyToolbar,
      @NonNull AppCompatImageButton homeBtn, @NonNull AppCompatImageView homeUpBtn,
      @NonNull ConstraintLayout menuBtm, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationView navigationView, @NonNull MaterialTextView titleNameTv,
      @NonNull View viewBagCrossPromo, @NonNull View viewDividerCrossPromo) {
    this.rootView = rootView;
    this.adTv = adTv;
    this.appBarLayout = appBarLayout;
    this.bottomNav = bottomNav;
    this.bottomNavContainer = bottomNavContainer;
    this.constraintLayout = constraintLayout;
    this.crossPromoAdIv = crossPromoAdIv;
    this.crossPromoAdsCv = crossPromoAdsCv;
    this.drawerLayout = drawerLayout;
    this.dummyToolbar = dummyToolbar;
    this.homeBtn = homeBtn;
    this.homeUpBtn = homeUpBtn;
    this.menuBtm = menuBtm;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
    this.titleNameTv = titleNameTv;
    this.viewBagCrossPromo = viewBagCrossPromo;
    this.viewDividerCrossPromo = viewDividerCrossPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup to build LayoutParams from, the root's
    // layout_ attributes are not turned into LayoutParams, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException, so that
    // pair must come with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and id is reassigned before each, so when several views are
      // absent only the first one here is reported; reordering the steps changes which id appears
      // in the error.
      id = R.id.ad_tv;
      MaterialTextView adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      AnimatedBottomNavigation bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottom_nav_container;
      ConstraintLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cross_promo_ad_iv;
      AppCompatImageView crossPromoAdIv = ViewBindings.findChildViewById(rootView, id);
      if (crossPromoAdIv == null) {
        break missingId;
      }

      id = R.id.cross_promo_ads_cv;
      MaterialCardView crossPromoAdsCv = ViewBindings.findChildViewById(rootView, id);
      if (crossPromoAdsCv == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.dummy_toolbar;
      Toolbar dummyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dummyToolbar == null) {
        break missingId;
      }

      id = R.id.home_btn;
      AppCompatImageButton homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.menu_btm;
      ConstraintLayout menuBtm = ViewBindings.findChildViewById(rootView, id);
      if (menuBtm == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.view_bag_cross_promo;
      View viewBagCrossPromo = ViewBindings.findChildViewById(rootView, id);
      if (viewBagCrossPromo == null) {
        break missingId;
      }

      id = R.id.view_divider_cross_promo;
      View viewDividerCrossPromo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerCrossPromo == null) {
        break missingId;
      }

      // rootView itself becomes the root and is cast, not looked up, so a layout whose root is not
      // a ConstraintLayout passes every lookup and then fails here with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, adTv, appBarLayout, bottomNav,
          bottomNavContainer, constraintLayout, crossPromoAdIv, crossPromoAdsCv, drawerLayout,
          dummyToolbar, homeBtn, homeUpBtn, menuBtm, navHostFragment, navigationView, titleNameTv,
          viewBagCrossPromo, viewDividerCrossPromo);
    }
    // getResourceName returns the package:type/entry form. For example, if ad_tv and appBarLayout
    // are found but bottom_nav is not, id still holds R.id.bottom_nav and the message ends in a
    // name like <package>:id/bottom_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
