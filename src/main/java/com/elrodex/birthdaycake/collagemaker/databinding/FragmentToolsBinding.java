/*
 * Wraps the fragment_tools layout and exposes its eleven required views as final fields: two
 * ConstraintLayout containers, a RecyclerView, two AppCompatSeekBar sliders, several
 * MaterialTextView labels and two AppCompatImageView buttons. Callers reach it through inflate,
 * which builds the layout and hands its root to bind, or through bind on an existing tree. bind
 * walks the ids in a fixed order, builds the binding when all are present and throws a
 * NullPointerException naming the first absent id otherwise.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the root it receives to this type,
   * so a layout with any other root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundMenuContainer;

  @NonNull
  public final RecyclerView backgroundRv;

  @NonNull
  public final MaterialTextView backgroundTv;

  @NonNull
  public final ConstraintLayout borderMenuContainer;

  /**
   * Holds a MaterialTextView despite the suffix; bind assigns the view with id border_radius_iv to
   * this type, so the layout must declare it as MaterialTextView or a subclass.
   */
  @NonNull
  public final MaterialTextView borderRadiusIv;

  /**
   * The two seek bars are only handed over here; nothing in this class reads or sets their
   * progress.
   */
  @NonNull
  public final AppCompatSeekBar borderRadiusSkbr;

  @NonNull
  public final MaterialTextView borderTv;

  @NonNull
  public final MaterialTextView borderWidthIv;

  @NonNull
  public final AppCompatSeekBar borderWidthSkbr;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  /**
   * Private and fed only by bind after every lookup has returned non-null, which is what backs
   * each NonNull annotation on the fields.
   */
  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundMenuContainer, @NonNull RecyclerView backgroundRv,
      @NonNull MaterialTextView backgroundTv, @NonNull ConstraintLayout borderMenuContainer,
      @NonNull MaterialTextView borderRadiusIv, @NonNull AppCompatSeekBar borderRadiusSkbr,
      @NonNull MaterialTextView borderTv, @NonNull MaterialTextView borderWidthIv,
      @NonNull AppCompatSeekBar borderWidthSkbr, @NonNull AppCompatImageView cancelIv,
      @NonNull AppCompatImageView doneIv) {
    this.rootView = rootView;
    this.backgroundMenuContainer = backgroundMenuContainer;
    this.backgroundRv = backgroundRv;
    this.backgroundTv = backgroundTv;
    this.borderMenuContainer = borderMenuContainer;
    this.borderRadiusIv = borderRadiusIv;
    this.borderRadiusSkbr = borderRadiusSkbr;
    this.borderTv = borderTv;
    this.borderWidthIv = borderWidthIv;
    this.borderWidthSkbr = borderWidthSkbr;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done after inflation with addView rather than by the inflater, and with
   * attachToParent true a null parent throws a NullPointerException at that call.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported: with border_menu_container and done_iv both absent, the
   * message names border_menu_container, because the block breaks out before done_iv is checked.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each result is cast to the declared local type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of producing null.
      id = R.id.background_menu_container;
      ConstraintLayout backgroundMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMenuContainer == null) {
        break missingId;
      }

      id = R.id.background_rv;
      RecyclerView backgroundRv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRv == null) {
        break missingId;
      }

      id = R.id.background_tv;
      MaterialTextView backgroundTv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTv == null) {
        break missingId;
      }

      id = R.id.border_menu_container;
      ConstraintLayout borderMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (borderMenuContainer == null) {
        break missingId;
      }

      id = R.id.border_radius_iv;
      MaterialTextView borderRadiusIv = ViewBindings.findChildViewById(rootView, id);
      if (borderRadiusIv == null) {
        break missingId;
      }

      id = R.id.border_radius_skbr;
      AppCompatSeekBar borderRadiusSkbr = ViewBindings.findChildViewById(rootView, id);
      if (borderRadiusSkbr == null) {
        break missingId;
      }

      id = R.id.border_tv;
      MaterialTextView borderTv = ViewBindings.findChildViewById(rootView, id);
      if (borderTv == null) {
        break missingId;
      }

      id = R.id.border_width_iv;
      MaterialTextView borderWidthIv = ViewBindings.findChildViewById(rootView, id);
      if (borderWidthIv == null) {
        break missingId;
      }

      id = R.id.border_width_skbr;
      AppCompatSeekBar borderWidthSkbr = ViewBindings.findChildViewById(rootView, id);
      if (borderWidthSkbr == null) {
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

      // The root cast comes last, so a missing child is reported before any mismatch in the root's
      // type.
      return new FragmentToolsBinding((ConstraintLayout) rootView, backgroundMenuContainer,
          backgroundRv, backgroundTv, borderMenuContainer, borderRadiusIv, borderRadiusSkbr,
          borderTv, borderWidthIv, borderWidthSkbr, cancelIv, doneIv);
    }
    // id still holds the value set by the step that broke out, which is what lets one shared throw
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
