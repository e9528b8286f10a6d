/*
 * Wraps the activity_on_boarding_second layout in one object of typed view references: a Lottie
 * animation, page indicators, a next button, and banner and native ad areas. inflate creates the
 * view tree and passes it to bind. bind looks up every required child in a fixed order and either
 * returns a fully filled binding or throws on the first missing ID. The two included layouts are
 * stored as their own binding types from the mobileads module rather than as raw views. getRoot
 * and main refer to the same root view.
 */
package com.example.apponboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.apponboarding.R;
import com.example.mobileads.databinding.InlineBannerLayoutBinding;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;

public final class ActivityOnBoardingSecondBinding implements ViewBinding {
    public final ConstraintLayout adBannerContainer;
    public final LottieAnimationView animView;
    public final View backView;
    public final ConstraintLayout bannerContainer;
    /**
     * Holds the binding object for the view found under banner_layout, not that View itself.
     */
    public final InlineBannerLayoutBinding bannerLayout;
    public final TextView btnNextOnboarding;
    public final ImageView crossBannerIv;
    public final LinearLayout indicators;
    public final ConstraintLayout main;
    public final MediumNativeLayoutBinding mediumNativeLayout;
    public final ConstraintLayout nativeContainer;
    private final ConstraintLayout rootView;

    private ActivityOnBoardingSecondBinding(ConstraintLayout rootView, ConstraintLayout adBannerContainer, LottieAnimationView animView, View backView, ConstraintLayout bannerContainer, InlineBannerLayoutBinding bannerLayout, TextView btnNextOnboarding, ImageView crossBannerIv, LinearLayout indicators, ConstraintLayout main, MediumNativeLayoutBinding mediumNativeLayout, ConstraintLayout nativeContainer) {
        this.rootView = rootView;
        this.adBannerContainer = adBannerContainer;
        this.animView = animView;
        this.backView = backView;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.btnNextOnboarding = btnNextOnboarding;
        this.crossBannerIv = crossBannerIv;
        this.indicators = indicators;
        this.main = main;
        this.mediumNativeLayout = mediumNativeLayout;
        this.nativeContainer = nativeContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOnBoardingSecondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false still applies the parent's layout parameters. A true
     * flag then adds the root to parent manually, which needs a non-null parent.
     */
    public static ActivityOnBoardingSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_on_boarding_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnBoardingSecondBinding bind(View rootView) {
        // id is overwritten just before each lookup. When a lookup returns null and the chain
        // falls through, id still names the missing view and feeds the exception message. For
        // example, if animView is absent, id equals R.id.animView when control reaches the throw.
        int id = R.id.ad_banner_container;
        ConstraintLayout adBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (adBannerContainer != null) {
            id = R.id.animView;
            LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animView != null) {
                id = R.id.back_view;
                View backView = ViewBindings.findChildViewById(rootView, id);
                if (backView != null) {
                    id = R.id.banner_container;
                    ConstraintLayout bannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bannerContainer != null) {
                        id = R.id.banner_layout;
                        View bannerLayoutView = ViewBindings.findChildViewById(rootView, id);
                        if (bannerLayoutView != null) {
                            // The found view is handed to its own binding straight away. This bind
                            // call therefore runs even if a later lookup in this chain fails.
                            InlineBannerLayoutBinding bannerLayout = InlineBannerLayoutBinding.bind(bannerLayoutView);
                            id = R.id.btnNextOnboarding;
                            TextView btnNextOnboarding = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (btnNextOnboarding != null) {
                                id = R.id.cross_banner_iv;
                                ImageView crossBannerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (crossBannerIv != null) {
                                    id = R.id.indicators;
                                    LinearLayout indicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (indicators != null) {
                                        // main is the root cast to ConstraintLayout, not a
                                        // searched child. The cast comes only after the earlier
                                        // lookups succeed, so a missing earlier view is reported
                                        // as NullPointerException before any ClassCastException
                                        // could arise.
                                        ConstraintLayout main = (ConstraintLayout) rootView;
                                        id = R.id.medium_native_layout;
                                        View mediumNativeLayoutView = ViewBindings.findChildViewById(rootView, id);
                                        if (mediumNativeLayoutView != null) {
                                            MediumNativeLayoutBinding mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayoutView);
                                            id = R.id.native_container;
                                            ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (nativeContainer != null) {
                                                // main is passed as both rootView and main, so
                                                // getRoot and the public main field return one
                                                // object.
                                                return new ActivityOnBoardingSecondBinding(main, adBannerContainer, animView, backView, bannerContainer, bannerLayout, btnNextOnboarding, crossBannerIv, indicators, main, mediumNativeLayout, nativeContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
