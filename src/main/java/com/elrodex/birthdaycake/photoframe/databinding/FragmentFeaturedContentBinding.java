/*
 * Binds the featured content layout, a ConstraintLayout holding one required RecyclerView, to a
 * typed field. inflate builds the tree from R.layout.fragment_featured_content and passes it to
 * bind. bind either returns an instance whose featuredTypesRv is non-null or throws an exception
 * naming the missing id.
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

public final class FragmentFeaturedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView featuredTypesRv;

  private FragmentFeaturedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView featuredTypesRv) {
    this.rootView = rootView;
    this.featuredTypesRv = featuredTypesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and the layout params declared on the root in
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; the addView below does the attaching, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_featured_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // With a single required view, this lookup alone decides between returning a binding and
      // throwing.
      id = R.id.featured_types_rv;
      RecyclerView featuredTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (featuredTypesRv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a tree with another top type throws a
      // ClassCastException.
      return new FragmentFeaturedContentBinding((ConstraintLayout) rootView, featuredTypesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
