/*
 * Binds the fragment_on_boarding_two layout to typed fields, using the same inflate-then-bind path
 * as the three-page binding but with no banner views. bind looks up thirteen child ids in order
 * and wraps the included medium_native_layout in its own binding. Only then does it construct an
 * instance, so no field of a returned object is null. The first id not found stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.example.apponboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.apponboarding.R;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;

public final class FragmentOnBoardingTwoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backImg;

  @NonNull
  public final TextView bodyTxt;

  @NonNull
  public final TextView btnNextOnboarding;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final LinearLayout indicators;

  /**
   * Nested binding for the included layout from the mobileads package, built from the view found
   * under medium_native_layout.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final ImageView onBoardF;

  @NonNull
  public final ImageView onBoardImage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTxt;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null.
   */
  private FragmentOnBoardingTwoBinding(@NonNull ConstraintLayout rootView, @NonNull View backImg,
      @NonNull TextView bodyTxt, @NonNull TextView btnNextOnboarding, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3, @NonNull LinearLayout indicators,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull ImageView onBoardF,
      @NonNull ImageView onBoardImage, @NonNull TextView titleTv, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bodyTxt = bodyTxt;
    this.btnNextOnboarding = btnNextOnboarding;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicators = indicators;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.onBoardF = onBoardF;
    this.onBoardImage = onBoardImage;
    this.titleTv = titleTv;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root produce no LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind expects, while
    // parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_on_boarding_two, parent, false);
    // Attaches by hand. Passing true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before every search, so breaking out leaves it on the failing lookup. For
    // example, if on_board_f and titleTxt are both missing, on_board_f is reported because it is
    // searched first.
    missingId: {
      id = R.id.back_img;
      // Only descendants of rootView are searched, so the root itself never matches.
      View backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bodyTxt;
      TextView bodyTxt = ViewBindings.findChildViewById(rootView, id);
      if (bodyTxt == null) {
        break missingId;
      }

      id = R.id.btnNextOnboarding;
      TextView btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.medium_native_layout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // Wrapped in its nested binding before the later lookups run.
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.on_board_f;
      ImageView onBoardF = ViewBindings.findChildViewById(rootView, id);
      if (onBoardF == null) {
        break missingId;
      }

      id = R.id.on_board_image;
      ImageView onBoardImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. It also needs a ConstraintLayout root, or
      // the cast throws ClassCastException.
      return new FragmentOnBoardingTwoBinding((ConstraintLayout) rootView, backImg, bodyTxt,
          btnNextOnboarding, indicator1, indicator2, indicator3, indicators,
          binding_mediumNativeLayout, nativeContainer, onBoardF, onBoardImage, titleTv, titleTxt);
    }
    // Converts the failing id into its full resource name for the message, such as
    // package:id/back_img when back_img is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
