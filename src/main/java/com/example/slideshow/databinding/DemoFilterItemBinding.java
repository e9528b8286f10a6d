/*
 * Binds the three views of the demo_filter_item resource, whose root is a CardView, into final
 * fields. inflate inflates the resource and passes the root to bind. bind finds the views by ID in
 * a fixed order and throws NullPointerException naming the first missing one; otherwise it builds
 * the instance.
 */
package com.example.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.slideshow.R;

public final class DemoFilterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView filterCheck;

  @NonNull
  public final AppCompatImageView filterImg;

  @NonNull
  public final TextView filterTxt;

  private DemoFilterItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView filterCheck, @NonNull AppCompatImageView filterImg,
      @NonNull TextView filterTxt) {
    this.rootView = rootView;
    this.filterCheck = filterCheck;
    this.filterImg = filterImg;
    this.filterTxt = filterTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated without attaching, so the parent only supplies layout params. When
    // attachToParent is true the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // The lookup order is filter_check, filter_img, filter_txt; if several of these are absent,
    // the message names the earliest.
    missingId: {
      id = R.id.filter_check;
      AppCompatImageView filterCheck = ViewBindings.findChildViewById(rootView, id);
      if (filterCheck == null) {
        break missingId;
      }

      id = R.id.filter_img;
      AppCompatImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_txt;
      TextView filterTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterTxt == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when rootView is some other kind of view.
      return new DemoFilterItemBinding((CardView) rootView, filterCheck, filterImg, filterTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
