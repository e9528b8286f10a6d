/*
 * Binds a ConstraintLayout screen that holds a RecyclerView of categories, a container, a Lottie
 * animation view and two text views. Either inflate overload creates the root and passes it to
 * bind, which must find all five children by id before it builds the binding. The first id not
 * found ends the search and is reported by resource name in a NullPointerException. A layout that
 * lacks several views therefore names only one of them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FragmentCakeFrameContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView cakeFramesCategoryRv;

  @NonNull
  public final ConstraintLayout connectInternetContainer;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  private FragmentCakeFrameContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView cakeFramesCategoryRv,
      @NonNull ConstraintLayout connectInternetContainer, @NonNull MaterialTextView text,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cakeFramesCategoryRv = cakeFramesCategoryRv;
    this.connectInternetContainer = connectInternetContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCakeFrameContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCakeFrameContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching, when asked, is done by addView below; that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cake_frame_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCakeFrameContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when animationView and title are both absent the message
      // names animationView.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cake_frames_category_rv;
      RecyclerView cakeFramesCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (cakeFramesCategoryRv == null) {
        break missingId;
      }

      id = R.id.connect_internet_container;
      ConstraintLayout connectInternetContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectInternetContainer == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than a ConstraintLayout throws
      // ClassCastException.
      return new FragmentCakeFrameContentBinding((ConstraintLayout) rootView, animationView,
          cakeFramesCategoryRv, connectInternetContainer, text, title);
    }
    // getResourceName yields a package-qualified name such as one ending in id/text, so the
    // exception message identifies the view rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
