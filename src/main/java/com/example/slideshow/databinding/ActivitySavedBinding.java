/*
 * Collects typed references to every required child of the activity_saved layout. That layout
 * holds a video view, two recycler views, share controls and a nested banner binding. Either
 * inflate overload creates the tree and hands it to bind, which checks each id in a fixed order
 * before building the instance. The first missing id aborts binding with a NullPointerException
 * carrying its resource name, so an instance only exists when all thirteen child views were found.
 */
package com.example.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.example.slideshow.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySavedBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts its argument to ConstraintLayout, so the layout's root must be
   * that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final AppCompatImageButton homeBtn;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final RecyclerView recommendedAppsRv;

  @NonNull
  public final VideoView savedVideo;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final RecyclerView shareRv;

  @NonNull
  public final MaterialTextView shareTv;

  /**
   * A binding object for the included banner layout rather than a plain view, built in bind only
   * after its host view was found.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialTextView titleNameTv;

  private ActivitySavedBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bannerContainer, @NonNull AppCompatImageButton homeBtn,
      @NonNull AppCompatImageView homeUpBtn, @NonNull RecyclerView recommendedAppsRv,
      @NonNull VideoView savedVideo, @NonNull ConstraintLayout shareContainer,
      @NonNull AppCompatImageView shareIv, @NonNull RecyclerView shareRv,
      @NonNull MaterialTextView shareTv, @NonNull SmallBannerLayoutBinding smallBannerLayout,
      @NonNull TextView textView, @NonNull MaterialTextView titleNameTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerContainer = bannerContainer;
    this.homeBtn = homeBtn;
    this.homeUpBtn = homeUpBtn;
    this.recommendedAppsRv = recommendedAppsRv;
    this.savedVideo = savedVideo;
    this.shareContainer = shareContainer;
    this.shareIv = shareIv;
    this.shareRv = shareRv;
    this.shareTv = shareTv;
    this.smallBannerLayout = smallBannerLayout;
    this.textView = textView;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_ attributes get no container to produce layout
    // params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here; addView does that afterwards, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so control reaches the throw
    // with id set to the view that was not found. Lookups stop at the first missing view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.home_btn;
      AppCompatImageButton homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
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
      // Only reached with a non-null view, because the check above breaks out first.
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      // Every local here passed its null check, so the fields are all non-null as annotated.
      return new ActivitySavedBinding((ConstraintLayout) rootView, appBarLayout, bannerContainer,
          homeBtn, homeUpBtn, recommendedAppsRv, savedVideo, shareContainer, shareIv, shareRv,
          shareTv, binding_smallBannerLayout, textView, titleNameTv);
    }
    // For example, if share_tv is found but small_banner_layout is not, id still holds
    // R.id.small_banner_layout and its resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
