/*
 * Binds the background editing screen, a ConstraintLayout root with cancel, done and color picker
 * icons, a color list, a filter label, an opacity seek bar and two text labels. The inflate
 * overloads build that layout and pass its root to bind. bind looks up eight required children in
 * field order and builds the holder only when all of them are present. If any is absent, bind
 * stops at the first one and throws a NullPointerException carrying that id's resource name.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentBGBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView colorPickerIv;

  @NonNull
  public final RecyclerView colorRv;

  /**
   * This field is declared as a plain ImageView, while the other icons are AppCompatImageView; the
   * declared type sets the cast applied to the lookup result in bind.
   */
  @NonNull
  public final ImageView doneIv;

  @NonNull
  public final MaterialTextView filterTv;

  @NonNull
  public final AppCompatSeekBar opacitySkbr;

  @NonNull
  public final TextView opacityTv;

  @NonNull
  public final TextView percentageTv;

  private FragmentBGBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelIv, @NonNull AppCompatImageView colorPickerIv,
      @NonNull RecyclerView colorRv, @NonNull ImageView doneIv, @NonNull MaterialTextView filterTv,
      @NonNull AppCompatSeekBar opacitySkbr, @NonNull TextView opacityTv,
      @NonNull TextView percentageTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.colorPickerIv = colorPickerIv;
    this.colorRv = colorRv;
    this.doneIv = doneIv;
    this.filterTv = filterTv;
    this.opacitySkbr = opacitySkbr;
    this.opacityTv = opacityTv;
    this.percentageTv = percentageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBGBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_b_g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBGBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancel_iv;
      // findChildViewById is generic, so this assignment casts to the declared type; a view with
      // this id but an incompatible class throws ClassCastException instead of the missing-id
      // error.
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.color_picker_iv;
      AppCompatImageView colorPickerIv = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerIv == null) {
        break missingId;
      }

      id = R.id.color_rv;
      RecyclerView colorRv = ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.done_iv;
      ImageView doneIv = ViewBindings.findChildViewById(rootView, id);
      if (doneIv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      MaterialTextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.opacity_skbr;
      AppCompatSeekBar opacitySkbr = ViewBindings.findChildViewById(rootView, id);
      if (opacitySkbr == null) {
        break missingId;
      }

      id = R.id.opacity_tv;
      TextView opacityTv = ViewBindings.findChildViewById(rootView, id);
      if (opacityTv == null) {
        break missingId;
      }

      id = R.id.percentage_tv;
      TextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      return new FragmentBGBinding((ConstraintLayout) rootView, cancelIv, colorPickerIv, colorRv,
          doneIv, filterTv, opacitySkbr, opacityTv, percentageTv);
    }
    // id still holds the last id tried; for example, if the seek bar was found but the opacity
    // label was not, it holds opacity_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
