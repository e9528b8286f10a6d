/*
 * Binds the fragment_text_on_cake tree: a CoordinatorLayout root with seven required children,
 * held as bannerContainer, homeUpBtn, loadingView, smallBannerLayout, textOnCakeCategory,
 * textOnCakeVp and titleNameTv. Unlike the other fields, smallBannerLayout is stored as a
 * SmallBannerLayoutBinding. It is built by calling that class's bind on the view found under
 * small_banner_layout. inflate builds the layout and hands its root to bind, which looks up each
 * ID in order and throws on the first one missing.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mobileads.databinding.SmallBannerLayoutBinding;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FragmentTextOnCakeBinding implements ViewBinding {
    /**
     * bind casts the root to CoordinatorLayout, so a root of another class fails with
     * ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout bannerContainer;

    @NonNull
    public final AppCompatImageView homeUpBtn;

    @NonNull
    public final ProgressBar loadingView;

    /**
     * A nested binding rather than a view; reach the included views through this binding's own
     * fields.
     */
    @NonNull
    public final SmallBannerLayoutBinding smallBannerLayout;

    @NonNull
    public final RecyclerView textOnCakeCategory;

    @NonNull
    public final ViewPager2 textOnCakeVp;

    @NonNull
    public final MaterialTextView titleNameTv;

    private FragmentTextOnCakeBinding(@NonNull CoordinatorLayout rootView,
                                      @NonNull ConstraintLayout bannerContainer,
                                      @NonNull AppCompatImageView homeUpBtn,
                                      @NonNull ProgressBar loadingView,
                                      @NonNull SmallBannerLayoutBinding smallBannerLayout,
                                      @NonNull RecyclerView textOnCakeCategory,
                                      @NonNull ViewPager2 textOnCakeVp,
                                      @NonNull MaterialTextView titleNameTv) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.homeUpBtn = homeUpBtn;
        this.loadingView = loadingView;
        this.smallBannerLayout = smallBannerLayout;
        this.textOnCakeCategory = textOnCakeCategory;
        this.textOnCakeVp = textOnCakeVp;
        this.titleNameTv = titleNameTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the new root detached; the caller adds getRoot() to a container.
     */
    @NonNull
    public static FragmentTextOnCakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentTextOnCakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned and passed to bind.
        View root = inflater.inflate(R.layout.fragment_text_on_cake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the seven fields in order and returns a binding only if each lookup succeeds; the
     * first miss stops the scan.
     */
    @NonNull
    public static FragmentTextOnCakeBinding bind(@NonNull View rootView) {
                int id;
missingId: {
            id = R.id.banner_container;
            ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, R.id.banner_container);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.home_up_btn;
            AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, R.id.home_up_btn);
            if (homeUpBtn == null) {
                break missingId;
            }

            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.small_banner_layout;
            // Looked up as a plain View so that presence can be checked before the nested bind,
            // which decides what the view must contain.
            View smallBannerLayout = ViewBindings.findChildViewById(rootView, R.id.small_banner_layout);
            if (smallBannerLayout == null) {
                break missingId;
            }
            // Runs only after the null check above. An exception from the nested bind leaves this
            // method directly, skipping the missing-ID message below, and the later lookups never
            // run.
            SmallBannerLayoutBinding binding_smallBannerLayout = SmallBannerLayoutBinding.bind(smallBannerLayout);

            id = R.id.text_on_cake_category;
            RecyclerView textOnCakeCategory = ViewBindings.findChildViewById(rootView, R.id.text_on_cake_category);
            if (textOnCakeCategory == null) {
                break missingId;
            }

            id = R.id.text_on_cake_vp;
            ViewPager2 textOnCakeVp = ViewBindings.findChildViewById(rootView, R.id.text_on_cake_vp);
            if (textOnCakeVp == null) {
                break missingId;
            }

            id = R.id.title_name_tv;
            MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, R.id.title_name_tv);
            if (titleNameTv == null) {
                break missingId;
            }

            // Receives the nested binding, not the raw view, for smallBannerLayout; the root cast
            // happens only here, after all lookups.
            return new FragmentTextOnCakeBinding((CoordinatorLayout) rootView, bannerContainer, homeUpBtn,
                    loadingView, binding_smallBannerLayout, textOnCakeCategory, textOnCakeVp, titleNameTv);
        }
        // Example: if text_on_cake_vp is absent, id was set to R.id.text_on_cake_vp just before
        // the break, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
