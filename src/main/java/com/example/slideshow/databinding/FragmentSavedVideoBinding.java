/*
 * Binds the fragment_saved_video layout into final fields: ten views found under a
 * ConstraintLayout root, including a VideoView, a RecyclerView, a MaterialCardView and an included
 * banner layout. inflate builds the tree and calls bind. bind looks up the views by ID in a fixed
 * order and throws a NullPointerException naming the first one absent. The included banner is not
 * stored as a raw view; bind wraps it in its own SmallBannerLayoutBinding, so callers reach that
 * layout's views through the smallBannerLayout field.
 */
package com.example.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.example.slideshow.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSavedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * A Guideline is a view as well, so it is found and null-checked like every other field here.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recommendedAppsRv;

  @NonNull
  public final VideoView savedVideo;

  @NonNull
  public final MaterialCardView shareContainer;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final MaterialTextView shareTv;

  /**
   * Holds the nested binding built from the view with ID small_banner_layout, not that view
   * itself.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final TextView textView;

  private FragmentSavedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull Guideline centerGuideline,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recommendedAppsRv,
      @NonNull VideoView savedVideo, @NonNull MaterialCardView shareContainer,
      @NonNull AppCompatImageView shareIv, @NonNull MaterialTextView shareTv,
      @NonNull SmallBannerLayoutBinding smallBannerLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.centerGuideline = centerGuideline;
    this.linearLayout = linearLayout;
    this.recommendedAppsRv = recommendedAppsRv;
    this.savedVideo = savedVideo;
    this.shareContainer = shareContainer;
    this.shareIv = shareIv;
    this.shareTv = shareTv;
    this.smallBannerLayout = smallBannerLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's layout params. addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Finishing this labelled block returns the binding, while any break skips to the throw with
    // id naming the failed lookup. For example, a layout that lacks saved_video but holds the four
    // views checked before it reports saved_video's resource name.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recommended_apps_rv;
      RecyclerView recommendedAppsRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppsRv == null) {
        break missingId;
      }

      id = R.id.saved_video;
      VideoView savedVideo = ViewBindings.findChildViewById(rootView, id);
      if (savedVideo == null) {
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

      id = R.id.share_tv;
      MaterialTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      // Found as a plain View because it stands for an included layout whose views are bound
      // separately in the next step.
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      // Called before textView is looked up and outside the missing-ID handling here. Any
      // exception thrown by this bind therefore propagates as is, and textView is never checked.
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSavedVideoBinding((ConstraintLayout) rootView, bannerContainer,
          centerGuideline, linearLayout, recommendedAppsRv, savedVideo, shareContainer, shareIv,
          shareTv, binding_smallBannerLayout, textView);
    }
    // Resolves id, still set to the lookup that broke out, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
