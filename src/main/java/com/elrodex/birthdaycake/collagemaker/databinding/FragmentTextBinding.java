/*
 * Gives typed access to the six required views of the fragment_text layout. inflate builds the
 * layout and passes its root to bind; bind finds each child by id, stops with a
 * NullPointerException at the first one missing, and otherwise fills the final fields through the
 * private constructor.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must really be a ConstraintLayout, because bind casts the passed root
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bgColorTv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final MaterialTextView fontColorTv;

  @NonNull
  public final MaterialTextView fontStyleTv;

  @NonNull
  public final MaterialTextView typeTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field here is ever null.
   */
  private FragmentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bgColorTv, @NonNull AppCompatImageView cancelIv,
      @NonNull AppCompatImageView doneIv, @NonNull MaterialTextView fontColorTv,
      @NonNull MaterialTextView fontStyleTv, @NonNull MaterialTextView typeTv) {
    this.rootView = rootView;
    this.bgColorTv = bgColorTv;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
    this.fontColorTv = fontColorTv;
    this.fontStyleTv = fontStyleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw a NullPointerException, so callers
   * that attach must supply one.
   */
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching; the manual addView that follows does the attaching only when asked.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order written; if font_color_tv is missing, font_style_tv and
   * type_tv are never looked up and the message names font_color_tv alone.
   */
  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The search covers descendants below rootView, not rootView itself, so the root's own id
      // cannot satisfy any of these lookups.
      id = R.id.bg_color_tv;
      MaterialTextView bgColorTv = ViewBindings.findChildViewById(rootView, id);
      if (bgColorTv == null) {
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

      id = R.id.font_color_tv;
      MaterialTextView fontColorTv = ViewBindings.findChildViewById(rootView, id);
      if (fontColorTv == null) {
        break missingId;
      }

      id = R.id.font_style_tv;
      MaterialTextView fontStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      MaterialTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new FragmentTextBinding((ConstraintLayout) rootView, bgColorTv, cancelIv, doneIv,
          fontColorTv, fontStyleTv, typeTv);
    }
    // The id left from the failed step becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
