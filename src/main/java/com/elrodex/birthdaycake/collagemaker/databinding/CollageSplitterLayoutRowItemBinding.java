/*
 * Binds the collage splitter row layout, a ConstraintLayout root holding an image view and a
 * circular progress bar. inflate builds the layout and passes it to bind. bind finds both children
 * in a fixed order, and only then casts the root and builds the holder. A missing child ends bind
 * with a NullPointerException that names the first absent id.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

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

import com.elrodex.birthdaycake.collagemaker.R;

public final class CollageSplitterLayoutRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contentIv;

  @NonNull
  public final ProgressBar progressCircular;

  private CollageSplitterLayoutRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contentIv, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageSplitterLayoutRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageSplitterLayoutRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this line with a null parent and false, which gives a
    // detached root with no parent layout params.
    View root = inflater.inflate(R.layout.collage_splitter_layout_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageSplitterLayoutRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // content_iv is checked before progress_circular, so if both are missing only content_iv is
    // reported.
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

      // The root is cast only after both lookups succeed, so a root of the wrong type shows up as
      // a ClassCastException rather than as a missing-id error.
      return new CollageSplitterLayoutRowItemBinding((ConstraintLayout) rootView, contentIv,
          progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
