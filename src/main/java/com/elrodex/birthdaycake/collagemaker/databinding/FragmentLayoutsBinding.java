/*
 * Binds the fragment_layouts view tree: a ConstraintLayout root holding two containers, a
 * ViewPager2, a RecyclerView, a progress bar, a text view, an image view and an included banner
 * layout. bind resolves the eight children by ID in a fixed order and fails fast on the first
 * missing one. The included layout is looked up as a plain View and then handed to
 * SmallBannerLayoutBinding.bind, so its field holds a nested binding rather than the view. inflate
 * and bind are the only ways to obtain an instance.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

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
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentLayoutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ViewPager2 collageSplitterVp;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvLayoutCat;

  /**
   * Holds the result of SmallBannerLayoutBinding.bind applied to the view found under
   * R.id.small_banner_layout, not that view itself.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final MaterialTextView titleNameTv;

  @NonNull
  public final CoordinatorLayout topContainer;

  private FragmentLayoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ViewPager2 collageSplitterVp,
      @NonNull AppCompatImageView homeUpBtn, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView rvLayoutCat, @NonNull SmallBannerLayoutBinding smallBannerLayout,
      @NonNull MaterialTextView titleNameTv, @NonNull CoordinatorLayout topContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.collageSplitterVp = collageSplitterVp;
    this.homeUpBtn = homeUpBtn;
    this.progressCircular = progressCircular;
    this.rvLayoutCat = rvLayoutCat;
    this.smallBannerLayout = smallBannerLayout;
    this.titleNameTv = titleNameTv;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the throw below always names the first missing view.
    // For instance, if progress_circular is missing, the first three children resolve, id stays
    // R.id.progress_circular, and the remaining four are never searched.
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.collage_splitter_vp;
      ViewPager2 collageSplitterVp = ViewBindings.findChildViewById(rootView, id);
      if (collageSplitterVp == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rv_layout_cat;
      RecyclerView rvLayoutCat = ViewBindings.findChildViewById(rootView, id);
      if (rvLayoutCat == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Runs before title_name_tv and top_container are checked, and id still holds
      // R.id.small_banner_layout at this point.
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.top_container;
      CoordinatorLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new FragmentLayoutsBinding((ConstraintLayout) rootView, bannerContainer,
          collageSplitterVp, homeUpBtn, progressCircular, rvLayoutCat, binding_smallBannerLayout,
          titleNameTv, topContainer);
    }
    // Turns the ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
