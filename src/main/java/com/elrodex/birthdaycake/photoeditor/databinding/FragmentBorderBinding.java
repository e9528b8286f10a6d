/*
 * Inflates the fragment_border layout, or takes a view already inflated from it, and holds its
 * root ConstraintLayout and five child views in final fields. Both inflate overloads end in bind,
 * which looks up each child by id and calls the private constructor only when all five are found.
 * The first missing child ends the process with a NullPointerException that names its id.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentBorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView borderRv;

  @NonNull
  public final MaterialTextView borderTv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final View view;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever left null.
   */
  private FragmentBorderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView borderRv,
                                @NonNull MaterialTextView borderTv, @NonNull AppCompatImageView cancelIv,
                                @NonNull AppCompatImageView doneIv, @NonNull View view) {
    this.rootView = rootView;
    this.borderRv = borderRv;
    this.borderTv = borderTv;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBorderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false leaves the attaching to
    // the next step; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBorderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A successful run returns from inside this block, so the lines after it run only after a
    // break, with id left at the first view in this order that was not found.
    missingId: {
      id = R.id.border_rv;
      RecyclerView borderRv = ViewBindings.findChildViewById(rootView, id);
      if (borderRv == null) {
        break missingId;
      }

      id = R.id.border_tv;
      MaterialTextView borderTv = ViewBindings.findChildViewById(rootView, id);
      if (borderTv == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.done_iv;
      AppCompatImageView doneIv = ViewBindings.findChildViewById(rootView, id);
      if (doneIv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBorderBinding((ConstraintLayout) rootView, borderRv, borderTv, cancelIv,
          doneIv, view);
    }
    // getResourceName gives the id's full package:type/name form, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
