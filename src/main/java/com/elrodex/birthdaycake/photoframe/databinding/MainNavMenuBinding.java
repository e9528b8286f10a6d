/*
 * Gives typed, non-null access to the views of the main_nav_menu layout. The two inflate methods
 * build the view tree and hand its root to bind. bind looks up thirty-seven child views by
 * resource id and passes them to the private constructor, along with the root cast to
 * ConstraintLayout. The resulting object only stores references: it sets no listeners, text or
 * adapters, so callers fill in the views after getting the binding. If any required id is absent,
 * bind throws instead of returning a partly filled binding, so every public field can be read
 * without null checks.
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

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

/**
 * Holds one reference per required view plus the root. The references never change after
 * construction because every field is final, though the views they point to can still be changed.
 */
public final class MainNavMenuBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which returns
     * the exact ConstraintLayout that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this is non-null by construction. bind calls the constructor
     * only after each lookup has returned a view, so code reading these fields needs no null
     * checks.
     */
    @NonNull
    public final MaterialTextView adsTv;

    @NonNull
    public final ConstraintLayout allPremiumAssetsContainer;

    @NonNull
    public final AppCompatImageView allPremiumAssetsIv;

    @NonNull
    public final MaterialTextView allPremiumAssetsTv;

    @NonNull
    public final MaterialTextView appImage;

    @NonNull
    public final AppCompatImageView appName;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ConstraintLayout cancelSubscriptionContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final MaterialTextView experienceTitleTv;

    @NonNull
    public final AppCompatImageView feedBIv;

    @NonNull
    public final MaterialTextView feedBTv;

    @NonNull
    public final ConstraintLayout feedBackContainer;

    @NonNull
    public final ConstraintLayout headerContainer;

    /**
     * Declared as plain View, so any view class under line_3 satisfies the lookup, but only View
     * methods are available without a cast.
     */
    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final MaterialTextView moreAppsTv;

    @NonNull
    public final ConstraintLayout privacyPolicyContainer;

    @NonNull
    public final AppCompatImageView privacyPolicyIv;

    @NonNull
    public final MaterialTextView privacyPolicyTv;

    /**
     * Typed as ImageView rather than AppCompatImageView, so the lookup accepts either class for
     * pro_btn.
     */
    @NonNull
    public final ImageView proBtn;

    @NonNull
    public final ConstraintLayout rateUsContainer;

    @NonNull
    public final AppCompatImageView rateUsIv;

    @NonNull
    public final MaterialTextView rateUsTv;

    /**
     * The binding sets no adapter on this RecyclerView, so it shows no items until a caller
     * supplies one.
     */
    @NonNull
    public final RecyclerView recommendedAppsRv;

    @NonNull
    public final ConstraintLayout removeAdContainer;

    @NonNull
    public final AppCompatImageView removeAdIv;

    @NonNull
    public final MaterialTextView removeAdTv;

    @NonNull
    public final ConstraintLayout removeWatermarkContainer;

    @NonNull
    public final AppCompatImageView removeWatermarkIv;

    @NonNull
    public final MaterialTextView removeWatermarkTv;

    @NonNull
    public final ConstraintLayout shareContainer;

    @NonNull
    public final AppCompatImageView shareIv;

    @NonNull
    public final MaterialTextView shareTv;

    @NonNull
    public final AppCompatImageView subscriptionBIv;

    @NonNull
    public final MaterialTextView subscriptionBTv;

    @NonNull
    public final ConstraintLayout topCard;

    /**
     * Private, so a binding can only come from bind, either directly or through inflate. Arguments
     * arrive in the same order in which bind finds them.
     */
    private MainNavMenuBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView adsTv,
            @NonNull ConstraintLayout allPremiumAssetsContainer,
            @NonNull AppCompatImageView allPremiumAssetsIv,
            @NonNull MaterialTextView allPremiumAssetsTv,
            @NonNull MaterialTextView appImage,
            @NonNull AppCompatImageView appName,
            @NonNull ConstraintLayout bottomContainer,
            @NonNull ConstraintLayout cancelSubscriptionContainer,
            @NonNull ConstraintLayout contentContainer,
            @NonNull MaterialTextView experienceTitleTv,
            @NonNull AppCompatImageView feedBIv,
            @NonNull MaterialTextView feedBTv,
            @NonNull ConstraintLayout feedBackContainer,
            @NonNull ConstraintLayout headerContainer,
            @NonNull View line3,
            @NonNull View line4,
            @NonNull MaterialTextView moreAppsTv,
            @NonNull ConstraintLayout privacyPolicyContainer,
            @NonNull AppCompatImageView privacyPolicyIv,
            @NonNull MaterialTextView privacyPolicyTv,
            @NonNull ImageView proBtn,
            @NonNull ConstraintLayout rateUsContainer,
            @NonNull AppCompatImageView rateUsIv,
            @NonNull MaterialTextView rateUsTv,
            @NonNull RecyclerView recommendedAppsRv,
            @NonNull ConstraintLayout removeAdContainer,
            @NonNull AppCompatImageView removeAdIv,
            @NonNull MaterialTextView removeAdTv,
            @NonNull ConstraintLayout removeWatermarkContainer,
            @NonNull AppCompatImageView removeWatermarkIv,
            @NonNull MaterialTextView removeWatermarkTv,
            @NonNull ConstraintLayout shareContainer,
            @NonNull AppCompatImageView shareIv,
            @NonNull MaterialTextView shareTv,
            @NonNull AppCompatImageView subscriptionBIv,
            @NonNull MaterialTextView subscriptionBTv,
            @NonNull ConstraintLayout topCard) {
        // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
        // bind having tested each argument.
        this.rootView = rootView;
        this.adsTv = adsTv;
        this.allPremiumAssetsContainer = allPremiumAssetsContainer;
        this.allPremiumAssetsIv = allPremiumAssetsIv;
        this.allPremiumAssetsTv = allPremiumAssetsTv;
        this.appImage = appImage;
        this.appName = appName;
        this.bottomContainer = bottomContainer;
        this.cancelSubscriptionContainer = cancelSubscriptionContainer;
        this.contentContainer = contentContainer;
        this.experienceTitleTv = experienceTitleTv;
        this.feedBIv = feedBIv;
        this.feedBTv = feedBTv;
        this.feedBackContainer = feedBackContainer;
        this.headerContainer = headerContainer;
        this.line3 = line3;
        this.line4 = line4;
        this.moreAppsTv = moreAppsTv;
        this.privacyPolicyContainer = privacyPolicyContainer;
        this.privacyPolicyIv = privacyPolicyIv;
        this.privacyPolicyTv = privacyPolicyTv;
        this.proBtn = proBtn;
        this.rateUsContainer = rateUsContainer;
        this.rateUsIv = rateUsIv;
        this.rateUsTv = rateUsTv;
        this.recommendedAppsRv = recommendedAppsRv;
        this.removeAdContainer = removeAdContainer;
        this.removeAdIv = removeAdIv;
        this.removeAdTv = removeAdTv;
        this.removeWatermarkContainer = removeWatermarkContainer;
        this.removeWatermarkIv = removeWatermarkIv;
        this.removeWatermarkTv = removeWatermarkTv;
        this.shareContainer = shareContainer;
        this.shareIv = shareIv;
        this.shareTv = shareTv;
        this.subscriptionBIv = subscriptionBIv;
        this.subscriptionBTv = subscriptionBTv;
        this.topCard = topCard;
    }

    /**
     * Returns the view bind received, already cast to ConstraintLayout. Every public field is a
     * view that bind found below this root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are not resolved against any
     * container. Use the three-argument form when the view will be placed in a known ViewGroup.
     */
    @NonNull
    public static MainNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added with
     * parent.addView; passing true with a null parent throws NullPointerException.
     */
    @NonNull
    public static MainNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because inflating with true would
        // return the parent instead of the layout's own root, and bind needs that root. The parent
        // still supplies the layout parameters.
        View root = inflater.inflate(R.layout.main_nav_menu, parent, false);
        if (attachToParent) {
            // Added after inflation, so the returned binding's root is the new view and that view
            // ends up as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view already inflated from main_nav_menu and fails fast: it either returns a
     * binding with all thirty-seven views found, or throws NullPointerException naming the first
     * id that is missing.
     */
    @NonNull
    public static MainNavMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Labeled block: each step stores the id before looking it up. A break therefore leaves id
        // naming exactly the view that was not found, and it skips the return at the end of the
        // block.
        missingId: {
            id = R.id.ads_tv;
            // findChildViewById searches below rootView, and its result is cast to the declared
            // local type. A view with this id but another class would throw ClassCastException
            // here rather than reach the null check.
            MaterialTextView adsTv = ViewBindings.findChildViewById(rootView, id);
            if (adsTv == null) {
                break missingId;
            }

            id = R.id.all_premium_assets_container;
            ConstraintLayout allPremiumAssetsContainer = ViewBindings.findChildViewById(rootView, id);
            if (allPremiumAssetsContainer == null) {
                break missingId;
            }

            // For example, if ads_tv and all_premium_assets_container are found but
            // all_premium_assets_iv is not, this check breaks with id set to
            // R.id.all_premium_assets_iv, and the exception message names that id.
            id = R.id.all_premium_assets_iv;
            AppCompatImageView allPremiumAssetsIv = ViewBindings.findChildViewById(rootView, id);
            if (allPremiumAssetsIv == null) {
                break missingId;
            }

            id = R.id.all_premium_assets_tv;
            MaterialTextView allPremiumAssetsTv = ViewBindings.findChildViewById(rootView, id);
            if (allPremiumAssetsTv == null) {
                break missingId;
            }

            id = R.id.app_image;
            MaterialTextView appImage = ViewBindings.findChildViewById(rootView, id);
            if (appImage == null) {
                break missingId;
            }

            id = R.id.app_name;
            AppCompatImageView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.cancel_subscription_container;
            ConstraintLayout cancelSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (cancelSubscriptionContainer == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.experience_title_tv;
            MaterialTextView experienceTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (experienceTitleTv == null) {
                break missingId;
            }

            id = R.id.feed_b_iv;
            AppCompatImageView feedBIv = ViewBindings.findChildViewById(rootView, id);
            if (feedBIv == null) {
                break missingId;
            }

            id = R.id.feed_b_tv;
            MaterialTextView feedBTv = ViewBindings.findChildViewById(rootView, id);
            if (feedBTv == null) {
                break missingId;
            }

            id = R.id.feed_back_container;
            ConstraintLayout feedBackContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedBackContainer == null) {
                break missingId;
            }

            id = R.id.header_container;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.line_3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line_4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.more_apps_tv;
            MaterialTextView moreAppsTv = ViewBindings.findChildViewById(rootView, id);
            if (moreAppsTv == null) {
                break missingId;
            }

            id = R.id.privacy_policy_container;
            ConstraintLayout privacyPolicyContainer = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyContainer == null) {
                break missingId;
            }

            id = R.id.privacy_policy_iv;
            AppCompatImageView privacyPolicyIv = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyIv == null) {
                break missingId;
            }

            id = R.id.privacy_policy_tv;
            MaterialTextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTv == null) {
                break missingId;
            }

            id = R.id.pro_btn;
            ImageView proBtn = ViewBindings.findChildViewById(rootView, id);
            if (proBtn == null) {
                break missingId;
            }

            id = R.id.rate_us_container;
            ConstraintLayout rateUsContainer = ViewBindings.findChildViewById(rootView, id);
            if (rateUsContainer == null) {
                break missingId;
            }

            id = R.id.rate_us_iv;
            AppCompatImageView rateUsIv = ViewBindings.findChildViewById(rootView, id);
            if (rateUsIv == null) {
                break missingId;
            }

            id = R.id.rate_us_tv;
            MaterialTextView rateUsTv = ViewBindings.findChildViewById(rootView, id);
            if (rateUsTv == null) {
                break missingId;
            }

            // Only the presence of the view is checked, not whether it holds any items, so an
            // empty list still passes this step.
            id = R.id.recommended_apps_rv;
            RecyclerView recommendedAppsRv = ViewBindings.findChildViewById(rootView, id);
            if (recommendedAppsRv == null) {
                break missingId;
            }

            id = R.id.remove_ad_container;
            ConstraintLayout removeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (removeAdContainer == null) {
                break missingId;
            }

            id = R.id.remove_ad_iv;
            AppCompatImageView removeAdIv = ViewBindings.findChildViewById(rootView, id);
            if (removeAdIv == null) {
                break missingId;
            }

            id = R.id.remove_ad_tv;
            MaterialTextView removeAdTv = ViewBindings.findChildViewById(rootView, id);
            if (removeAdTv == null) {
                break missingId;
            }

            id = R.id.remove_watermark_container;
            ConstraintLayout removeWatermarkContainer = ViewBindings.findChildViewById(rootView, id);
            if (removeWatermarkContainer == null) {
                break missingId;
            }

            id = R.id.remove_watermark_iv;
            AppCompatImageView removeWatermarkIv = ViewBindings.findChildViewById(rootView, id);
            if (removeWatermarkIv == null) {
                break missingId;
            }

            id = R.id.remove_watermark_tv;
            MaterialTextView removeWatermarkTv = ViewBindings.findChildViewById(rootView, id);
            if (removeWatermarkTv == null) {
                break missingId;
            }

            id = R.id.share_container;
            ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareContainer == null) {
                break missingId;
            }

            id = R.id.share_iv;
            AppCompatImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.share_tv;
            MaterialTextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.subscription_b_iv;
            AppCompatImageView subscriptionBIv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBIv == null) {
                break missingId;
            }

            id = R.id.subscription_b_tv;
            MaterialTextView subscriptionBTv = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBTv == null) {
                break missingId;
            }

            // Last lookup; reaching the return below proves that all thirty-seven views exist.
            id = R.id.top_card;
            ConstraintLayout topCard = ViewBindings.findChildViewById(rootView, id);
            if (topCard == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException even when every child was found.
            return new MainNavMenuBinding((ConstraintLayout) rootView, adsTv, allPremiumAssetsContainer,
                    allPremiumAssetsIv, allPremiumAssetsTv, appImage, appName, bottomContainer,
                    cancelSubscriptionContainer, contentContainer, experienceTitleTv, feedBIv, feedBTv,
                    feedBackContainer, headerContainer, line3, line4, moreAppsTv, privacyPolicyContainer,
                    privacyPolicyIv, privacyPolicyTv, proBtn, rateUsContainer, rateUsIv, rateUsTv,
                    recommendedAppsRv, removeAdContainer, removeAdIv, removeAdTv, removeWatermarkContainer,
                    removeWatermarkIv, removeWatermarkTv, shareContainer, shareIv, shareTv, subscriptionBIv,
                    subscriptionBTv, topCard);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, in the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException carrying that name, so a layout lacking any required view
        // fails at bind time instead of later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
