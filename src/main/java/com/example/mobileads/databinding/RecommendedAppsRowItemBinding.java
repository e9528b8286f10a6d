/*
 * Wraps an inflated recommended_apps_row_item tree, a MaterialCardView around one image view.
 * inflate hands the root to bind, which finds thumbnail_iv by id and returns the holder or throws
 * with that id's name.
 */
package com.example.mobileads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed view holder for recommended_apps_row_item, one cross-promoted app thumbnail.
 */
public final class RecommendedAppsRowItemBinding implements ViewBinding {
  /**
   * bind casts the root to MaterialCardView, so the layout's top element must be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView thumbnailIv;

  private RecommendedAppsRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView thumbnailIv) {
    this.rootView = rootView;
    this.thumbnailIv = thumbnailIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedAppsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedAppsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.recommended_apps_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedAppsRowItemBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    missingId: {
      id = R.id.thumbnail_iv;
      // This is the only lookup, so a failure always names thumbnail_iv, e.g.
      // com.example.mobileads:id/thumbnail_iv.
      AppCompatImageView thumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      return new RecommendedAppsRowItemBinding((MaterialCardView) rootView, thumbnailIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
