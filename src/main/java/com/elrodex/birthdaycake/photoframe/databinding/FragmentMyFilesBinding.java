/*
 * Binds the fragment_my_files layout, whose root is a CoordinatorLayout, to final fields for its
 * banner container, app bar, type list, pager and an included small banner. Either inflate method
 * ends in bind, which checks each child id in order and wraps the included banner's root in its
 * own binding. Only then does it build the object, and a missing id aborts with a
 * NullPointerException naming it.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.elrodex.birthdaycake.photoframe.R;

public final class FragmentMyFilesBinding implements ViewBinding {
/**
 * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings here, so
 * getRoot returns that type.
 */
@NonNull
private final CoordinatorLayout rootView;

@NonNull
public final ConstraintLayout bannerContainer;

@NonNull
public final AppBarLayout container;

@NonNull
public final RecyclerView myFilesTypesRv;

@NonNull
public final ViewPager2 myFilesVp;

/**
 * Holds the included layout's binding, not its view.
 */
@NonNull
public final SmallBannerLayoutBinding smallBannerLayout;

private FragmentMyFilesBinding(@NonNull CoordinatorLayout rootView,
    @NonNull ConstraintLayout bannerContainer, @NonNull AppBarLayout container,
    @NonNull RecyclerView myFilesTypesRv, @NonNull ViewPager2 myFilesVp,
    @NonNull SmallBannerLayoutBinding smallBannerLayout) {
  this.rootView = rootView;
  this.bannerContainer = bannerContainer;
  this.container = container;
  this.myFilesTypesRv = myFilesTypesRv;
  this.myFilesVp = myFilesVp;
  this.smallBannerLayout = smallBannerLayout;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentMyFilesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach is deferred so the returned view is this layout's root, while parent still supplies
  // layout params. attachToParent true with a null parent throws at addView.
  View root = inflater.inflate(R.layout.fragment_my_files, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * rootView must be a CoordinatorLayout, or the cast at construction throws ClassCastException
 * after all lookups pass.
 */
@NonNull
public static FragmentMyFilesBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one breaks out with its id.
  int id;
  missingId: {
    id = R.id.banner_container;
    ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
    if (bannerContainer == null) {
      break missingId;
    }

    id = R.id.container;
    AppBarLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      break missingId;
    }

    id = R.id.my_files_types_rv;
    RecyclerView myFilesTypesRv = ViewBindings.findChildViewById(rootView, id);
    if (myFilesTypesRv == null) {
      break missingId;
    }

    id = R.id.my_files_vp;
    ViewPager2 myFilesVp = ViewBindings.findChildViewById(rootView, id);
    if (myFilesVp == null) {
      break missingId;
    }

    id = R.id.small_banner_layout;
    // Fetched as a plain View; only the binding class created next knows its type.
    View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
    if (smallBannerLayout == null) {
      break missingId;
    }
    // Bound before construction, so an exception here leaves no partly built
    // FragmentMyFilesBinding.
    SmallBannerLayoutBinding bindingSmallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

    return new FragmentMyFilesBinding((CoordinatorLayout) rootView, bannerContainer, container,
        myFilesTypesRv, myFilesVp, bindingSmallBannerLayout);
  }
  // For example, a layout without my_files_vp stops at that lookup and reports a name of the form
  // package:id/my_files_vp.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
