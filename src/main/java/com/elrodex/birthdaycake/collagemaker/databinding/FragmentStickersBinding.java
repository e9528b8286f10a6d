/*
 * Holds typed references to the views of the fragment_stickers layout, so callers do not have to
 * look them up one by one. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from calling bind directly on a view that already holds that layout. bind
 * resolves ten required children by id and either builds the binding or throws on the first one it
 * cannot find. Every field is final and set once in the private constructor, so an instance stays
 * tied to one inflated view tree.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.collagemaker.R;

public final class FragmentStickersBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the incoming root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiserTv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final MaterialTextView stickerTv;

  @NonNull
  public final RecyclerView stickerTypeRv;

  @NonNull
  public final RecyclerView stickersRv;

  @NonNull
  public final ConstraintLayout watchAdContainer;

  @NonNull
  public final MaterialCardView watchAdCv;

  @NonNull
  public final AppCompatImageView watchAdIv;

  @NonNull
  public final MaterialTextView watchAdTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each of
   * these views against null.
   */
  private FragmentStickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiserTv, @NonNull AppCompatImageView cancelIv,
      @NonNull AppCompatImageView doneIv, @NonNull MaterialTextView stickerTv,
      @NonNull RecyclerView stickerTypeRv, @NonNull RecyclerView stickersRv,
      @NonNull ConstraintLayout watchAdContainer, @NonNull MaterialCardView watchAdCv,
      @NonNull AppCompatImageView watchAdIv, @NonNull MaterialTextView watchAdTv) {
    this.rootView = rootView;
    this.adAdvertiserTv = adAdvertiserTv;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
    this.stickerTv = stickerTv;
    this.stickerTypeRv = stickerTypeRv;
    this.stickersRv = stickersRv;
    this.watchAdContainer = watchAdContainer;
    this.watchAdCv = watchAdCv;
    this.watchAdIv = watchAdIv;
    this.watchAdTv = watchAdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false so LayoutInflater can still build the
    // root's layout params from it; attaching happens below by hand. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss, so only one id is ever reported: if
   * both cancel_iv and done_iv are absent, the message names cancel_iv. The ConstraintLayout cast
   * of rootView happens only once all lookups pass.
   */
  @NonNull
  public static FragmentStickersBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_advertiser_tv;
      TextView adAdvertiserTv = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiserTv == null) {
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

      id = R.id.sticker_tv;
      MaterialTextView stickerTv = ViewBindings.findChildViewById(rootView, id);
      if (stickerTv == null) {
        break missingId;
      }

      id = R.id.sticker_type_rv;
      RecyclerView stickerTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (stickerTypeRv == null) {
        break missingId;
      }

      id = R.id.stickers_rv;
      RecyclerView stickersRv = ViewBindings.findChildViewById(rootView, id);
      if (stickersRv == null) {
        break missingId;
      }

      id = R.id.watch_ad_container;
      ConstraintLayout watchAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchAdContainer == null) {
        break missingId;
      }

      id = R.id.watch_ad_cv;
      MaterialCardView watchAdCv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdCv == null) {
        break missingId;
      }

      id = R.id.watch_ad_iv;
      AppCompatImageView watchAdIv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdIv == null) {
        break missingId;
      }

      id = R.id.watch_ad_tv;
      MaterialTextView watchAdTv = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTv == null) {
        break missingId;
      }

      return new FragmentStickersBinding((ConstraintLayout) rootView, adAdvertiserTv, cancelIv,
          doneIv, stickerTv, stickerTypeRv, stickersRv, watchAdContainer, watchAdCv, watchAdIv,
          watchAdTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
