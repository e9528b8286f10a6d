/*
 * Binds the views of the fragment_calculate_age layout to typed fields, so callers can reach them
 * without looking each one up again. A caller either inflates the layout through one of the
 * inflate methods, which then hand the root to bind, or passes an already inflated root to bind
 * directly. bind finds each required child by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding always has every
 * field set. The nested ad layout is exposed as its own MediumNativeLayoutBinding rather than as a
 * raw view.
 */
package com.example.agecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.agecalculator.R;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCalculateAgeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the root view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton calculateBtn;

  @NonNull
  public final TextInputLayout dobEdtv;

  @NonNull
  public final AppCompatImageView homeUpBtn;

  /**
   * Wraps the child found under medium_native_layout; that child's own views are resolved by
   * MediumNativeLayoutBinding.bind, not by this class.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final MaterialTextView titleNameTv;

  @NonNull
  public final TextInputLayout todayDateEdtv;

  private FragmentCalculateAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton calculateBtn,
      @NonNull TextInputLayout dobEdtv, @NonNull AppCompatImageView homeUpBtn,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull MaterialTextView titleNameTv,
      @NonNull TextInputLayout todayDateEdtv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calculateBtn = calculateBtn;
    this.dobEdtv = dobEdtv;
    this.homeUpBtn = homeUpBtn;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.titleNameTv = titleNameTv;
    this.todayDateEdtv = todayDateEdtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculateAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything and can be added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculateAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below, so bind always receives
    // the layout's own root rather than the parent; parent is still passed so layout params can be
    // made for it.
    View root = inflater.inflate(R.layout.fragment_calculate_age, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculateAgeBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so that after a break the error can name the view
    // that was missing.
    int id;
    // Each lookup leaves this labeled block on the first missing view; only a pass that finds
    // every view reaches the return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calculate_btn;
      MaterialButton calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.dob_edtv;
      TextInputLayout dobEdtv = ViewBindings.findChildViewById(rootView, id);
      if (dobEdtv == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.medium_native_layout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.today_date_edtv;
      TextInputLayout todayDateEdtv = ViewBindings.findChildViewById(rootView, id);
      if (todayDateEdtv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentCalculateAgeBinding((ConstraintLayout) rootView, appBarLayout,
          calculateBtn, dobEdtv, homeUpBtn, binding_mediumNativeLayout, nativeContainer,
          titleNameTv, todayDateEdtv);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
