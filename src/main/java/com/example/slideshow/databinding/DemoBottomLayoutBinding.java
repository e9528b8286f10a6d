/*
 * Holds typed references to the views of the demo_bottom_layout resource, so callers can reach
 * them without repeated findViewById calls. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the resource and hands the root to bind. bind can also be
 * called on a view that was inflated elsewhere. It looks up twelve views by ID in a fixed order
 * and throws on the first one that is missing. Otherwise it passes them all to the private
 * constructor, so every public field of a finished instance is set, and the root must be a
 * MovieBottomView because bind casts it.
 */
package com.example.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.slideshow.R;
import com.example.slideshow.activity.widget.MovieBottomView;

public final class DemoBottomLayoutBinding implements ViewBinding {
  /**
   * Kept with its concrete type so getRoot can return a MovieBottomView and callers need no cast.
   */
  @NonNull
  private final MovieBottomView rootView;

  @NonNull
  public final AppCompatImageView addPhoto;

  @NonNull
  public final ConstraintLayout addPhotoContainer;

  @NonNull
  public final TextView addPhotoTxt;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final AppCompatImageView movieFilter;

  @NonNull
  public final TextView movieFilterTxt;

  @NonNull
  public final AppCompatImageView movieMusic;

  @NonNull
  public final TextView movieMusicTxt;

  @NonNull
  public final AppCompatImageView movieTransfer;

  @NonNull
  public final TextView movieTransferTxt;

  @NonNull
  public final ConstraintLayout musicContainer;

  @NonNull
  public final ConstraintLayout transitionContainer;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private DemoBottomLayoutBinding(@NonNull MovieBottomView rootView,
      @NonNull AppCompatImageView addPhoto, @NonNull ConstraintLayout addPhotoContainer,
      @NonNull TextView addPhotoTxt, @NonNull ConstraintLayout filterContainer,
      @NonNull AppCompatImageView movieFilter, @NonNull TextView movieFilterTxt,
      @NonNull AppCompatImageView movieMusic, @NonNull TextView movieMusicTxt,
      @NonNull AppCompatImageView movieTransfer, @NonNull TextView movieTransferTxt,
      @NonNull ConstraintLayout musicContainer, @NonNull ConstraintLayout transitionContainer) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.addPhotoContainer = addPhotoContainer;
    this.addPhotoTxt = addPhotoTxt;
    this.filterContainer = filterContainer;
    this.movieFilter = movieFilter;
    this.movieFilterTxt = movieFilterTxt;
    this.movieMusic = movieMusic;
    this.movieMusicTxt = movieMusicTxt;
    this.movieTransfer = movieTransfer;
    this.movieTransferTxt = movieTransferTxt;
    this.musicContainer = musicContainer;
    this.transitionContainer = transitionContainer;
  }

  @Override
  @NonNull
  public MovieBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root that suit it.
    // Attaching is left to the next lines, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.demo_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Every successful lookup falls through to the return at the end of this block. A break skips
    // the return and lands on the throw below, with id still holding the ID that failed. For
    // example, if add_photo is found but add_photo_container is not, id equals
    // R.id.add_photo_container at the break.
    missingId: {
      id = R.id.add_photo;
      // findChildViewById searches beneath the root's children, so the root view itself is never
      // matched here.
      AppCompatImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.add_photo_container;
      ConstraintLayout addPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      id = R.id.add_photo_txt;
      TextView addPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTxt == null) {
        break missingId;
      }

      id = R.id.filter_container;
      ConstraintLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.movie_filter;
      AppCompatImageView movieFilter = ViewBindings.findChildViewById(rootView, id);
      if (movieFilter == null) {
        break missingId;
      }

      id = R.id.movie_filter_txt;
      TextView movieFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (movieFilterTxt == null) {
        break missingId;
      }

      id = R.id.movie_music;
      AppCompatImageView movieMusic = ViewBindings.findChildViewById(rootView, id);
      if (movieMusic == null) {
        break missingId;
      }

      id = R.id.movie_music_txt;
      TextView movieMusicTxt = ViewBindings.findChildViewById(rootView, id);
      if (movieMusicTxt == null) {
        break missingId;
      }

      id = R.id.movie_transfer;
      AppCompatImageView movieTransfer = ViewBindings.findChildViewById(rootView, id);
      if (movieTransfer == null) {
        break missingId;
      }

      id = R.id.movie_transfer_txt;
      TextView movieTransferTxt = ViewBindings.findChildViewById(rootView, id);
      if (movieTransferTxt == null) {
        break missingId;
      }

      id = R.id.music_container;
      ConstraintLayout musicContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicContainer == null) {
        break missingId;
      }

      id = R.id.transition_container;
      ConstraintLayout transitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a MovieBottomView.
      return new DemoBottomLayoutBinding((MovieBottomView) rootView, addPhoto, addPhotoContainer,
          addPhotoTxt, filterContainer, movieFilter, movieFilterTxt, movieMusic, movieMusicTxt,
          movieTransfer, movieTransferTxt, musicContainer, transitionContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
