/*
 * Binds the featured screen layout, whose top view is a CoordinatorLayout, to typed fields for a
 * RecyclerView, a ViewPager2 and a ProgressBar. inflate builds the tree from
 * R.layout.fragment_featured and passes it to bind. bind checks the three ids in order and builds
 * the instance only if all are found; otherwise it throws with the first missing id's resource
 * name.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrodex.birthdaycake.photoframe.R;

public final class FragmentFeaturedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView featuredTypeRv;

  @NonNull
  public final ViewPager2 featuredVp;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentFeaturedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView featuredTypeRv, @NonNull ViewPager2 featuredVp,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.featuredTypeRv = featuredTypeRv;
    this.featuredVp = featuredVp;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, so bind
    // receives the layout's own root and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If featured_type_rv and loading_view were both absent, the break would happen on this
      // first lookup and the message would name featured_type_rv.
      id = R.id.featured_type_rv;
      RecyclerView featuredTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (featuredTypeRv == null) {
        break missingId;
      }

      id = R.id.featured_vp;
      ViewPager2 featuredVp = ViewBindings.findChildViewById(rootView, id);
      if (featuredVp == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws after the lookups succeed.
      return new FragmentFeaturedBinding((CoordinatorLayout) rootView, featuredTypeRv, featuredVp,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
