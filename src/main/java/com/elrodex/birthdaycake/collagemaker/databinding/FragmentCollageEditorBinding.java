/*
 * Binds the collage editor screen. Its views include an app bar, home and close buttons, a title,
 * a save button, the collage view and a photo image view. It also holds a watermark container and
 * icon, a bottom menu, a fragment container, a banner container and an included small banner
 * layout. inflate builds the layout and passes its root to bind, which checks fourteen required
 * children in field order and builds the holder when all are found. The included banner is wrapped
 * in a SmallBannerLayoutBinding instead of being kept as a raw view. The first missing id ends
 * bind with a NullPointerException naming that id.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentCollageEditorBinding implements ViewBinding {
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
  public final FragmentContainerView childNavHostFragment;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RelativeLayout collageView;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * This holds the nested binding built from the view with id small_banner_layout, not that view
   * itself.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  @NonNull
  public final ConstraintLayout waterMarkContainer;

  @NonNull
  public final AppCompatImageView waterMarkIv;

  /**
   * The parameters follow the same order as bind's lookups, with the banner passed in as its
   * nested binding.
   */
  private FragmentCollageEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
      @NonNull ConstraintLayout bannerContainer, @NonNull CoordinatorLayout bottomMenu,
      @NonNull FragmentContainerView childNavHostFragment, @NonNull AppCompatImageView closeBtn,
      @NonNull RelativeLayout collageView, @NonNull AppCompatImageView homeUpBtn,
      @NonNull ImageView photoImageView, @NonNull MaterialButton saveBtn,
      @NonNull SmallBannerLayoutBinding smallBannerLayout, @NonNull MaterialTextView titleNameTv,
      @NonNull ConstraintLayout waterMarkContainer, @NonNull AppCompatImageView waterMarkIv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
    this.bannerContainer = bannerContainer;
    this.bottomMenu = bottomMenu;
    this.childNavHostFragment = childNavHostFragment;
    this.closeBtn = closeBtn;
    this.collageView = collageView;
    this.homeUpBtn = homeUpBtn;
    this.photoImageView = photoImageView;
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
  public static FragmentCollageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only provides layout params before
    // the optional addView.
    View root = inflater.inflate(R.layout.fragment_collage_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This id is camelCase while the others are snake case; the R.id name must match the layout
      // exactly, or this lookup returns null and bind reports appBarLayout.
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

      id = R.id.child_nav_host_fragment;
      FragmentContainerView childNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (childNavHostFragment == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.collage_view;
      RelativeLayout collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      // This view is kept as a plain View because it is only passed on to
      // SmallBannerLayoutBinding.bind.
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // The nested bind runs before title_name_tv, water_mark_container and water_mark_iv are
      // checked. Any exception it throws therefore comes out first, even if those later views are
      // also missing.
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

      // All fourteen lookups have passed at this point; the cast of the root to ConstraintLayout
      // is the last step that can still fail.
      return new FragmentCollageEditorBinding((ConstraintLayout) rootView, appBarLayout,
          appOpenBackgroundDisableContainer, bannerContainer, bottomMenu, childNavHostFragment,
          closeBtn, collageView, homeUpBtn, photoImageView, saveBtn, binding_smallBannerLayout,
          titleNameTv, waterMarkContainer, waterMarkIv);
    }
    // id holds the first of the fourteen ids that was absent; for example, if the three views
    // before it were found, it holds bottom_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
