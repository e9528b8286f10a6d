/*
 * Wraps the activity_on_boarding layout in an object with typed view references. inflate builds
 * the view tree and hands it to bind, which looks up the one required child, the ViewPager2, and
 * throws if it is absent. The root ConstraintLayout is held twice: privately for getRoot and
 * publicly as main.
 */
package com.example.apponboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.apponboarding.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout main;
    public final ViewPager2 onBoardingViewPager;

    private ActivityOnBoardingBinding(ConstraintLayout rootView, ConstraintLayout main, ViewPager2 onBoardingViewPager) {
        this.rootView = rootView;
        this.main = main;
        this.onBoardingViewPager = onBoardingViewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, so parent only supplies layout parameters. When
     * attachToParent is true, the root is then added to parent by hand, so a null parent with that
     * flag throws.
     */
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnBoardingBinding bind(View rootView) {
        // The root itself is cast rather than searched, so a root of another type throws
        // ClassCastException before any lookup happens.
        ConstraintLayout main = (ConstraintLayout) rootView;
        int id = R.id.on_boarding_view_pager;
        ViewPager2 onBoardingViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (onBoardingViewPager != null) {
            return new ActivityOnBoardingBinding(main, main, onBoardingViewPager);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
