/*
 * Binds the four views of demo_filter_layout into final fields on an object whose root is a
 * MovieFilterView: two AppCompatImageViews, a MaterialTextView and a RecyclerView. inflate creates
 * the view tree and hands its root to bind. bind looks up each view by ID and stops at the first
 * missing one with a NullPointerException carrying its resource name. Otherwise it builds the
 * instance through the private constructor.
 */
package com.example.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.slideshow.R;
import com.example.slideshow.activity.widget.MovieFilterView;
import com.google.android.material.textview.MaterialTextView;

public final class DemoFilterLayoutBinding implements ViewBinding {
  /**
   * Typed as MovieFilterView so getRoot returns it without a cast; bind's cast enforces this type.
   */
  @NonNull
  private final MovieFilterView rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final MaterialTextView filterTv;

  @NonNull
  public final RecyclerView recyclerview;

  private DemoFilterLayoutBinding(@NonNull MovieFilterView rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatImageView filterIv,
      @NonNull MaterialTextView filterTv, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.filterIv = filterIv;
    this.filterTv = filterTv;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public MovieFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The add happens below only when attachToParent is true, and then it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.demo_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.filter_iv;
      AppCompatImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      MaterialTextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The RecyclerView is only located here; no adapter or layout manager is set anywhere in
      // this class.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a MovieFilterView.
      return new DemoFilterLayoutBinding((MovieFilterView) rootView, closeBtn, filterIv, filterTv,
          recyclerview);
    }
    // id still holds the ID of the lookup that broke out, so the resource name in the message is
    // that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
