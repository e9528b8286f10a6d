/*
 * Binds the collage layout content screen, a ConstraintLayout root holding one RecyclerView.
 * inflate builds the layout and passes the root to bind, which looks up that single list and
 * builds the holder. With only one child there is no labeled block; a missing list throws straight
 * away.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentCollageLayoutContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collageSplitterLayoutRv;

  private FragmentCollageLayoutContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collageSplitterLayoutRv) {
    this.rootView = rootView;
    this.collageSplitterLayoutRv = collageSplitterLayoutRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollageLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollageLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this line with a null parent, which gives a detached root
    // without parent layout params.
    View root = inflater.inflate(R.layout.fragment_collage_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollageLayoutContentBinding bind(@NonNull View rootView) {
    // The single required child is checked directly, and a missing list throws a
    // NullPointerException with the full resource name of collage_splitter_layout_rv.
    int id = R.id.collage_splitter_layout_rv;
    RecyclerView collageSplitterLayoutRv = ViewBindings.findChildViewById(rootView, id);
    if (collageSplitterLayoutRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout only after the lookup succeeds, so a root of another
    // class throws ClassCastException here.
    return new FragmentCollageLayoutContentBinding((ConstraintLayout) rootView,
        collageSplitterLayoutRv);
  }
}
