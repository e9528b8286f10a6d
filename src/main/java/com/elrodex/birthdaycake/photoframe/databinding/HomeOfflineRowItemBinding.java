/*
 * Binds the home_offline_row_item layout, a ConstraintLayout row with a category title, a
 * RecyclerView of frames and a view-all text, into typed fields. inflate creates the row and hands
 * it to bind. bind finds the three children in order and throws a NullPointerException naming the
 * first absent id. The fields are final and set once in the private constructor, so a binding
 * always refers to the views of the one root it was built from.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class HomeOfflineRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final RecyclerView framesRv;

  @NonNull
  public final MaterialTextView viewAllTv;

  private HomeOfflineRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitleTv, @NonNull RecyclerView framesRv,
      @NonNull MaterialTextView viewAllTv) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
    this.framesRv = framesRv;
    this.viewAllTv = viewAllTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOfflineRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOfflineRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment, when requested, happens separately
    // so the row itself is what gets bound.
    View root = inflater.inflate(R.layout.home_offline_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOfflineRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.frames_rv;
      RecyclerView framesRv = ViewBindings.findChildViewById(rootView, id);
      if (framesRv == null) {
        break missingId;
      }

      id = R.id.view_all_tv;
      // findChildViewById is generic, so the assignment inserts a cast to MaterialTextView. A view
      // with this id but of another class fails with ClassCastException here rather than reaching
      // the null check.
      MaterialTextView viewAllTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTv == null) {
        break missingId;
      }

      return new HomeOfflineRowItemBinding((ConstraintLayout) rootView, categoryTitleTv, framesRv,
          viewAllTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
