/*
 * Holds typed references to the child views of the fragment_pro layout, so callers use fields
 * instead of looking views up by ID. A caller gets an instance from inflate, which inflates the
 * layout and hands its root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up each child ID in field order and stops at the first one that is absent. It then
 * turns that ID into a resource name for the exception message. All fields are final, so an
 * instance is a fixed set of references to the tree it was bound to.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

/**
 * Each public field is a view found by ID in one inflated fragment_pro tree. All of them are
 * non-null once an instance exists, because bind builds an instance only after every lookup
 * succeeds.
 */
public final class FragmentProBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot. bind casts the given root to
     * ConstraintLayout, so a root of any other class fails with ClassCastException before an
     * instance is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout annualPlanContainer;

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final MaterialTextView descriptionPoint1Tv;

    @NonNull
    public final MaterialTextView descriptionPoint2Tv;

    @NonNull
    public final MaterialTextView descriptionPoint3Tv;

    @NonNull
    public final MaterialTextView descriptionPoint4Tv;

    @NonNull
    public final MaterialTextView descriptionPoint5Tv;

    @NonNull
    public final MaterialTextView descriptionPoint6Tv;

    /**
     * Typed as MaterialTextView, so text methods apply to it directly; bind requires the view
     * under go_pro_iv to be of that class.
     */
    @NonNull
    public final MaterialTextView goProIv;

    @NonNull
    public final AppCompatImageView imgProScreenTop;

    @NonNull
    public final ConstraintLayout laySubscriptionItemDetails;

    @NonNull
    public final MaterialTextView originalPriceTv;

    @NonNull
    public final LottieAnimationView proCrownAnimationView;

    @NonNull
    public final MaterialCardView proPurchaseBtn;

    @NonNull
    public final ConstraintLayout proPurchaseClickContainer;

    @NonNull
    public final MaterialTextView termOfUse;

    @NonNull
    public final MaterialTextView titleTv;

    /**
     * This field and the five check fields after it are typed as plain View. Any view class under
     * their IDs binds, and callers get only View methods such as visibility or background unless
     * they cast.
     */
    @NonNull
    public final View viewFilterCheck;

    @NonNull
    public final View viewFramesCheck;

    @NonNull
    public final View viewGreetingCheck;

    @NonNull
    public final View viewNoAdsCheck;

    @NonNull
    public final View viewStickerCheck;

    @NonNull
    public final View viewWaterMarkCheck;

    /**
     * Private, so instances come only from bind, which passes every argument only after checking
     * it is non-null; the constructor just stores them.
     */
    private FragmentProBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LottieAnimationView animationView,
                               @NonNull ConstraintLayout annualPlanContainer,
                               @NonNull AppCompatImageView closeBtn,
                               @NonNull ConstraintLayout constraintLayout2,
                               @NonNull MaterialTextView descriptionPoint1Tv,
                               @NonNull MaterialTextView descriptionPoint2Tv,
                               @NonNull MaterialTextView descriptionPoint3Tv,
                               @NonNull MaterialTextView descriptionPoint4Tv,
                               @NonNull MaterialTextView descriptionPoint5Tv,
                               @NonNull MaterialTextView descriptionPoint6Tv,
                               @NonNull MaterialTextView goProIv,
                               @NonNull AppCompatImageView imgProScreenTop,
                               @NonNull ConstraintLayout laySubscriptionItemDetails,
                               @NonNull MaterialTextView originalPriceTv,
                               @NonNull LottieAnimationView proCrownAnimationView,
                               @NonNull MaterialCardView proPurchaseBtn,
                               @NonNull ConstraintLayout proPurchaseClickContainer,
                               @NonNull MaterialTextView termOfUse,
                               @NonNull MaterialTextView titleTv,
                               @NonNull View viewFilterCheck,
                               @NonNull View viewFramesCheck,
                               @NonNull View viewGreetingCheck,
                               @NonNull View viewNoAdsCheck,
                               @NonNull View viewStickerCheck,
                               @NonNull View viewWaterMarkCheck) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.annualPlanContainer = annualPlanContainer;
        this.closeBtn = closeBtn;
        this.constraintLayout2 = constraintLayout2;
        this.descriptionPoint1Tv = descriptionPoint1Tv;
        this.descriptionPoint2Tv = descriptionPoint2Tv;
        this.descriptionPoint3Tv = descriptionPoint3Tv;
        this.descriptionPoint4Tv = descriptionPoint4Tv;
        this.descriptionPoint5Tv = descriptionPoint5Tv;
        this.descriptionPoint6Tv = descriptionPoint6Tv;
        this.goProIv = goProIv;
        this.imgProScreenTop = imgProScreenTop;
        this.laySubscriptionItemDetails = laySubscriptionItemDetails;
        this.originalPriceTv = originalPriceTv;
        this.proCrownAnimationView = proCrownAnimationView;
        this.proPurchaseBtn = proPurchaseBtn;
        this.proPurchaseClickContainer = proPurchaseClickContainer;
        this.termOfUse = termOfUse;
        this.titleTv = titleTv;
        this.viewFilterCheck = viewFilterCheck;
        this.viewFramesCheck = viewFramesCheck;
        this.viewGreetingCheck = viewGreetingCheck;
        this.viewNoAdsCheck = viewNoAdsCheck;
        this.viewStickerCheck = viewStickerCheck;
        this.viewWaterMarkCheck = viewWaterMarkCheck;
    }

    /**
     * Returns the same root that bind received. For the inflate overloads that is the newly
     * inflated layout root, added to the parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it. With attachToParent false, parent may be null and is used only during inflation.
     */
    @NonNull
    public static FragmentProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is given. With true the inflater
        // would return the parent instead of the layout root, and bind needs the layout's own
        // root; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Returns a binding only if every required ID is found under rootView. The first absent ID
     * ends the scan, and the IDs after it are never looked up.
     */
    @NonNull
    public static FragmentProBinding bind(@NonNull View rootView) {
                // Records the ID currently being searched for. It is the only state carried out of
                // the labelled block and decides which name the exception reports.
                int id;
// Every failed lookup breaks out of this block and skips the return at its end, so the code after
// the block runs only when some view was missing.
missingId: {
            // Example: if animationView and annual_plan_container are found but close_btn is not,
            // id holds R.id.close_btn at the break, and the message reports that resource's name.
            id = R.id.animationView;
            // The lookup result is generic and takes its type from the local variable. A view of
            // another class under this ID therefore throws ClassCastException at the assignment
            // instead of breaking to the missing-ID message.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.annual_plan_container;
            ConstraintLayout annualPlanContainer = ViewBindings.findChildViewById(rootView, R.id.annual_plan_container);
            if (annualPlanContainer == null) {
                break missingId;
            }

            id = R.id.close_btn;
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, R.id.close_btn);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.description_point_1_tv;
            MaterialTextView descriptionPoint1Tv = ViewBindings.findChildViewById(rootView, R.id.description_point_1_tv);
            if (descriptionPoint1Tv == null) {
                break missingId;
            }

            id = R.id.description_point_2_tv;
            MaterialTextView descriptionPoint2Tv = ViewBindings.findChildViewById(rootView, R.id.description_point_2_tv);
            if (descriptionPoint2Tv == null) {
                break missingId;
            }

            id = R.id.description_point_3_tv;
            MaterialTextView descriptionPoint3Tv = ViewBindings.findChildViewById(rootView, R.id.description_point_3_tv);
            if (descriptionPoint3Tv == null) {
                break missingId;
            }

            id = R.id.description_point_4_tv;
            MaterialTextView descriptionPoint4Tv = ViewBindings.findChildViewById(rootView, R.id.description_point_4_tv);
            if (descriptionPoint4Tv == null) {
                break missingId;
            }

            id = R.id.description_point_5_tv;
            MaterialTextView descriptionPoint5Tv = ViewBindings.findChildViewById(rootView, R.id.description_point_5_tv);
            if (descriptionPoint5Tv == null) {
                break missingId;
            }

            id = R.id.description_point_6_tv;
            MaterialTextView descriptionPoint6Tv = ViewBindings.findChildViewById(rootView, R.id.description_point_6_tv);
            if (descriptionPoint6Tv == null) {
                break missingId;
            }

            id = R.id.go_pro_iv;
            MaterialTextView goProIv = ViewBindings.findChildViewById(rootView, R.id.go_pro_iv);
            if (goProIv == null) {
                break missingId;
            }

            id = R.id.img_pro_screen_top;
            AppCompatImageView imgProScreenTop = ViewBindings.findChildViewById(rootView, R.id.img_pro_screen_top);
            if (imgProScreenTop == null) {
                break missingId;
            }

            id = R.id.lay_subscription_item_details;
            ConstraintLayout laySubscriptionItemDetails = ViewBindings.findChildViewById(rootView, R.id.lay_subscription_item_details);
            if (laySubscriptionItemDetails == null) {
                break missingId;
            }

            id = R.id.original_price_tv;
            MaterialTextView originalPriceTv = ViewBindings.findChildViewById(rootView, R.id.original_price_tv);
            if (originalPriceTv == null) {
                break missingId;
            }

            id = R.id.pro_crown_animation_view;
            LottieAnimationView proCrownAnimationView = ViewBindings.findChildViewById(rootView, R.id.pro_crown_animation_view);
            if (proCrownAnimationView == null) {
                break missingId;
            }

            id = R.id.pro_purchase_btn;
            MaterialCardView proPurchaseBtn = ViewBindings.findChildViewById(rootView, R.id.pro_purchase_btn);
            if (proPurchaseBtn == null) {
                break missingId;
            }

            id = R.id.pro_purchase_click_container;
            ConstraintLayout proPurchaseClickContainer = ViewBindings.findChildViewById(rootView, R.id.pro_purchase_click_container);
            if (proPurchaseClickContainer == null) {
                break missingId;
            }

            id = R.id.term_of_use;
            MaterialTextView termOfUse = ViewBindings.findChildViewById(rootView, R.id.term_of_use);
            if (termOfUse == null) {
                break missingId;
            }

            id = R.id.title_tv;
            MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // Lookups typed as View cannot fail on class, only on absence, so from here to the
            // last lookup a break means the ID was not found.
            id = R.id.view_filter_check;
            View viewFilterCheck = ViewBindings.findChildViewById(rootView, R.id.view_filter_check);
            if (viewFilterCheck == null) {
                break missingId;
            }

            id = R.id.view_frames_check;
            View viewFramesCheck = ViewBindings.findChildViewById(rootView, R.id.view_frames_check);
            if (viewFramesCheck == null) {
                break missingId;
            }

            id = R.id.view_greeting_check;
            View viewGreetingCheck = ViewBindings.findChildViewById(rootView, R.id.view_greeting_check);
            if (viewGreetingCheck == null) {
                break missingId;
            }

            id = R.id.view_no_ads_check;
            View viewNoAdsCheck = ViewBindings.findChildViewById(rootView, R.id.view_no_ads_check);
            if (viewNoAdsCheck == null) {
                break missingId;
            }

            id = R.id.view_sticker_check;
            View viewStickerCheck = ViewBindings.findChildViewById(rootView, R.id.view_sticker_check);
            if (viewStickerCheck == null) {
                break missingId;
            }

            id = R.id.view_water_mark_check;
            View viewWaterMarkCheck = ViewBindings.findChildViewById(rootView, R.id.view_water_mark_check);
            if (viewWaterMarkCheck == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast of rootView to ConstraintLayout
            // comes last, so the root's class is checked only after all children were found.
            return new FragmentProBinding((ConstraintLayout) rootView, animationView, annualPlanContainer,
                    closeBtn, constraintLayout2, descriptionPoint1Tv, descriptionPoint2Tv,
                    descriptionPoint3Tv, descriptionPoint4Tv, descriptionPoint5Tv, descriptionPoint6Tv,
                    goProIv, imgProScreenTop, laySubscriptionItemDetails, originalPriceTv,
                    proCrownAnimationView, proPurchaseBtn, proPurchaseClickContainer, termOfUse,
                    titleTv, viewFilterCheck, viewFramesCheck, viewGreetingCheck, viewNoAdsCheck,
                    viewStickerCheck, viewWaterMarkCheck);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // message names the missing view readably; it runs only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the scan stops at the first gap, a layout missing several views reports only the
        // earliest of them in field order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
