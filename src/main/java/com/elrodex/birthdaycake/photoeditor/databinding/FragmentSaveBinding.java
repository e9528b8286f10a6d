/*
 * Binds the views of the fragment_save layout to typed fields, so callers can reach them without
 * repeating id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. Bind looks
 * up every required view by id in a fixed order. It builds the binding only when all of them are
 * present, and otherwise throws an error naming the first id it could not find. Every field is
 * final and set once by the private constructor, so a binding never changes after creation.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class FragmentSaveBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot. Bind casts the supplied view to
   * ConstraintLayout, so a root of another type fails with ClassCastException, but only after
   * every child lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final RecyclerView recommendedAppsRv;

  @NonNull
  public final AppCompatImageView saveIv;

  @NonNull
  public final MaterialCardView saveToGalleryContainer;

  @NonNull
  public final MaterialTextView saveTv;

  @NonNull
  public final AppCompatImageView savedImagePreview;

  @NonNull
  public final AppCompatTextView share1Tv;

  @NonNull
  public final MaterialCardView shareContainer;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final MaterialTextView shareTv;

  /**
   * Holds the nested binding built from the small_banner_layout view, not the view itself, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatImageView waterMarkIv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes values only after
   * checking each one against null.
   */
  private FragmentSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull Guideline centerGuideline,
      @NonNull RecyclerView recommendedAppsRv, @NonNull AppCompatImageView saveIv,
      @NonNull MaterialCardView saveToGalleryContainer, @NonNull MaterialTextView saveTv,
      @NonNull AppCompatImageView savedImagePreview, @NonNull AppCompatTextView share1Tv,
      @NonNull MaterialCardView shareContainer, @NonNull AppCompatImageView shareIv,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This is the same
   * as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. The inflater can still derive layout params
    // from a given parent, and the value returned is the inflated view rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding exactly the missing
    // view. Lookups run top to bottom: if both save_iv and share_tv are absent, the error names
    // save_iv because it is checked first.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById is generic, so the declared type of the variable decides the cast. A
      // view with the right id but an incompatible class fails with ClassCastException rather than
      // being reported as missing.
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
      MaterialCardView saveToGalleryContainer = ViewBindings.findChildViewById(rootView, id);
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
      MaterialCardView shareContainer = ViewBindings.findChildViewById(rootView, id);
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
      // Fetched as a plain View because the field stores the binding made from it, not the view.
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null.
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

      // Reached only when all fifteen lookups have found their views.
      return new FragmentSaveBinding((ConstraintLayout) rootView, bannerContainer, centerGuideline,
          recommendedAppsRv, saveIv, saveToGalleryContainer, saveTv, savedImagePreview, share1Tv,
          shareContainer, shareIv, shareRv, shareTv, binding_smallBannerLayout, textView,
          waterMarkIv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in readable form. This line is reached only through a break, so id is always
    // assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to handle a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
