/*
 * Binds the collage tool menu layout, a ConstraintLayout root with five text entries for frames,
 * replace image, sticker, text and tools. inflate builds the layout and passes the root to bind.
 * bind finds the five labels in that order and builds the holder only if every one is present. The
 * first missing label ends bind with a NullPointerException naming its id.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.collagemaker.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class FragmentCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView framesTv;

  @NonNull
  public final MaterialTextView replaceImageTv;

  @NonNull
  public final MaterialTextView stickerTv;

  @NonNull
  public final MaterialTextView textTv;

  @NonNull
  public final MaterialTextView toolsTv;

  private FragmentCollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView framesTv, @NonNull MaterialTextView replaceImageTv,
      @NonNull MaterialTextView stickerTv, @NonNull MaterialTextView textTv,
      @NonNull MaterialTextView toolsTv) {
    this.rootView = rootView;
    this.framesTv = framesTv;
    this.replaceImageTv = replaceImageTv;
    this.stickerTv = stickerTv;
    this.textTv = textTv;
    this.toolsTv = toolsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collage, parent, false);
    // When attachToParent is true, the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves exactly the absent id in it. For
    // example, if frames_tv is present but replace_image_tv is absent, the message names
    // replace_image_tv and the last three ids are never searched.
    missingId: {
      id = R.id.frames_tv;
      MaterialTextView framesTv = ViewBindings.findChildViewById(rootView, id);
      if (framesTv == null) {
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

      id = R.id.tools_tv;
      MaterialTextView toolsTv = ViewBindings.findChildViewById(rootView, id);
      if (toolsTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new FragmentCollageBinding((ConstraintLayout) rootView, framesTv, replaceImageTv,
          stickerTv, textTv, toolsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
