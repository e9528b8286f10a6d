/*
 * Binds the greetings_frame_content layout, a ConstraintLayout whose only required child is a
 * RecyclerView, so callers get that list as a typed field. Both inflate overloads funnel into
 * bind, which performs the single id lookup. When the view is absent, bind fails with a
 * NullPointerException naming the id.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.photoframe.R;

public final class GreetingsFrameContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView greetingsCategoryRv;

  private GreetingsFrameContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView greetingsCategoryRv) {
    this.rootView = rootView;
    this.greetingsCategoryRv = greetingsCategoryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreetingsFrameContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build the root's layout params from. Use
    // the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreetingsFrameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.greetings_frame_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreetingsFrameContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.greetings_category_rv;
      RecyclerView greetingsCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (greetingsCategoryRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here even though the child was found.
      return new GreetingsFrameContentBinding((ConstraintLayout) rootView, greetingsCategoryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
