/*
 * Binds the audio_selection_dialog layout, whose root is a MaterialCardView, to one typed field
 * per required child. The layout has three parallel entries, numbered 1 to 3, each with the same
 * six views: container, image, title, description, button and check button. Around them sit a
 * title, a device-storage text, a cancel icon and two plain views. Inflate creates the tree and
 * bind resolves all 23 ids in a fixed order, stopping with a NullPointerException at the first one
 * that is absent. Only after every lookup succeeds does the private constructor receive the
 * complete set.
 */
package com.example.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.slideshow.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class AudioSelectionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the passed view to MaterialCardView, so a layout rooted in any
   * other type fails there.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final MaterialTextView deviceStorage;

  @NonNull
  public final AppCompatImageView music1Btn;

  @NonNull
  public final AppCompatImageView music1CheckBtn;

  /**
   * Entries 2 and 3 repeat these six roles with ids that differ only in the number. A change to
   * one entry's views usually has to be made the same way for the other two.
   */
  @NonNull
  public final ConstraintLayout music1Container;

  @NonNull
  public final MaterialTextView music1DescTv;

  @NonNull
  public final AppCompatImageView music1Iv;

  @NonNull
  public final MaterialTextView music1TitleTv;

  @NonNull
  public final AppCompatImageView music2Btn;

  @NonNull
  public final AppCompatImageView music2CheckBtn;

  @NonNull
  public final ConstraintLayout music2Container;

  @NonNull
  public final MaterialTextView music2DescTv;

  @NonNull
  public final AppCompatImageView music2Iv;

  @NonNull
  public final MaterialTextView music2TitleTv;

  @NonNull
  public final AppCompatImageView music3Btn;

  @NonNull
  public final AppCompatImageView music3CheckBtn;

  @NonNull
  public final ConstraintLayout music3Container;

  @NonNull
  public final MaterialTextView music3DescTv;

  @NonNull
  public final AppCompatImageView music3Iv;

  @NonNull
  public final MaterialTextView music3TitleTv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Typed as plain View, so any view class under this id is accepted, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which passes the 23 children in the same order as
   * the fields.
   */
  private AudioSelectionDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView cancelIv, @NonNull MaterialTextView deviceStorage,
      @NonNull AppCompatImageView music1Btn, @NonNull AppCompatImageView music1CheckBtn,
      @NonNull ConstraintLayout music1Container, @NonNull MaterialTextView music1DescTv,
      @NonNull AppCompatImageView music1Iv, @NonNull MaterialTextView music1TitleTv,
      @NonNull AppCompatImageView music2Btn, @NonNull AppCompatImageView music2CheckBtn,
      @NonNull ConstraintLayout music2Container, @NonNull MaterialTextView music2DescTv,
      @NonNull AppCompatImageView music2Iv, @NonNull MaterialTextView music2TitleTv,
      @NonNull AppCompatImageView music3Btn, @NonNull AppCompatImageView music3CheckBtn,
      @NonNull ConstraintLayout music3Container, @NonNull MaterialTextView music3DescTv,
      @NonNull AppCompatImageView music3Iv, @NonNull MaterialTextView music3TitleTv,
      @NonNull MaterialTextView titleTv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.deviceStorage = deviceStorage;
    this.music1Btn = music1Btn;
    this.music1CheckBtn = music1CheckBtn;
    this.music1Container = music1Container;
    this.music1DescTv = music1DescTv;
    this.music1Iv = music1Iv;
    this.music1TitleTv = music1TitleTv;
    this.music2Btn = music2Btn;
    this.music2CheckBtn = music2CheckBtn;
    this.music2Container = music2Container;
    this.music2DescTv = music2DescTv;
    this.music2Iv = music2Iv;
    this.music2TitleTv = music2TitleTv;
    this.music3Btn = music3Btn;
    this.music3CheckBtn = music3CheckBtn;
    this.music3Container = music3Container;
    this.music3DescTv = music3DescTv;
    this.music3Iv = music3Iv;
    this.music3TitleTv = music3TitleTv;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.audio_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed check breaks past the return to the throw below, with id naming the failed
    // lookup. Because the order is fixed, only the first missing view among the 23 is reported.
    missingId: {
      id = R.id.cancel_iv;
      // The lookup result is assigned to the declared type. If a view of an unrelated class sits
      // under this id, the assignment throws ClassCastException before the null check is reached.
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.device_storage;
      MaterialTextView deviceStorage = ViewBindings.findChildViewById(rootView, id);
      if (deviceStorage == null) {
        break missingId;
      }

      // Each entry is looked up in the same inner order: button, check button, container,
      // description, image, title.
      id = R.id.music_1_btn;
      AppCompatImageView music1Btn = ViewBindings.findChildViewById(rootView, id);
      if (music1Btn == null) {
        break missingId;
      }

      id = R.id.music_1_check_btn;
      AppCompatImageView music1CheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (music1CheckBtn == null) {
        break missingId;
      }

      id = R.id.music_1_container;
      ConstraintLayout music1Container = ViewBindings.findChildViewById(rootView, id);
      if (music1Container == null) {
        break missingId;
      }

      id = R.id.music_1_desc_tv;
      MaterialTextView music1DescTv = ViewBindings.findChildViewById(rootView, id);
      if (music1DescTv == null) {
        break missingId;
      }

      id = R.id.music_1_iv;
      AppCompatImageView music1Iv = ViewBindings.findChildViewById(rootView, id);
      if (music1Iv == null) {
        break missingId;
      }

      id = R.id.music_1_title_tv;
      MaterialTextView music1TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (music1TitleTv == null) {
        break missingId;
      }

      // Second entry, same six lookups as the first. Its failure message names a music_2 id, which
      // tells which entry is incomplete.
      id = R.id.music_2_btn;
      AppCompatImageView music2Btn = ViewBindings.findChildViewById(rootView, id);
      if (music2Btn == null) {
        break missingId;
      }

      id = R.id.music_2_check_btn;
      AppCompatImageView music2CheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (music2CheckBtn == null) {
        break missingId;
      }

      id = R.id.music_2_container;
      ConstraintLayout music2Container = ViewBindings.findChildViewById(rootView, id);
      if (music2Container == null) {
        break missingId;
      }

      id = R.id.music_2_desc_tv;
      MaterialTextView music2DescTv = ViewBindings.findChildViewById(rootView, id);
      if (music2DescTv == null) {
        break missingId;
      }

      id = R.id.music_2_iv;
      AppCompatImageView music2Iv = ViewBindings.findChildViewById(rootView, id);
      if (music2Iv == null) {
        break missingId;
      }

      id = R.id.music_2_title_tv;
      MaterialTextView music2TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (music2TitleTv == null) {
        break missingId;
      }

      // Third entry. A layout that drops this entry cannot be bound at all, since every one of its
      // views is required.
      id = R.id.music_3_btn;
      AppCompatImageView music3Btn = ViewBindings.findChildViewById(rootView, id);
      if (music3Btn == null) {
        break missingId;
      }

      id = R.id.music_3_check_btn;
      AppCompatImageView music3CheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (music3CheckBtn == null) {
        break missingId;
      }

      id = R.id.music_3_container;
      ConstraintLayout music3Container = ViewBindings.findChildViewById(rootView, id);
      if (music3Container == null) {
        break missingId;
      }

      id = R.id.music_3_desc_tv;
      MaterialTextView music3DescTv = ViewBindings.findChildViewById(rootView, id);
      if (music3DescTv == null) {
        break missingId;
      }

      id = R.id.music_3_iv;
      AppCompatImageView music3Iv = ViewBindings.findChildViewById(rootView, id);
      if (music3Iv == null) {
        break missingId;
      }

      id = R.id.music_3_title_tv;
      MaterialTextView music3TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (music3TitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Though plain Views, view_1 and view_2 are still required; either one missing aborts the
      // whole bind.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast here is the last point where
      // binding can fail.
      return new AudioSelectionDialogBinding((MaterialCardView) rootView, cancelIv, deviceStorage,
          music1Btn, music1CheckBtn, music1Container, music1DescTv, music1Iv, music1TitleTv,
          music2Btn, music2CheckBtn, music2Container, music2DescTv, music2Iv, music2TitleTv,
          music3Btn, music3CheckBtn, music3Container, music3DescTv, music3Iv, music3TitleTv, titleTv,
          view1, view2);
    }
    // For example, if everything through music_3_title_tv is found but title_tv is absent, id
    // equals R.id.title_tv and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
