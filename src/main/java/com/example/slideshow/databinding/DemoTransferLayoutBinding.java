/*
 * Binds demo_transfer_layout into final fields: a MovieTransferView root holding two
 * AppCompatImageViews, a RecyclerView and a MaterialTextView. inflate builds the view tree and
 * passes the root to bind. bind checks the four IDs in order and either throws a
 * NullPointerException naming the first one absent or calls the private constructor with all of
 * them. close_btn and recyclerview are the same ID names that DemoFilterLayoutBinding looks up,
 * each resolved within its own root.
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
import com.example.slideshow.activity.widget.MovieTransferView;
import com.google.android.material.textview.MaterialTextView;

public final class DemoTransferLayoutBinding implements ViewBinding {
  /**
   * Typed as MovieTransferView; bind's cast guarantees this type.
   */
  @NonNull
  private final MovieTransferView rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView transitionIv;

  @NonNull
  public final MaterialTextView transitionTv;

  private DemoTransferLayoutBinding(@NonNull MovieTransferView rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatImageView transitionIv, @NonNull MaterialTextView transitionTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.recyclerview = recyclerview;
    this.transitionIv = transitionIv;
    this.transitionTv = transitionTv;
  }

  @Override
  @NonNull
  public MovieTransferView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.demo_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoTransferLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // A break jumps past the return to the throw, leaving id on the failing lookup. For example,
    // if close_btn and recyclerview exist but transition_iv does not, the message names
    // transition_iv's resource.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.transition_iv;
      AppCompatImageView transitionIv = ViewBindings.findChildViewById(rootView, id);
      if (transitionIv == null) {
        break missingId;
      }

      id = R.id.transition_tv;
      MaterialTextView transitionTv = ViewBindings.findChildViewById(rootView, id);
      if (transitionTv == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a MovieTransferView.
      return new DemoTransferLayoutBinding((MovieTransferView) rootView, closeBtn, recyclerview,
          transitionIv, transitionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
