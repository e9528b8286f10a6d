/*
 * Wraps one media-grid cell layout, holding its root and its three child views as typed fields so
 * callers skip repeated id lookups. Both inflate overloads end in bind, which finds the children
 * by id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. The holder keeps no other state, and bind casts the root, so the layout's root must be a
 * ConstraintLayout.
 */
package com.example.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gallery.R;

/**
 * Typed view holder for gallery_images_row_item, one cell of the media grid.
 */
public final class GalleryImagesRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contentIv;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatImageView selectedImageIv;

  private GalleryImagesRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contentIv, @NonNull ProgressBar progressCircular,
      @NonNull AppCompatImageView selectedImageIv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.progressCircular = progressCircular;
    this.selectedImageIv = selectedImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImagesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a parent and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImagesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but never attaches there, so bind always
    // gets the row's own root; with attachToParent true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.gallery_images_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImagesRowItemBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    missingId: {
      id = R.id.content_iv;
      AppCompatImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.selected_image_iv;
      AppCompatImageView selectedImageIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageIv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new GalleryImagesRowItemBinding((ConstraintLayout) rootView, contentIv,
          progressCircular, selectedImageIv);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
