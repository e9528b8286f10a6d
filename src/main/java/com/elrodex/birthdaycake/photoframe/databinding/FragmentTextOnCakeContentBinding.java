/*
 * Binds the fragment_text_on_cake_content tree: a ConstraintLayout root with a
 * LottieAnimationView, a ConstraintLayout held as connectInternetContainer, two MaterialTextViews
 * bound from the IDs text and title, and a RecyclerView. inflate builds the layout and hands its
 * root to bind. bind looks up the five IDs in field order and either returns a binding with all of
 * them non-null or throws with the name of the first absent one.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

public final class FragmentTextOnCakeContentBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a root of another class fails with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout connectInternetContainer;

    /**
     * Found under R.id.text; the field takes that ID's name as it is.
     */
    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final RecyclerView textOnCakeCategoryRv;

    @NonNull
    public final MaterialTextView title;

    private FragmentTextOnCakeContentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LottieAnimationView animationView,
                                             @NonNull ConstraintLayout connectInternetContainer,
                                             @NonNull MaterialTextView text,
                                             @NonNull RecyclerView textOnCakeCategoryRv,
                                             @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.connectInternetContainer = connectInternetContainer;
        this.text = text;
        this.textOnCakeCategoryRv = textOnCakeCategoryRv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached; the caller adds getRoot() to a container.
     */
    @NonNull
    public static FragmentTextOnCakeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static FragmentTextOnCakeContentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_text_on_cake_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns only when all five lookups succeed; id tracks the ID being checked so that a miss
     * can be named.
     */
    @NonNull
    public static FragmentTextOnCakeContentBinding bind(@NonNull View rootView) {
                int id;
missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.connect_internet_container;
            // This step fails with a break if the ID is absent. It throws ClassCastException at
            // the assignment if the view under it is not a ConstraintLayout.
            ConstraintLayout connectInternetContainer =
                    ViewBindings.findChildViewById(rootView, R.id.connect_internet_container);
            if (connectInternetContainer == null) {
                break missingId;
            }

            id = R.id.text;
            MaterialTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_on_cake_category_rv;
            RecyclerView textOnCakeCategoryRv = ViewBindings.findChildViewById(rootView, R.id.text_on_cake_category_rv);
            if (textOnCakeCategoryRv == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root cast comes after every child was found.
            return new FragmentTextOnCakeContentBinding((ConstraintLayout) rootView, animationView,
                    connectInternetContainer, text, textOnCakeCategoryRv, title);
        }
        // Example: a tree lacking title passes the first four checks and breaks with id equal to
        // R.id.title, so the message reports that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
