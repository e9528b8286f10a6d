/*
 * Binds the fragment_type layout to three required views: a MaterialButton, an AppCompatImageView
 * and an EditText. inflate creates the layout and passes the root to bind, which looks each one up
 * by id and builds the binding only if all three are present, otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final AppCompatImageView crossBtn;

  /**
   * Typed as plain EditText, so any EditText subclass in the layout is accepted under this id.
   */
  @NonNull
  public final EditText photoTextEdtv;

  private FragmentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyBtn, @NonNull AppCompatImageView crossBtn,
      @NonNull EditText photoTextEdtv) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.crossBtn = crossBtn;
    this.photoTextEdtv = photoTextEdtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go apply_btn, cross_btn, photo_text_edtv; if apply_btn is missing, the other two are
   * never searched.
   */
  @NonNull
  public static FragmentTypeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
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

      id = R.id.photo_text_edtv;
      EditText photoTextEdtv = ViewBindings.findChildViewById(rootView, id);
      if (photoTextEdtv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new FragmentTypeBinding((ConstraintLayout) rootView, applyBtn, crossBtn,
          photoTextEdtv);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
