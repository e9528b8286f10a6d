/*
 * Holds typed references to the ten required child views of an inflated list-item layout, so
 * callers reach them without repeated id lookups. Both inflate overloads build the tree from
 * R.layout.recycler_view_item_large_banner_ad_shimmer and hand it to bind. bind is the only caller
 * of the private constructor. It resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has every field
 * non-null.
 */
package com.example.mobileads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class RecyclerViewItemLargeBannerAdShimmerBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the supplied view to ConstraintLayout, so a layout whose
   * root is another type fails with ClassCastException after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiserShimmer;

  @NonNull
  public final View adAppIconShimmer;

  @NonNull
  public final TextView adBodyShimmer;

  @NonNull
  public final View adCallToActionShimmer;

  @NonNull
  public final TextView adHeadlineShimmer;

  @NonNull
  public final MediaView adMediaShimmer;

  @NonNull
  public final TextView adPriceShimmer;

  @NonNull
  public final RatingBar adStarsShimmer;

  @NonNull
  public final TextView adStoreShimmer;

  @NonNull
  public final View adTextShimmer;

  private RecyclerViewItemLargeBannerAdShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiserShimmer, @NonNull View adAppIconShimmer,
      @NonNull TextView adBodyShimmer, @NonNull View adCallToActionShimmer,
      @NonNull TextView adHeadlineShimmer, @NonNull MediaView adMediaShimmer,
      @NonNull TextView adPriceShimmer, @NonNull RatingBar adStarsShimmer,
      @NonNull TextView adStoreShimmer, @NonNull View adTextShimmer) {
    this.rootView = rootView;
    this.adAdvertiserShimmer = adAdvertiserShimmer;
    this.adAppIconShimmer = adAppIconShimmer;
    this.adBodyShimmer = adBodyShimmer;
    this.adCallToActionShimmer = adCallToActionShimmer;
    this.adHeadlineShimmer = adHeadlineShimmer;
    this.adMediaShimmer = adMediaShimmer;
    this.adPriceShimmer = adPriceShimmer;
    this.adStarsShimmer = adStarsShimmer;
    this.adStoreShimmer = adStoreShimmer;
    this.adTextShimmer = adTextShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLargeBannerAdShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLargeBannerAdShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated from it. attachToRoot stays
    // false because LayoutInflater would otherwise return the parent instead of this layout's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.recycler_view_item_large_banner_ad_shimmer, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLargeBannerAdShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the id
    // that failed, and the lookups after it are never tried. For example, if ad_body_shimmer is
    // absent, the advertiser and app-icon lookups succeed, id holds R.id.ad_body_shimmer, and the
    // exception names that id.
    missingId: {
      id = R.id.ad_advertiser_shimmer;
      TextView adAdvertiserShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiserShimmer == null) {
        break missingId;
      }

      id = R.id.ad_app_icon_shimmer;
      View adAppIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconShimmer == null) {
        break missingId;
      }

      id = R.id.ad_body_shimmer;
      TextView adBodyShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adBodyShimmer == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_shimmer;
      View adCallToActionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionShimmer == null) {
        break missingId;
      }

      id = R.id.ad_headline_shimmer;
      TextView adHeadlineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineShimmer == null) {
        break missingId;
      }

      id = R.id.ad_media_shimmer;
      MediaView adMediaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adMediaShimmer == null) {
        break missingId;
      }

      id = R.id.ad_price_shimmer;
      TextView adPriceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adPriceShimmer == null) {
        break missingId;
      }

      id = R.id.ad_stars_shimmer;
      RatingBar adStarsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adStarsShimmer == null) {
        break missingId;
      }

      id = R.id.ad_store_shimmer;
      TextView adStoreShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adStoreShimmer == null) {
        break missingId;
      }

      id = R.id.ad_text_shimmer;
      View adTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adTextShimmer == null) {
        break missingId;
      }

      return new RecyclerViewItemLargeBannerAdShimmerBinding((ConstraintLayout) rootView,
          adAdvertiserShimmer, adAppIconShimmer, adBodyShimmer, adCallToActionShimmer,
          adHeadlineShimmer, adMediaShimmer, adPriceShimmer, adStarsShimmer, adStoreShimmer,
          adTextShimmer);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows the
    // readable id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
