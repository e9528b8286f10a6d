/*
 * Binds the discard_dialog layout to typed fields: two buttons, a title, a text view, a
 * ConstraintLayout container and a nested SmallNativeLayoutBinding for the included small native
 * layout. The inflate overloads build the tree from discard_dialog and pass it to bind. bind
 * resolves the six children in a fixed order and throws on the first one that is absent.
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

import com.example.mobileads.databinding.SmallNativeLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.myassets.R;

public final class DiscardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton leftBtn;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final MaterialButton rightBtn;

  /**
   * Child binding for the included layout, built from that subtree rather than from this root.
   */
  @NonNull
  public final SmallNativeLayoutBinding smallNativeLayout;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final MaterialTextView title;

  private DiscardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton leftBtn, @NonNull ConstraintLayout nativeContainer,
      @NonNull MaterialButton rightBtn, @NonNull SmallNativeLayoutBinding smallNativeLayout,
      @NonNull MaterialTextView text, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.nativeContainer = nativeContainer;
    this.rightBtn = rightBtn;
    this.smallNativeLayout = smallNativeLayout;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true. The addView below then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.discard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both right_btn and title are missing, the message names
    // right_btn, the first failure reached.
    missingId: {
      id = R.id.left_btn;
      MaterialButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.right_btn;
      MaterialButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.small_native_layout;
      View smallNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeLayout == null) {
        break missingId;
      }
      // The included view is found by its id as a plain View and then bound by
      // SmallNativeLayoutBinding. That bind may throw for its inner views before text and title
      // here are checked.
      SmallNativeLayoutBinding binding_smallNativeLayout = SmallNativeLayoutBinding.bind(smallNativeLayout);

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

      return new DiscardDialogBinding((ConstraintLayout) rootView, leftBtn, nativeContainer,
          rightBtn, binding_smallNativeLayout, text, title);
    }
    // Reached only by a break. getResourceName turns the id into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
