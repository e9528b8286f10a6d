/*
 * Wraps an inflated featured_recycler_view_item_native_layout tree, a MaterialCardView holding an
 * ad container, a native container and a shimmer placeholder. inflate builds the tree and hands it
 * to bind. bind resolves the three children by id in the order ad_container, container_native,
 * shimmer_view_container, and stops at the first one that is absent.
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

/**
 * Typed view holder for featured_recycler_view_item_native_layout, the native ad row of the frame
 * lists.
 */
public final class FeaturedRecyclerViewItemNativeLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as MaterialCardView, which bind's cast requires as
   * the layout's top element.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout containerNative;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FeaturedRecyclerViewItemNativeLayoutBinding(@NonNull MaterialCardView rootView,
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
  public static FeaturedRecyclerViewItemNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedRecyclerViewItemNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies the root's layout_ attributes without attaching it; attachToParent
    // true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.featured_recycler_view_item_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedRecyclerViewItemNativeLayoutBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.container_native;
      // Reached only after ad_container was found, so a failure here reports container_native even
      // if shimmer_view_container is missing too.
      ConstraintLayout containerNative = ViewBindings.findChildViewById(rootView, id);
      if (containerNative == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a MaterialCardView, for
      // instance when bind is given a child view instead of the layout root.
      return new FeaturedRecyclerViewItemNativeLayoutBinding((MaterialCardView) rootView,
          adContainer, containerNative, shimmerViewContainer);
    }
    // getResourceName turns the int id into a readable name, such as
    // com.example.mobileads:id/container_native, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
