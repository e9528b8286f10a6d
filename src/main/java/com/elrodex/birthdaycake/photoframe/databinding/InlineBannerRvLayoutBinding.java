/*
 * Binds the inline_banner_rv_layout card, which holds a banner container, a native container and
 * two included ad layouts, into typed fields. Unlike the plain view lookups, each included layout
 * is found as a bare View and then wrapped by its own binding class's bind, so the result exposes
 * nested bindings. inflate creates the card detached, optionally attaches it, and delegates to
 * bind. bind checks the children in order and throws on the first missing id.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mobileads.databinding.InlineBannerLayoutBinding;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.google.android.material.card.MaterialCardView;
import com.elrodex.birthdaycake.photoframe.R;

public final class InlineBannerRvLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final InlineBannerLayoutBinding smallBannerLayout;

  private InlineBannerRvLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bannerContainer,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer,
      @NonNull InlineBannerLayoutBinding smallBannerLayout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.smallBannerLayout = smallBannerLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineBannerRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineBannerRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card itself; the optional parent only supplies layout params
    // until it is attached below.
    View root = inflater.inflate(R.layout.inline_banner_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineBannerRvLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.medium_native_layout;
      // The included layout is found as a plain View by its id, and MediumNativeLayoutBinding.bind
      // then resolves the views inside it. Any exception from that nested call propagates before
      // native_container is checked.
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

      id = R.id.small_banner_layout;
      // The same two-step pattern applies here: locate the View, then wrap it with
      // InlineBannerLayoutBinding.bind so callers reach its children through smallBannerLayout.
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      InlineBannerLayoutBinding binding_smallBannerLayout = InlineBannerLayoutBinding.bind(smallBannerLayout);

      return new InlineBannerRvLayoutBinding((MaterialCardView) rootView, bannerContainer,
          binding_mediumNativeLayout, nativeContainer, binding_smallBannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
