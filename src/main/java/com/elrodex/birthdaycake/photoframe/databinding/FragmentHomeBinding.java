/*
 * Binds the views of the fragment_home layout to typed, final fields, so callers reach them
 * without repeated id lookups. Both inflate methods end in bind, and so does handing bind an
 * existing root. Bind resolves every required child and only then calls the private constructor.
 * Two children are included layouts, and bind wraps their roots in their own binding objects, so
 * bannerLayout and mediumNativeLayout are exposed as bindings rather than views. An instance
 * exists only if every lookup succeeded, so each field stays non-null; an absent id aborts with a
 * NullPointerException naming it.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mobileads.databinding.InlineBannerLayoutBinding;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

/**
 * Holds one reference per required view of the home layout. Instances come only from bind, because
 * the constructor is private, so a holder of an instance can read any field without a null check.
 */
public final class FragmentHomeBinding implements ViewBinding {
/**
 * The layout's top view, kept private and exposed only through getRoot.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout adBannerContainer;

@NonNull
public final MaterialCardView ageCalculatorCv;

@NonNull
public final MaterialTextView ageCalculatorTv;

@NonNull
public final ConstraintLayout appOpenBackgroundDisableContainer;

@NonNull
public final ConstraintLayout bannerContainer;

/**
 * Binding for the included banner layout rather than the include's view itself; its children are
 * reached through that binding object.
 */
@NonNull
public final InlineBannerLayoutBinding bannerLayout;

@NonNull
public final MaterialCardView cakeFrameCv;

@NonNull
public final MaterialTextView cakeFrameTv;

@NonNull
public final MaterialCardView collageCv;

@NonNull
public final MaterialTextView collageTv;

@NonNull
public final ConstraintLayout coordinatorLayout;

@NonNull
public final ImageView crossBannerIv;

@NonNull
public final MaterialCardView greetingsCv;

@NonNull
public final MaterialTextView greetingsTv;

@NonNull
public final MaterialCardView homeGoProScreen;

@NonNull
public final RecyclerView homeOfflineRv;

@NonNull
public final LottieAnimationView lottieAnimationView;

@NonNull
public final AppCompatImageView mainCakeBg;

/**
 * Same arrangement as bannerLayout: the binding built from the included medium native layout's
 * root.
 */
@NonNull
public final MediumNativeLayoutBinding mediumNativeLayout;

@NonNull
public final AppCompatImageView menuIv;

@NonNull
public final ConstraintLayout nativeContainer;

@NonNull
public final MaterialCardView slideshowCv;

@NonNull
public final MaterialTextView slideshowTv;

@NonNull
public final MaterialCardView textOnCakeCv;

@NonNull
public final MaterialTextView textOnCakeTv;

@NonNull
public final AppCompatImageView toolbar;

@NonNull
public final MaterialTextView txtGoPro;

/**
 * Stores the already-resolved views unchanged and does no lookups or checks of its own, so the
 * non-null guarantee rests entirely on bind having found every view first.
 */
private FragmentHomeBinding(@NonNull 
    ConstraintLayout rootView, @NonNull ConstraintLayout adBannerContainer,
    @NonNull MaterialCardView ageCalculatorCv, @NonNull MaterialTextView ageCalculatorTv,
    @NonNull ConstraintLayout appOpenBackgroundDisableContainer,
    @NonNull ConstraintLayout bannerContainer, @NonNull InlineBannerLayoutBinding bannerLayout,
    @NonNull MaterialCardView cakeFrameCv, @NonNull MaterialTextView cakeFrameTv,
    @NonNull MaterialCardView collageCv, @NonNull MaterialTextView collageTv,
    @NonNull ConstraintLayout coordinatorLayout, @NonNull ImageView crossBannerIv,
    @NonNull MaterialCardView greetingsCv, @NonNull MaterialTextView greetingsTv,
    @NonNull MaterialCardView homeGoProScreen, @NonNull RecyclerView homeOfflineRv,
    @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatImageView mainCakeBg,
    @NonNull MediumNativeLayoutBinding mediumNativeLayout, @NonNull AppCompatImageView menuIv,
    @NonNull ConstraintLayout nativeContainer, @NonNull MaterialCardView slideshowCv,
    @NonNull MaterialTextView slideshowTv, @NonNull MaterialCardView textOnCakeCv,
    @NonNull MaterialTextView textOnCakeTv, @NonNull AppCompatImageView toolbar,
    @NonNull MaterialTextView txtGoPro) {
  this.rootView = rootView;
  this.adBannerContainer = adBannerContainer;
  this.ageCalculatorCv = ageCalculatorCv;
  this.ageCalculatorTv = ageCalculatorTv;
  this.appOpenBackgroundDisableContainer = appOpenBackgroundDisableContainer;
  this.bannerContainer = bannerContainer;
  this.bannerLayout = bannerLayout;
  this.cakeFrameCv = cakeFrameCv;
  this.cakeFrameTv = cakeFrameTv;
  this.collageCv = collageCv;
  this.collageTv = collageTv;
  this.coordinatorLayout = coordinatorLayout;
  this.crossBannerIv = crossBannerIv;
  this.greetingsCv = greetingsCv;
  this.greetingsTv = greetingsTv;
  this.homeGoProScreen = homeGoProScreen;
  this.homeOfflineRv = homeOfflineRv;
  this.lottieAnimationView = lottieAnimationView;
  this.mainCakeBg = mainCakeBg;
  this.mediumNativeLayout = mediumNativeLayout;
  this.menuIv = menuIv;
  this.nativeContainer = nativeContainer;
  this.slideshowCv = slideshowCv;
  this.slideshowTv = slideshowTv;
  this.textOnCakeCv = textOnCakeCv;
  this.textOnCakeTv = textOnCakeTv;
  this.toolbar = toolbar;
  this.txtGoPro = txtGoPro;
}

/**
 * Returns the same ConstraintLayout that bind received, narrowed from View so callers need no
 * cast.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
 * hierarchy.
 */
@NonNull
public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates fragment_home and binds it. When attachToParent is true, parent must be non-null,
 * because it is then used directly in addView.
 */
@NonNull
public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed so the inflater can build layout params from the root's XML attributes.
  // Attaching is held back so the view returned is the layout root itself rather than the parent.
  View root = inflater.inflate(R.layout.fragment_home, parent, false);
  if (attachToParent) {
    // Added by hand only when requested; with a null parent this call throws a
    // NullPointerException before any binding happens.
    parent.addView(root);
  }
  // Binding runs after any attach, so a missing view still fails even though the root may already
  // sit in the parent.
  return bind(root);
}

/**
 * Resolves every required child of rootView in a fixed order and builds the binding. rootView must
 * be the ConstraintLayout at the top of fragment_home, or the final cast throws
 * ClassCastException.
 */
@NonNull
public static FragmentHomeBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one breaks out with its id.
  int id;
  // A break skips the return and lands on the error path below, with id still naming the view that
  // was not found.
  missingId: {
    id = R.id.ad_banner_container;
    // The lookup searches rootView's children, not rootView itself. The typed local is assigned
    // from a generic return, so a view with this id but a different class throws
    // ClassCastException here instead of yielding null.
    ConstraintLayout adBannerContainer = ViewBindings.findChildViewById(rootView, id);
    if (adBannerContainer == null) {
      break missingId;
    }

    id = R.id.age_calculator_cv;
    MaterialCardView ageCalculatorCv = ViewBindings.findChildViewById(rootView, id);
    if (ageCalculatorCv == null) {
      break missingId;
    }

    id = R.id.age_calculator_tv;
    MaterialTextView ageCalculatorTv = ViewBindings.findChildViewById(rootView, id);
    if (ageCalculatorTv == null) {
      break missingId;
    }

    id = R.id.app_open_background_disable_container;
    ConstraintLayout appOpenBackgroundDisableContainer = ViewBindings.findChildViewById(rootView, id);
    if (appOpenBackgroundDisableContainer == null) {
      break missingId;
    }

    id = R.id.banner_container;
    ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
    if (bannerContainer == null) {
      break missingId;
    }

    id = R.id.banner_layout;
    // Include roots are fetched as plain View because only their binding class knows their type
    // and children.
    View bannerLayout = ViewBindings.findChildViewById(rootView, id);
    if (bannerLayout == null) {
      break missingId;
    }
    // The nested binding is created at this point in the sequence, before the ids after it are
    // checked.
    InlineBannerLayoutBinding bindingBannerLayout = InlineBannerLayoutBinding.bind(bannerLayout);

    id = R.id.cake_frame_cv;
    MaterialCardView cakeFrameCv = ViewBindings.findChildViewById(rootView, id);
    if (cakeFrameCv == null) {
      break missingId;
    }

    id = R.id.cake_frame_tv;
    MaterialTextView cakeFrameTv = ViewBindings.findChildViewById(rootView, id);
    if (cakeFrameTv == null) {
      break missingId;
    }

    id = R.id.collage_cv;
    MaterialCardView collageCv = ViewBindings.findChildViewById(rootView, id);
    if (collageCv == null) {
      break missingId;
    }

    id = R.id.collage_tv;
    MaterialTextView collageTv = ViewBindings.findChildViewById(rootView, id);
    if (collageTv == null) {
      break missingId;
    }

    id = R.id.coordinatorLayout;
    ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
    if (coordinatorLayout == null) {
      break missingId;
    }

    id = R.id.cross_banner_iv;
    ImageView crossBannerIv = ViewBindings.findChildViewById(rootView, id);
    if (crossBannerIv == null) {
      break missingId;
    }

    id = R.id.greetings_cv;
    MaterialCardView greetingsCv = ViewBindings.findChildViewById(rootView, id);
    if (greetingsCv == null) {
      break missingId;
    }

    id = R.id.greetings_tv;
    MaterialTextView greetingsTv = ViewBindings.findChildViewById(rootView, id);
    if (greetingsTv == null) {
      break missingId;
    }

    id = R.id.home_go_pro_screen;
    MaterialCardView homeGoProScreen = ViewBindings.findChildViewById(rootView, id);
    if (homeGoProScreen == null) {
      break missingId;
    }

    id = R.id.home_offline_rv;
    RecyclerView homeOfflineRv = ViewBindings.findChildViewById(rootView, id);
    if (homeOfflineRv == null) {
      break missingId;
    }

    id = R.id.lottieAnimationView;
    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
    if (lottieAnimationView == null) {
      break missingId;
    }

    id = R.id.main_cake_bg;
    AppCompatImageView mainCakeBg = ViewBindings.findChildViewById(rootView, id);
    if (mainCakeBg == null) {
      break missingId;
    }

    id = R.id.medium_native_layout;
    View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
    if (mediumNativeLayout == null) {
      break missingId;
    }
    // As with bannerLayout, the include's root is wrapped in its own binding, and that binding
    // object is what the field keeps.
    MediumNativeLayoutBinding bindingMediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

    id = R.id.menu_iv;
    AppCompatImageView menuIv = ViewBindings.findChildViewById(rootView, id);
    if (menuIv == null) {
      break missingId;
    }

    id = R.id.native_container;
    ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
    if (nativeContainer == null) {
      break missingId;
    }

    id = R.id.slideshow_cv;
    MaterialCardView slideshowCv = ViewBindings.findChildViewById(rootView, id);
    if (slideshowCv == null) {
      break missingId;
    }

    id = R.id.slideshow_tv;
    MaterialTextView slideshowTv = ViewBindings.findChildViewById(rootView, id);
    if (slideshowTv == null) {
      break missingId;
    }

    id = R.id.text_on_cake_cv;
    MaterialCardView textOnCakeCv = ViewBindings.findChildViewById(rootView, id);
    if (textOnCakeCv == null) {
      break missingId;
    }

    id = R.id.text_on_cake_tv;
    MaterialTextView textOnCakeTv = ViewBindings.findChildViewById(rootView, id);
    if (textOnCakeTv == null) {
      break missingId;
    }

    id = R.id.toolbar;
    AppCompatImageView toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.txt_go_pro;
    MaterialTextView txtGoPro = ViewBindings.findChildViewById(rootView, id);
    if (txtGoPro == null) {
      break missingId;
    }

    // Reached only when every lookup above found a view. The cast of rootView is the last check,
    // so a wrong root type shows up only after all children were found.
    return new FragmentHomeBinding((ConstraintLayout) rootView, adBannerContainer, ageCalculatorCv,
        ageCalculatorTv, appOpenBackgroundDisableContainer, bannerContainer, bindingBannerLayout,
        cakeFrameCv, cakeFrameTv, collageCv, collageTv, coordinatorLayout, crossBannerIv,
        greetingsCv, greetingsTv, homeGoProScreen, homeOfflineRv, lottieAnimationView, mainCakeBg,
        bindingMediumNativeLayout, menuIv, nativeContainer, slideshowCv, slideshowTv, textOnCakeCv,
        textOnCakeTv, toolbar, txtGoPro);
  }
  // Turns the failed id into its resource name. For example, if cake_frame_tv were absent, id
  // still holds R.id.cake_frame_tv, and the message ends with a name of the form
  // package:id/cake_frame_tv.
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown instead of returning null, so bind's @NonNull result holds on every path that returns.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
