/*
 * Binds the fragment_my_files_content layout to final fields. The layout is a ConstraintLayout
 * holding a media list, a Lottie animation, a no-result text, a circular progress bar and a
 * button. Both inflate methods end in bind, which resolves the five children in order and throws a
 * NullPointerException naming the first id it cannot find, so an instance always has every field
 * set.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FragmentMyFilesContentBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView mediaRv;

@NonNull
public final LottieAnimationView myWorkView;

@NonNull
public final MaterialTextView noResult;

@NonNull
public final ProgressBar progressCircular;

@NonNull
public final MaterialButton tryNowIv;

/**
 * Private, so the only route to an instance is bind after five successful lookups.
 */
private FragmentMyFilesContentBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView mediaRv, @NonNull LottieAnimationView myWorkView,
    @NonNull MaterialTextView noResult, @NonNull ProgressBar progressCircular,
    @NonNull MaterialButton tryNowIv) {
  this.rootView = rootView;
  this.mediaRv = mediaRv;
  this.myWorkView = myWorkView;
  this.noResult = noResult;
  this.progressCircular = progressCircular;
  this.tryNowIv = tryNowIv;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates detached; the caller adds getRoot() to a hierarchy.
 */
@NonNull
public static FragmentMyFilesContentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentMyFilesContentBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Deferring attach keeps the returned view as this layout's root. With attachToParent true,
  // parent must be non-null or addView throws.
  View root = inflater.inflate(R.layout.fragment_my_files_content, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * rootView must be a ConstraintLayout whose children carry all five ids; the lookups do not match
 * rootView itself.
 */
@NonNull
public static FragmentMyFilesContentBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one breaks out with its id.
  int id;
  missingId: {
    id = R.id.media_rv;
    RecyclerView mediaRv = ViewBindings.findChildViewById(rootView, id);
    if (mediaRv == null) {
      break missingId;
    }

    id = R.id.my_work_view;
    LottieAnimationView myWorkView = ViewBindings.findChildViewById(rootView, id);
    if (myWorkView == null) {
      break missingId;
    }

    id = R.id.no_result;
    MaterialTextView noResult = ViewBindings.findChildViewById(rootView, id);
    if (noResult == null) {
      break missingId;
    }

    id = R.id.progress_circular;
    // Typed as the platform ProgressBar; a view with this id of an unrelated class throws
    // ClassCastException at this assignment.
    ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
    if (progressCircular == null) {
      break missingId;
    }

    id = R.id.try_now_iv;
    MaterialButton tryNowIv = ViewBindings.findChildViewById(rootView, id);
    if (tryNowIv == null) {
      break missingId;
    }

    // Built only once try_now_iv, the last id checked, was found.
    return new FragmentMyFilesContentBinding((ConstraintLayout) rootView, mediaRv, myWorkView,
        noResult, progressCircular, tryNowIv);
  }
  // For example, if no_result is absent, the search stops there with id set to R.id.no_result, and
  // its resource name goes into the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
