/*
 * Wraps the frames_row_item layout, a card holding an image view and a circular progress bar, so
 * callers can reach both children as typed fields. Callers either inflate the layout through one
 * of the two inflate methods or hand an already inflated root to bind. Both paths end in bind,
 * which looks up each child by id and throws when one is absent.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FramesRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView frameIv;

  @NonNull
  public final ProgressBar progressCircular;

  private FramesRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView frameIv, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.frameIv = frameIv;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FramesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the new root rather than the
    // parent, while a non-null parent still supplies layout params. The view is attached
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.frames_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramesRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break the thrown message names the first
    // child that was not found. For example, frame_iv is reported before progress_circular is ever
    // tried.
    missingId: {
      id = R.id.frame_iv;
      AppCompatImageView frameIv = ViewBindings.findChildViewById(rootView, id);
      if (frameIv == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; a root of another type throws
      // ClassCastException even when both children were found.
      return new FramesRowItemBinding((MaterialCardView) rootView, frameIv, progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
