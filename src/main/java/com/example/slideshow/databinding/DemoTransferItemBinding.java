/*
 * Binds the three views of demo_transfer_item, two AppCompatImageViews and a TextView, under a
 * FrameLayout root. inflate inflates the resource and delegates to bind. bind finds each view by
 * ID and throws a NullPointerException naming the first ID not found; otherwise it returns the
 * filled instance.
 */
package com.example.slideshow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.slideshow.R;

public final class DemoTransferItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView transferCheck;

  @NonNull
  public final AppCompatImageView transferImg;

  @NonNull
  public final TextView transferTxt;

  private DemoTransferItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView transferCheck, @NonNull AppCompatImageView transferImg,
      @NonNull TextView transferTxt) {
    this.rootView = rootView;
    this.transferCheck = transferCheck;
    this.transferImg = transferImg;
    this.transferTxt = transferTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays detached until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, if requested, is done by addView below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.demo_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoTransferItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // transfer_check is checked first, then transfer_img, then transfer_txt, so when two are
    // missing the error names the earlier one.
    missingId: {
      id = R.id.transfer_check;
      AppCompatImageView transferCheck = ViewBindings.findChildViewById(rootView, id);
      if (transferCheck == null) {
        break missingId;
      }

      id = R.id.transfer_img;
      AppCompatImageView transferImg = ViewBindings.findChildViewById(rootView, id);
      if (transferImg == null) {
        break missingId;
      }

      id = R.id.transfer_txt;
      TextView transferTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DemoTransferItemBinding((FrameLayout) rootView, transferCheck, transferImg,
          transferTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
