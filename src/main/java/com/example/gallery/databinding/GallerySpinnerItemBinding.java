/*
 * Wraps one folder-list row layout, holding its root, the folder image and its two text views as
 * typed fields. Both inflate overloads end in bind, which looks up the three children in turn and
 * stops at the first one missing, throwing with that id's resource name. Nothing else is stored,
 * and bind casts the root to ConstraintLayout, so the layout must have that root type.
 */
package com.example.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gallery.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view holder for gallery_spinner_item, one folder of the folder list.
 */
public final class GallerySpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView galleryImage;

  @NonNull
  public final MaterialTextView sizeTv;

  @NonNull
  public final MaterialTextView titleTv;

  private GallerySpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView galleryImage, @NonNull MaterialTextView sizeTv,
      @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
    this.sizeTv = sizeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallerySpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallerySpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the row root, which bind needs;
    // the view is added to parent afterwards, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gallery_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallerySpinnerItemBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    missingId: {
      id = R.id.gallery_image;
      AppCompatImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.size_tv;
      MaterialTextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached when galleryImage, sizeTv and titleTv were all found; a non-ConstraintLayout
      // root throws ClassCastException.
      return new GallerySpinnerItemBinding((ConstraintLayout) rootView, galleryImage, sizeTv,
          titleTv);
    }
    // The id left in id is the first lookup that failed, turned into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
