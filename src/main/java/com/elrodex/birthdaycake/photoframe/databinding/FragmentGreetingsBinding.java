/*
 * Binds the greetings screen layout, whose top view is a CoordinatorLayout, to typed fields. These
 * are a category RecyclerView, a ViewPager2, a home button, a ProgressBar, a title text, a banner
 * container and the included small banner. inflate builds the tree from
 * R.layout.fragment_greetings and passes it to bind. bind checks seven ids in a fixed order, wraps
 * the banner include in SmallBannerLayoutBinding, and constructs the instance only once all are
 * found; otherwise it throws with the first missing id's resource name.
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

public final class FragmentGreetingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final RecyclerView greetingsCategory;

  @NonNull
  public final ViewPager2 greetingsVp;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * A nested binding, not a View; the banner's views are reached through it, and its root is the
   * view found under small_banner_layout.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  /**
   * Private; bind is its only caller here, and it supplies the arguments only after each view has
   * been found.
   */
  private FragmentGreetingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull RecyclerView greetingsCategory,
      @NonNull ViewPager2 greetingsVp, @NonNull AppCompatImageView homeUpBtn,
      @NonNull ProgressBar loadingView, @NonNull SmallBannerLayoutBinding smallBannerLayout,
      @NonNull MaterialTextView titleNameTv) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.greetingsCategory = greetingsCategory;
    this.greetingsVp = greetingsVp;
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
  public static FragmentGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The addView below does the attaching so
    // that bind receives the layout's own root, and a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreetingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Order matters only for reporting. If banner_container and title_name_tv were both absent,
      // id would be R.id.banner_container at the break, so only that name would appear in the
      // message.
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.greetings_category;
      RecyclerView greetingsCategory = ViewBindings.findChildViewById(rootView, id);
      if (greetingsCategory == null) {
        break missingId;
      }

      id = R.id.greetings_vp;
      ViewPager2 greetingsVp = ViewBindings.findChildViewById(rootView, id);
      if (greetingsVp == null) {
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
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // The include is checked as a plain View first and is wrapped only when it exists; this
      // wrapping happens before title_name_tv is looked up.
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout here, so bind fails with a ClassCastException for a
      // tree with another top type even when all ids are present.
      return new FragmentGreetingsBinding((CoordinatorLayout) rootView, bannerContainer,
          greetingsCategory, greetingsVp, homeUpBtn, loadingView, binding_smallBannerLayout,
          titleNameTv);
    }
    // Converts the id left by the last lookup into its package:id/entry name, so the message
    // identifies the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
