/*
 * Holds typed references to the children of the watermark_editor_dialog layout, so callers reach
 * each view through a final field. Both inflate methods end in bind, which also accepts a tree
 * inflated elsewhere. bind looks up all eleven required children in a fixed order and constructs
 * the instance only when each is found; otherwise it throws with the resource name of the first
 * missing id. getRoot returns the card bind was given.
 */
package com.elrodex.birthdaycake.myassets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.myassets.R;

/**
 * The private constructor leaves bind as the only way to create an instance, and all fields are
 * final, so a binding never changes after creation.
 */
public final class WatermarkEditorDialogBinding implements ViewBinding {
  /**
   * Top-level card of the layout; bind casts its root argument to this type, so the layout root
   * must be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView adAdvertiser;

  /**
   * Declared as MaterialTextView, so the view with id cancel_cv must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView cancelCv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final MaterialTextView descriptionTv;

  @NonNull
  public final MaterialCardView goProCv;

  @NonNull
  public final LottieAnimationView proCrownAnimationView;

  @NonNull
  public final MaterialTextView proTv;

  @NonNull
  public final MaterialTextView titleTv;

  @NonNull
  public final MaterialCardView watchAdCv;

  @NonNull
  public final MaterialTextView watchAdTv;

  @NonNull
  public final AppCompatImageView waterMarkIv;

  /**
   * Only assigns fields; bind has already checked every argument for null.
   */
  private WatermarkEditorDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView adAdvertiser, @NonNull MaterialTextView cancelCv,
      @NonNull AppCompatImageView cancelIv, @NonNull MaterialTextView descriptionTv,
      @NonNull MaterialCardView goProCv, @NonNull LottieAnimationView proCrownAnimationView,
      @NonNull MaterialTextView proTv, @NonNull MaterialTextView titleTv,
      @NonNull MaterialCardView watchAdCv, @NonNull MaterialTextView watchAdTv,
      @NonNull AppCompatImageView waterMarkIv) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.cancelCv = cancelCv;
    this.cancelIv = cancelIv;
    this.descriptionTv = descriptionTv;
    this.goProCv = goProCv;
    this.proCrownAnimationView = proCrownAnimationView;
    this.proTv = proTv;
    this.titleTv = titleTv;
    this.watchAdCv = watchAdCv;
    this.watchAdTv = watchAdTv;
    this.waterMarkIv = waterMarkIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here lets the inflater size layout params from parent while attaching
    // stays with the check below.
    View root = inflater.inflate(R.layout.watermark_editor_dialog, parent, false);
    // parent must be non-null when attachToParent is true; attaching happens before bind, so a
    // bind failure leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkEditorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup records its id before searching, and a null result breaks out of the labeled
    // block with that id intact; the order of lookups fixes which id is reported when several are
    // absent.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.cancel_cv;
      MaterialTextView cancelCv = ViewBindings.findChildViewById(rootView, id);
      if (cancelCv == null) {
        break missingId;
      }

      id = R.id.cancel_iv;
      AppCompatImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      MaterialTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.go_pro_cv;
      MaterialCardView goProCv = ViewBindings.findChildViewById(rootView, id);
      if (goProCv == null) {
        break missingId;
      }

      id = R.id.pro_crown_animation_view;
      // The unchecked generic result is cast to LottieAnimationView on assignment, so a different
      // view class with this id throws ClassCastException.
      LottieAnimationView proCrownAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (proCrownAnimationView == null) {
        break missingId;
      }

      id = R.id.pro_tv;
      MaterialTextView proTv = ViewBindings.findChildViewById(rootView, id);
      if (proTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.watch_ad_cv;
      MaterialCardView watchAdCv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdCv == null) {
        break missingId;
      }

      id = R.id.watch_ad_tv;
      MaterialTextView watchAdTv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTv == null) {
        break missingId;
      }

      id = R.id.water_mark_iv;
      AppCompatImageView waterMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkIv == null) {
        break missingId;
      }

      // Reached only after all eleven views are found; a root that is not a MaterialCardView makes
      // this cast throw ClassCastException.
      return new WatermarkEditorDialogBinding((MaterialCardView) rootView, adAdvertiser, cancelCv,
          cancelIv, descriptionTv, goProCv, proCrownAnimationView, proTv, titleTv, watchAdCv,
          watchAdTv, waterMarkIv);
    }
    // The numeric id becomes a package:type/entry name, so a missing pro_tv yields a message
    // ending in ":id/pro_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
