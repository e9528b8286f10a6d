/*
 * Binds the seven required text views of the fragment_edit_cake_frame layout, whose root is a
 * HorizontalScrollView. The inflate overloads inflate R.layout.fragment_edit_cake_frame and
 * delegate to bind. bind looks up each child by id and builds the instance only when all seven are
 * found; otherwise it throws NullPointerException naming the first id that had no view.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentEditCakeFrameBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Every MaterialTextView field is final and non-null, since the constructor is reached only
   * after all seven lookups succeed.
   */
  @NonNull
  public final MaterialTextView borderTv;

  @NonNull
  public final MaterialTextView cakeTv;

  @NonNull
  public final MaterialTextView cropperTv;

  @NonNull
  public final MaterialTextView filterTv;

  @NonNull
  public final MaterialTextView replaceImageTv;

  @NonNull
  public final MaterialTextView stickerTv;

  @NonNull
  public final MaterialTextView textTv;

  private FragmentEditCakeFrameBinding(@NonNull HorizontalScrollView rootView,
      @NonNull MaterialTextView borderTv, @NonNull MaterialTextView cakeTv,
      @NonNull MaterialTextView cropperTv, @NonNull MaterialTextView filterTv,
      @NonNull MaterialTextView replaceImageTv, @NonNull MaterialTextView stickerTv,
      @NonNull MaterialTextView textTv) {
    this.rootView = rootView;
    this.borderTv = borderTv;
    this.cakeTv = cakeTv;
    this.cropperTv = cropperTv;
    this.filterTv = filterTv;
    this.replaceImageTv = replaceImageTv;
    this.stickerTv = stickerTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCakeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCakeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_edit_cake_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCakeFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order shown and id is updated first each time. If border_tv resolves
    // but cake_tv does not, the break leaves id set to R.id.cake_tv, and that is the name put in
    // the exception.
    missingId: {
      id = R.id.border_tv;
      MaterialTextView borderTv = ViewBindings.findChildViewById(rootView, id);
      if (borderTv == null) {
        break missingId;
      }

      id = R.id.cake_tv;
      MaterialTextView cakeTv = ViewBindings.findChildViewById(rootView, id);
      if (cakeTv == null) {
        break missingId;
      }

      id = R.id.cropper_tv;
      MaterialTextView cropperTv = ViewBindings.findChildViewById(rootView, id);
      if (cropperTv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      MaterialTextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.replace_image_tv;
      MaterialTextView replaceImageTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceImageTv == null) {
        break missingId;
      }

      id = R.id.sticker_tv;
      MaterialTextView stickerTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      MaterialTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // Casting only after the lookups means a missing child is reported before a wrong root type.
      return new FragmentEditCakeFrameBinding((HorizontalScrollView) rootView, borderTv, cakeTv,
          cropperTv, filterTv, replaceImageTv, stickerTv, textTv);
    }
    // Converts the failing id to its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
