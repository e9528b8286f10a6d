/*
 * Wraps the fragment_frame layout in a binding that exposes its ConstraintLayout root, two image
 * views and one RecyclerView as non-null fields. inflate creates the view tree and hands it to
 * bind. bind checks the three children in order and throws if any is absent, so construction
 * succeeds only for a complete layout.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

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

import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final RecyclerView framesRv;

  private FragmentFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView doneIv,
      @NonNull RecyclerView framesRv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
    this.framesRv = framesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind; the
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameBinding bind(@NonNull View rootView) {
    int id;
    // If frames_rv is the only child missing, cancel_iv and done_iv resolve, id ends at
    // R.id.frames_rv, and the break jumps to the throw with that ID.
    missingId: {
      id = R.id.cancel_iv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.done_iv;
      AppCompatImageView doneIv = ViewBindings.findChildViewById(rootView, id);
      if (doneIv == null) {
        break missingId;
      }

      id = R.id.frames_rv;
      RecyclerView framesRv = ViewBindings.findChildViewById(rootView, id);
      if (framesRv == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout.
      return new FragmentFrameBinding((ConstraintLayout) rootView, cancelIv, doneIv, framesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
