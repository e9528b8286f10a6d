/*
 * Binds the fragment_cakes layout: its root ConstraintLayout, two RecyclerViews, a text view and
 * two image views become final fields. Both inflate overloads end in bind, which looks up the five
 * ids in turn and builds the object only when all are present. If one is missing, bind throws a
 * NullPointerException with that id's resource name.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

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

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentCakesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cakeFrameTypeRv;

  @NonNull
  public final RecyclerView cakeFramesRv;

  @NonNull
  public final MaterialTextView cakeTv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all five
   * lookups succeed.
   */
  private FragmentCakesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cakeFrameTypeRv, @NonNull RecyclerView cakeFramesRv,
      @NonNull MaterialTextView cakeTv, @NonNull AppCompatImageView cancelIv,
      @NonNull AppCompatImageView doneIv) {
    this.rootView = rootView;
    this.cakeFrameTypeRv = cakeFrameTypeRv;
    this.cakeFramesRv = cakeFramesRv;
    this.cakeTv = cakeTv;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCakesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true, addView attaches the
    // root and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_cakes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCakesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order below; the first null breaks out with id still set to that view's
    // id, while full success returns from inside the block.
    missingId: {
      id = R.id.cake_frame_type_rv;
      RecyclerView cakeFrameTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (cakeFrameTypeRv == null) {
        break missingId;
      }

      id = R.id.cake_frames_rv;
      RecyclerView cakeFramesRv = ViewBindings.findChildViewById(rootView, id);
      if (cakeFramesRv == null) {
        break missingId;
      }

      id = R.id.cake_tv;
      MaterialTextView cakeTv = ViewBindings.findChildViewById(rootView, id);
      if (cakeTv == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCakesBinding((ConstraintLayout) rootView, cakeFrameTypeRv, cakeFramesRv,
          cakeTv, cancelIv, doneIv);
    }
    // Only a break reaches here; getResourceName gives the package:type/name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
