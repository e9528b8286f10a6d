/*
 * Binds seven child views of the fragment_texts layout, three image views and four
 * MaterialTextViews, to typed final fields. Callers get an instance either from inflate, which
 * inflates the layout and then calls bind, or by passing an existing root to bind. Bind checks
 * each id in a fixed order and fails with an error naming the first one it could not find.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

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
import com.elrodex.birthdaycake.photoeditor.R;

public final class FragmentTextsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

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
   * Private, so every instance comes from bind with all seven views checked against null.
   */
  private FragmentTextsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIv,
      @NonNull MaterialTextView bgColorTv, @NonNull AppCompatImageView cancelIv,
      @NonNull AppCompatImageView doneIv, @NonNull MaterialTextView fontColorTv,
      @NonNull MaterialTextView fontStyleTv, @NonNull MaterialTextView typeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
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
  public static FragmentTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the inflated layout. Attaching happens by hand only
    // when asked, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each step assigns id first, so a break leaves id naming the missing view. With back_iv
    // present but both done_iv and type_tv absent, the message names done_iv, the earlier check.
    missingId: {
      id = R.id.back_iv;
      // The generic lookup casts to the declared type, so a view with this id but an incompatible
      // class throws ClassCastException rather than being reported as missing.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentTextsBinding((ConstraintLayout) rootView, backIv, bgColorTv, cancelIv,
          doneIv, fontColorTv, fontStyleTv, typeTv);
    }
    // Reached only through a break, so id is set; the resource name makes the NullPointerException
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
