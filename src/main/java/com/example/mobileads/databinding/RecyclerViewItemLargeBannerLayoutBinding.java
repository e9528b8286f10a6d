/*
 * Holds typed references to the three required children of a card-rooted list-item layout: an ad
 * container FrameLayout, a ConstraintLayout and a ShimmerFrameLayout from the Facebook Shimmer
 * library. The inflate overloads build R.layout.recycler_view_item_large_banner_layout and pass
 * the tree to bind. bind looks up each child by id in order and either constructs the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.example.mobileads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerViewItemLargeBannerLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so the layout's outermost element must be a card or
   * bind throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout containerNative;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private RecyclerViewItemLargeBannerLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout containerNative,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.containerNative = containerNative;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLargeBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLargeBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view the card itself rather than the
    // parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.recycler_view_item_large_banner_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLargeBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id at the lookup that failed. For example, if
    // ad_container and container_native are found but shimmer_view_container is missing, the
    // exception reports R.id.shimmer_view_container.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.container_native;
      ConstraintLayout containerNative = ViewBindings.findChildViewById(rootView, id);
      if (containerNative == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new RecyclerViewItemLargeBannerLayoutBinding((MaterialCardView) rootView, adContainer,
          containerNative, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
