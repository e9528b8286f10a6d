/*
 * Binds the fourteen required child views of the fragment_sticker layout to typed final fields.
 * Both inflate methods inflate the layout and pass the inflated view to bind. Bind can also be
 * called directly on a root inflated elsewhere. Bind checks each id in order and either builds the
 * binding or throws an error naming the first id it could not find.
 */
package com.elrodex.birthdaycake.photoeditor.databinding;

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
import com.elrodex.birthdaycake.photoeditor.R;

/**
 * Created only through bind, because the constructor is private; getRoot exposes the layout root
 * for generic ViewBinding callers.
 */
public final class FragmentStickerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the supplied view to ConstraintLayout only after
   * all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView, while the other text fields use MaterialTextView; the lookup
   * casts to whatever type is declared here.
   */
  @NonNull
  public final TextView adAdvertiserTv;

  @NonNull
  public final AppCompatImageView cancelIv;

  @NonNull
  public final AppCompatImageView doneIv;

  @NonNull
  public final MaterialCardView purchaseAdCv;

  @NonNull
  public final AppCompatImageView purchaseAdIv;

  @NonNull
  public final MaterialTextView purchaseAdTv;

  /**
   * A ConstraintLayout found inside the root's tree, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout purchaseAppContainer;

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
   * Private, so bind is the only path to an instance, and bind passes values only after checking
   * each one against null.
   */
  private FragmentStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiserTv, @NonNull AppCompatImageView cancelIv,
      @NonNull AppCompatImageView doneIv, @NonNull MaterialCardView purchaseAdCv,
      @NonNull AppCompatImageView purchaseAdIv, @NonNull MaterialTextView purchaseAdTv,
      @NonNull ConstraintLayout purchaseAppContainer, @NonNull MaterialTextView stickerTv,
      @NonNull RecyclerView stickerTypeRv, @NonNull RecyclerView stickersRv,
      @NonNull ConstraintLayout watchAdContainer, @NonNull MaterialCardView watchAdCv,
      @NonNull AppCompatImageView watchAdIv, @NonNull MaterialTextView watchAdTv) {
    this.rootView = rootView;
    this.adAdvertiserTv = adAdvertiserTv;
    this.cancelIv = cancelIv;
    this.doneIv = doneIv;
    this.purchaseAdCv = purchaseAdCv;
    this.purchaseAdIv = purchaseAdIv;
    this.purchaseAdTv = purchaseAdTv;
    this.purchaseAppContainer = purchaseAppContainer;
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

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout itself; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Every step sets id before looking up the view, so a break leaves id naming the missing one.
    // Example: if cancel_iv and watch_ad_tv are both absent, the message names cancel_iv because
    // it is checked earlier.
    missingId: {
      id = R.id.ad_advertiser_tv;
      // The generic lookup casts to the declared type, so a view with this id but an incompatible
      // class throws ClassCastException instead of counting as missing.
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

      id = R.id.purchase_ad_cv;
      MaterialCardView purchaseAdCv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAdCv == null) {
        break missingId;
      }

      id = R.id.purchase_ad_iv;
      AppCompatImageView purchaseAdIv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAdIv == null) {
        break missingId;
      }

      id = R.id.purchase_ad_tv;
      MaterialTextView purchaseAdTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAdTv == null) {
        break missingId;
      }

      id = R.id.purchase_app_container;
      ConstraintLayout purchaseAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAppContainer == null) {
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

      // Reached only when all fourteen lookups returned views.
      return new FragmentStickerBinding((ConstraintLayout) rootView, adAdvertiserTv, cancelIv,
          doneIv, purchaseAdCv, purchaseAdIv, purchaseAdTv, purchaseAppContainer, stickerTv,
          stickerTypeRv, stickersRv, watchAdContainer, watchAdCv, watchAdIv, watchAdTv);
    }
    // Reached only through a break, so id is assigned; getResourceName converts it to the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so callers handling a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
