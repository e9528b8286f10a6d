/*
 * Inflates or wraps the fragment_saved layout and exposes the root ConstraintLayout plus fifteen
 * of its children as typed non-null fields. The children are nested containers, image views, text
 * views, two RecyclerViews, a Guideline and an included banner layout. Both inflate overloads end
 * in bind, which looks up the children one after another in a fixed order. The binding is
 * constructed only once every lookup has succeeded. During that pass the included banner is
 * wrapped into its own SmallBannerLayoutBinding, so this binding carries a nested binding for it.
 * Any missing child aborts bind with an exception naming that child's resource.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * A Guideline is still a View found by ID, so it is required like every other child and its
   * absence fails bind.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final RecyclerView recommendedAppsRv;

  @NonNull
  public final AppCompatImageView saveIv;

  @NonNull
  public final ConstraintLayout saveToGalleryContainer;

  @NonNull
  public final MaterialTextView saveTv;

  @NonNull
  public final AppCompatImageView savedImagePreview;

  /**
   * Bound from R.id.share_1_tv; the field name drops the underscores around the digit.
   */
  @NonNull
  public final AppCompatTextView share1Tv;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final MaterialTextView shareTv;

  /**
   * Holds the nested binding built from the view at R.id.small_banner_layout, not that view
   * itself.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  /**
   * Backed by the resource ID named textView, the one ID in this layout written in camel case.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatImageView waterMarkIv;

  private FragmentSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull Guideline centerGuideline,
      @NonNull RecyclerView recommendedAppsRv, @NonNull AppCompatImageView saveIv,
      @NonNull ConstraintLayout saveToGalleryContainer, @NonNull MaterialTextView saveTv,
      @NonNull AppCompatImageView savedImagePreview, @NonNull AppCompatTextView share1Tv,
      @NonNull ConstraintLayout shareContainer, @NonNull AppCompatImageView shareIv,
      @NonNull RecyclerView shareRv, @NonNull MaterialTextView shareTv,
      @NonNull SmallBannerLayoutBinding smallBannerLayout, @NonNull TextView textView,
      @NonNull AppCompatImageView waterMarkIv) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.centerGuideline = centerGuideline;
    this.recommendedAppsRv = recommendedAppsRv;
    this.saveIv = saveIv;
    this.saveToGalleryContainer = saveToGalleryContainer;
    this.saveTv = saveTv;
    this.savedImagePreview = savedImagePreview;
    this.share1Tv = share1Tv;
    this.shareContainer = shareContainer;
    this.shareIv = shareIv;
    this.shareRv = shareRv;
    this.shareTv = shareTv;
    this.smallBannerLayout = smallBannerLayout;
    this.textView = textView;
    this.waterMarkIv = waterMarkIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout root
    // that bind expects. The manual addView below runs only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups set id first, so after a break id names the first missing child. If only
    // water_mark_iv were absent, the fourteen lookups before it would pass, id would hold
    // R.id.water_mark_iv, and that name would appear in the message.
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.recommended_apps_rv;
      RecyclerView recommendedAppsRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppsRv == null) {
        break missingId;
      }

      id = R.id.save_iv;
      AppCompatImageView saveIv = ViewBindings.findChildViewById(rootView, id);
      if (saveIv == null) {
        break missingId;
      }

      id = R.id.save_to_gallery_container;
      ConstraintLayout saveToGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveToGalleryContainer == null) {
        break missingId;
      }

      id = R.id.save_tv;
      MaterialTextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.saved_image_preview;
      AppCompatImageView savedImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (savedImagePreview == null) {
        break missingId;
      }

      id = R.id.share_1_tv;
      AppCompatTextView share1Tv = ViewBindings.findChildViewById(rootView, id);
      if (share1Tv == null) {
        break missingId;
      }

      id = R.id.share_container;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.share_iv;
      AppCompatImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_rv;
      RecyclerView shareRv = ViewBindings.findChildViewById(rootView, id);
      if (shareRv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      MaterialTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Only reached once the included view was found, so the nested bind always receives a
      // non-null view.
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.water_mark_iv;
      AppCompatImageView waterMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkIv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; every argument here has passed
      // its null check.
      return new FragmentSavedBinding((ConstraintLayout) rootView, bannerContainer, centerGuideline,
          recommendedAppsRv, saveIv, saveToGalleryContainer, saveTv, savedImagePreview, share1Tv,
          shareContainer, shareIv, shareRv, shareTv, binding_smallBannerLayout, textView,
          waterMarkIv);
    }
    // The exception message combines the fixed prefix with the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
