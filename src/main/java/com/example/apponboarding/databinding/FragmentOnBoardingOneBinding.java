/*
 * Wraps the first onboarding page layout, fragment_on_boarding_one, in a single object of typed
 * view references. These cover title and body text, two images, three indicator views inside an
 * indicators row, a next button, a count label, and banner and native ad areas. inflate creates
 * the view tree and passes it to bind, which checks every required child in a fixed order. bind
 * either returns a complete binding or throws naming the first missing ID. The two included ad
 * layouts are stored as their own binding objects, and the root ConstraintLayout is kept privately
 * for getRoot.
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

import com.example.apponboarding.R;
import com.example.mobileads.databinding.InlineBannerLayoutBinding;
import com.example.mobileads.databinding.MediumNativeLayoutBinding;

public final class FragmentOnBoardingOneBinding implements ViewBinding {
    public final ConstraintLayout adBannerContainer;
    public final View backView;
    public final ConstraintLayout bannerContainer;
    public final InlineBannerLayoutBinding bannerLayout;
    public final TextView bodyTxt;
    public final TextView btnNextOnboarding;
    public final TextView countsTv;
    public final TextView craftCollageTv;
    public final ImageView crossBannerIv;
    /**
     * indicator1 to indicator3 are plain View references; bind checks only that they exist, not
     * their type.
     */
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    public final LinearLayout indicators;
    /**
     * Typed as ImageView, matching the cast bind applies to the layouts_tv lookup.
     */
    public final ImageView layoutsTv;
    public final MediumNativeLayoutBinding mediumNativeLayout;
    public final ConstraintLayout nativeContainer;
    public final ImageView onBoardF;
    public final ImageView onBoardImage;
    private final ConstraintLayout rootView;
    public final TextView titleTxt;

    /**
     * Private, so bind is the only way to build an instance. Every view reference passed in here
     * has already been null-checked by bind.
     */
    private FragmentOnBoardingOneBinding(ConstraintLayout rootView, ConstraintLayout adBannerContainer, View backView, ConstraintLayout bannerContainer, InlineBannerLayoutBinding bannerLayout, TextView bodyTxt, TextView btnNextOnboarding, TextView countsTv, TextView craftCollageTv, ImageView crossBannerIv, View indicator1, View indicator2, View indicator3, LinearLayout indicators, ImageView layoutsTv, MediumNativeLayoutBinding mediumNativeLayout, ConstraintLayout nativeContainer, ImageView onBoardF, ImageView onBoardImage, TextView titleTxt) {
        this.rootView = rootView;
        this.adBannerContainer = adBannerContainer;
        this.backView = backView;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.bodyTxt = bodyTxt;
        this.btnNextOnboarding = btnNextOnboarding;
        this.countsTv = countsTv;
        this.craftCollageTv = craftCollageTv;
        this.crossBannerIv = crossBannerIv;
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.indicators = indicators;
        this.layoutsTv = layoutsTv;
        this.mediumNativeLayout = mediumNativeLayout;
        this.nativeContainer = nativeContainer;
        this.onBoardF = onBoardF;
        this.onBoardImage = onBoardImage;
        this.titleTxt = titleTxt;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Form without a parent, so the inflated root gets no parent-derived layout parameters and is
     * never attached.
     */
    public static FragmentOnBoardingOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so parent only informs layout parameters. With
     * attachToParent true it is added manually, which requires a non-null parent.
     */
    public static FragmentOnBoardingOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_on_boarding_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnBoardingOneBinding bind(View rootView) {
        // These two are declared ahead because they are assigned inside if conditions rather than
        // on their own lines.
        View backView;
        View mediumNativeLayoutView;
        int id = R.id.ad_banner_container;
        ConstraintLayout adBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // The assignment to id for back_view sits inside the condition, so it runs only when
        // adBannerContainer was found. If adBannerContainer is null, the && short-circuits and id
        // still names ad_banner_container for the error message.
        if (adBannerContainer != null && (backView = ViewBindings.findChildViewById(rootView, (id = R.id.back_view))) != null) {
            id = R.id.banner_container;
            ConstraintLayout bannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer != null) {
                id = R.id.banner_layout;
                View bannerLayoutView = ViewBindings.findChildViewById(rootView, id);
                if (bannerLayoutView != null) {
                    // The included banner view is bound as soon as it is found, so this call runs
                    // even if a later lookup fails.
                    InlineBannerLayoutBinding bannerLayout = InlineBannerLayoutBinding.bind(bannerLayoutView);
                    id = R.id.bodyTxt;
                    TextView bodyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (bodyTxt != null) {
                        id = R.id.btnNextOnboarding;
                        TextView btnNextOnboarding = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (btnNextOnboarding != null) {
                            id = R.id.counts_tv;
                            TextView countsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (countsTv != null) {
                                id = R.id.craft_collage_tv;
                                TextView craftCollageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (craftCollageTv != null) {
                                    id = R.id.cross_banner_iv;
                                    ImageView crossBannerIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (crossBannerIv != null) {
                                        // Each indicator is looked up separately; if indicator2 is
                                        // missing, id is R.id.indicator2 when control reaches the
                                        // throw.
                                        id = R.id.indicator1;
                                        View indicator1 = ViewBindings.findChildViewById(rootView, id);
                                        if (indicator1 != null) {
                                            id = R.id.indicator2;
                                            View indicator2 = ViewBindings.findChildViewById(rootView, id);
                                            if (indicator2 != null) {
                                                id = R.id.indicator3;
                                                View indicator3 = ViewBindings.findChildViewById(rootView, id);
                                                if (indicator3 != null) {
                                                    id = R.id.indicators;
                                                    LinearLayout indicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (indicators != null) {
                                                        id = R.id.layouts_tv;
                                                        ImageView layoutsTv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        // This follows the back_view pattern: id moves to
                                                        // medium_native_layout only after layoutsTv is
                                                        // found. A missing layouts_tv therefore reports
                                                        // layouts_tv, and a missing included layout reports
                                                        // medium_native_layout.
                                                        if (layoutsTv != null && (mediumNativeLayoutView = ViewBindings.findChildViewById(rootView, (id = R.id.medium_native_layout))) != null) {
                                                            MediumNativeLayoutBinding mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayoutView);
                                                            id = R.id.native_container;
                                                            ConstraintLayout nativeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (nativeContainer != null) {
                                                                id = R.id.on_board_f;
                                                                ImageView onBoardF = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (onBoardF != null) {
                                                                    id = R.id.on_board_image;
                                                                    ImageView onBoardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (onBoardImage != null) {
                                                                        id = R.id.titleTxt;
                                                                        TextView titleTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (titleTxt != null) {
                                                                            // The root is cast rather than searched, and only
                                                                            // after every child is found. A root of another type
                                                                            // therefore throws ClassCastException only when all
                                                                            // lookups succeeded; otherwise the missing-view
                                                                            // exception comes first.
                                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                                            return new FragmentOnBoardingOneBinding(root, adBannerContainer, backView, bannerContainer, bannerLayout, bodyTxt, btnNextOnboarding, countsTv, craftCollageTv, crossBannerIv, indicator1, indicator2, indicator3, indicators, layoutsTv, mediumNativeLayout, nativeContainer, onBoardF, onBoardImage, titleTxt);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null along the chain falls through to here, with id holding the ID whose lookup
        // failed. For example, a missing titleTxt leaves id equal to R.id.titleTxt, and
        // getResourceName turns it into the full resource name in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
