/*
 * Binds four child views of the fragment_types layout (a MaterialButton, two image views and an
 * AppCompatEditText) to typed final fields. Both inflate methods end in bind, which looks up every
 * id in order. Bind then builds the binding or throws an error naming the first id it could not
 * find.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final AppCompatImageView crossBtn;

  @NonNull
  public final AppCompatImageView doneBtn;

  /**
   * Typed as AppCompatEditText, so callers can read and change its editable text directly through
   * this field.
   */
  @NonNull
  public final AppCompatEditText photoTextEdtv;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views that are
   * present.
   */
  private FragmentTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyBtn, @NonNull AppCompatImageView crossBtn,
      @NonNull AppCompatImageView doneBtn, @NonNull AppCompatEditText photoTextEdtv) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.crossBtn = crossBtn;
    this.doneBtn = doneBtn;
    this.photoTextEdtv = photoTextEdtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated view reaches bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view. If
    // cross_btn and photo_text_edtv are both absent, cross_btn is reported because it is checked
    // first.
    missingId: {
      id = R.id.apply_btn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      AppCompatImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      AppCompatImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.photo_text_edtv;
      AppCompatEditText photoTextEdtv = ViewBindings.findChildViewById(rootView, id);
      if (photoTextEdtv == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentTypesBinding((ConstraintLayout) rootView, applyBtn, crossBtn, doneBtn,
          photoTextEdtv);
    }
    // Reached only through a break; getResourceName converts the numeric id into the name shown in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
