/*
 * Wraps the info_dialog layout. inflate builds the view tree, and bind finds its button and two
 * text views under the ConstraintLayout root, throwing a NullPointerException that names the first
 * id not found.
 */
package com.elrodex.birthdaycake.myassets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrodex.birthdaycake.myassets.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view holder for info_dialog. Every field is non-null once bind returns.
 */
public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton rightBtn;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * Reached only from bind once all three views are found, so no field is null.
   */
  private InfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton rightBtn,
      @NonNull MaterialTextView text, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.rightBtn = rightBtn;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies the root's layout params; the view is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // The first view not found leaves its id in id, and the exception below names it.
    int id;
    missingId: {
      // Lookups go right_btn, text, title. If both text and title were missing, the error would
      // name text because it is checked first.
      id = R.id.right_btn;
      MaterialButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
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

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new InfoDialogBinding((ConstraintLayout) rootView, rightBtn, text, title);
    }
    // id holds the lookup that broke the block; getResourceName turns it into a readable name such
    // as package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
