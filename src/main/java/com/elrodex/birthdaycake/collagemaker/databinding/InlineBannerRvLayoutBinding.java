/*
 * Binds the inline_banner_rv_layout, whose root is a MaterialCardView holding two ConstraintLayout
 * containers and two included layouts. bind finds each child by id in order; for the two included
 * layouts it passes the found view to the included layout's own binding class and stores that
 * binding instead of the raw view. A NullPointerException naming the first absent id is thrown
 * otherwise, and inflate builds the layout before delegating to bind.
 */
package com.elrodex.birthdaycake.collagemaker.databinding;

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
import com.elrodex.birthdaycake.collagemaker.R;

public final class InlineBannerRvLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, unlike the ConstraintLayout roots of other bindings here; bind
   * casts the passed root to this type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * A nested binding rather than a view, so callers reach the included layout's children through
   * this object's own fields.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final InlineBannerLayoutBinding smallBannerLayout;

  /**
   * Receives the nested bindings already built by bind, not the raw included views.
   */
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
    View root = inflater.inflate(R.layout.inline_banner_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is banner_container, medium_native_layout, native_container, small_banner_layout,
   * and the first absent id ends the search and is the one reported.
   */
  @NonNull
  public static InlineBannerRvLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.medium_native_layout;
      // Looked up as a plain View, since only the included layout's binding class needs its
      // concrete type.
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      // Runs before native_container is checked, so anything this call throws surfaces ahead of a
      // missing native_container.
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.small_banner_layout;
      View smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }
      InlineBannerLayoutBinding binding_smallBannerLayout = InlineBannerLayoutBinding.bind(smallBannerLayout);

      // Card cast happens last, after both nested bindings exist.
      return new InlineBannerRvLayoutBinding((MaterialCardView) rootView, bannerContainer,
          binding_mediumNativeLayout, nativeContainer, binding_smallBannerLayout);
    }
    // Shared exit for every failed lookup; id names the step that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
