/*
 * Binds four MaterialTextView children of the fragment_text_and_greeting layout to typed final
 * fields. The inflate methods inflate the layout and hand it to bind. Bind looks up each id in
 * order and either constructs the binding or throws an error naming the first id it could not
 * find.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentTextAndGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cakeTv;

  @NonNull
  public final MaterialTextView greetingsTv;

  @NonNull
  public final MaterialTextView stickerTv;

  @NonNull
  public final MaterialTextView textTv;

  /**
   * Private, so every instance comes from bind with all four views already checked against null.
   */
  private FragmentTextAndGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cakeTv, @NonNull MaterialTextView greetingsTv,
      @NonNull MaterialTextView stickerTv, @NonNull MaterialTextView textTv) {
    this.rootView = rootView;
    this.cakeTv = cakeTv;
    this.greetingsTv = greetingsTv;
    this.stickerTv = stickerTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAndGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextAndGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view itself, not the parent, goes to bind; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_text_and_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextAndGreetingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the missing one. If
    // greetings_tv and text_tv are both absent, greetings_tv is reported because it comes first.
    missingId: {
      id = R.id.cake_tv;
      MaterialTextView cakeTv = ViewBindings.findChildViewById(rootView, id);
      if (cakeTv == null) {
        break missingId;
      }

      id = R.id.greetings_tv;
      MaterialTextView greetingsTv = ViewBindings.findChildViewById(rootView, id);
      if (greetingsTv == null) {
        break missingId;
      }

      id = R.id.sticker_tv;
      MaterialTextView stickerTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      MaterialTextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentTextAndGreetingBinding((ConstraintLayout) rootView, cakeTv, greetingsTv,
          stickerTv, textTv);
    }
    // Only reachable through a break; getResourceName gives the readable resource name used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
