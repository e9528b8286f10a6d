/*
 * Finds each required child of the fragment_gallery layout by id and holds it in a final field,
 * along with the root view. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then calls bind. bind checks the views one by one and throws on the first
 * that is absent, so a binding is never built with a missing view. The included banner is bound
 * through its own binding class.
 */
package com.example.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gallery.R;
import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view holder for fragment_gallery. Every field is non-null once bind returns;
 * smallBannerLayout is the binding of the included banner layout.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it is given to ConstraintLayout, so binding a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final MaterialTextView folderSpinner;

  @NonNull
  public final RecyclerView galleryImageRv;

  @NonNull
  public final RecyclerView gallerySpinnerRv;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  @NonNull
  public final ChipGroup mediaTypes;

  @NonNull
  public final MaterialTextView notAvailableTv;

  @NonNull
  public final MaterialTextView photosSelectedTv;

  @NonNull
  public final RecyclerView selectedGalleryImageRv;

  @NonNull
  public final ConstraintLayout selectedImagesContainer;

  /**
   * A nested binding built by SmallBannerLayoutBinding.bind on the included view, not the view
   * itself.
   */
  @NonNull
  public final SmallBannerLayoutBinding smallBannerLayout;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneBtn, @NonNull MaterialTextView folderSpinner,
      @NonNull RecyclerView galleryImageRv, @NonNull RecyclerView gallerySpinnerRv,
      @NonNull AppCompatImageView homeUpBtn, @NonNull ChipGroup mediaTypes,
      @NonNull MaterialTextView notAvailableTv, @NonNull MaterialTextView photosSelectedTv,
      @NonNull RecyclerView selectedGalleryImageRv,
      @NonNull ConstraintLayout selectedImagesContainer,
      @NonNull SmallBannerLayoutBinding smallBannerLayout) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.folderSpinner = folderSpinner;
    this.galleryImageRv = galleryImageRv;
    this.gallerySpinnerRv = gallerySpinnerRv;
    this.homeUpBtn = homeUpBtn;
    this.mediaTypes = mediaTypes;
    this.notAvailableTv = notAvailableTv;
    this.photosSelectedTv = photosSelectedTv;
    this.selectedGalleryImageRv = selectedGalleryImageRv;
    this.selectedImagesContainer = selectedImagesContainer;
    this.smallBannerLayout = smallBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies the root's layout parameters and returns
    // the root itself. When attachToParent is true, parent must be non-null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    // The lookups run in field order. The order matters only for which id the exception reports
    // when several views are absent.
    missingId: {
      id = R.id.done_btn;
      // findChildViewById returns its result unchecked, so a view of the wrong type under this id
      // throws ClassCastException on this assignment instead of breaking out of the block.
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.folder_spinner;
      MaterialTextView folderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (folderSpinner == null) {
        break missingId;
      }

      id = R.id.gallery_image_rv;
      RecyclerView galleryImageRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageRv == null) {
        break missingId;
      }

      id = R.id.gallery_spinner_rv;
      RecyclerView gallerySpinnerRv = ViewBindings.findChildViewById(rootView, id);
      if (gallerySpinnerRv == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.media_types;
      ChipGroup mediaTypes = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypes == null) {
        break missingId;
      }

      id = R.id.not_available_tv;
      MaterialTextView notAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableTv == null) {
        break missingId;
      }

      id = R.id.photos_selected_tv;
      MaterialTextView photosSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (photosSelectedTv == null) {
        break missingId;
      }

      id = R.id.selected_gallery_image_rv;
      RecyclerView selectedGalleryImageRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedGalleryImageRv == null) {
        break missingId;
      }

      id = R.id.selected_images_container;
      ConstraintLayout selectedImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedImagesContainer == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      // Looked up as a plain View because the included layout is reached through its own binding
      // rather than by its root's type.
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

      return new FragmentGalleryBinding((ConstraintLayout) rootView, doneBtn, folderSpinner,
          galleryImageRv, gallerySpinnerRv, homeUpBtn, mediaTypes, notAvailableTv, photosSelectedTv,
          selectedGalleryImageRv, selectedImagesContainer, binding_smallBannerLayout);
    }
    // getResourceName returns the id's full package:type/entry name, so the message names the
    // exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
