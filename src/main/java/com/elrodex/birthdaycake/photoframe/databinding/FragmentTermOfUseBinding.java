/*
 * Wraps an inflated fragment_term_of_use tree under a CoordinatorLayout root and exposes eight
 * required child views as typed final fields. Instances come from inflate, which builds the layout
 * and passes its root to bind, or from bind called directly on an existing root. bind looks up
 * each ID in field order and throws with the name of the first one not found, so a returned
 * binding never holds a null view.
 */
package com.elrodex.birthdaycake.photoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.elrodex.birthdaycake.photoframe.R;

/**
 * One instance per bound tree; its fields never change after bind.
 */
public final class FragmentTermOfUseBinding implements ViewBinding {
    /**
     * bind casts the root to CoordinatorLayout, so the layout's root must be of that class or
     * binding fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialTextView bold1Tv;

    @NonNull
    public final MaterialTextView bold2Tv;

    @NonNull
    public final MaterialTextView bold3Tv;

    @NonNull
    public final MaterialTextView headingTv;

    @NonNull
    public final AppCompatImageView homeUpBtn;

    @NonNull
    public final MaterialTextView para1Tv;

    @NonNull
    public final MaterialTextView para2Tv;

    @NonNull
    public final MaterialTextView titleNameTv;

    private FragmentTermOfUseBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialTextView bold1Tv,
                                     @NonNull MaterialTextView bold2Tv, @NonNull MaterialTextView bold3Tv,
                                     @NonNull MaterialTextView headingTv, @NonNull AppCompatImageView homeUpBtn,
                                     @NonNull MaterialTextView para1Tv, @NonNull MaterialTextView para2Tv,
                                     @NonNull MaterialTextView titleNameTv) {
        this.rootView = rootView;
        this.bold1Tv = bold1Tv;
        this.bold2Tv = bold2Tv;
        this.bold3Tv = bold3Tv;
        this.headingTv = headingTv;
        this.homeUpBtn = homeUpBtn;
        this.para1Tv = para1Tv;
        this.para2Tv = para2Tv;
        this.titleNameTv = titleNameTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached tree; the caller attaches getRoot() wherever it is needed.
     */
    @NonNull
    public static FragmentTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static FragmentTermOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not parent, and bind
        // receives the root it expects.
        View root = inflater.inflate(R.layout.fragment_term_of_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all eight IDs resolve. The labelled block is left early on the
     * first miss, with id still holding that ID for the message.
     */
    @NonNull
    public static FragmentTermOfUseBinding bind(@NonNull View rootView) {
                int id;
missingId: {
            // Example: with bold_1_tv present and bold_2_tv absent, the second check breaks with
            // id equal to R.id.bold_2_tv, and bold_3_tv onward are never searched.
            id = R.id.bold_1_tv;
            MaterialTextView bold1Tv = ViewBindings.findChildViewById(rootView, R.id.bold_1_tv);
            if (bold1Tv == null) {
                break missingId;
            }

            id = R.id.bold_2_tv;
            MaterialTextView bold2Tv = ViewBindings.findChildViewById(rootView, R.id.bold_2_tv);
            if (bold2Tv == null) {
                break missingId;
            }

            id = R.id.bold_3_tv;
            MaterialTextView bold3Tv = ViewBindings.findChildViewById(rootView, R.id.bold_3_tv);
            if (bold3Tv == null) {
                break missingId;
            }

            id = R.id.heading_tv;
            MaterialTextView headingTv = ViewBindings.findChildViewById(rootView, R.id.heading_tv);
            if (headingTv == null) {
                break missingId;
            }

            id = R.id.home_up_btn;
            AppCompatImageView homeUpBtn = ViewBindings.findChildViewById(rootView, R.id.home_up_btn);
            if (homeUpBtn == null) {
                break missingId;
            }

            id = R.id.para_1_tv;
            MaterialTextView para1Tv = ViewBindings.findChildViewById(rootView, R.id.para_1_tv);
            if (para1Tv == null) {
                break missingId;
            }

            id = R.id.para_2_tv;
            MaterialTextView para2Tv = ViewBindings.findChildViewById(rootView, R.id.para_2_tv);
            if (para2Tv == null) {
                break missingId;
            }

            id = R.id.title_name_tv;
            MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, R.id.title_name_tv);
            if (titleNameTv == null) {
                break missingId;
            }

            // Every lookup passed; only now is the root cast to CoordinatorLayout.
            return new FragmentTermOfUseBinding((CoordinatorLayout) rootView, bold1Tv, bold2Tv, bold3Tv,
                    headingTv, homeUpBtn, para1Tv, para2Tv, titleNameTv);
        }
        // Converts the failing ID to its resource name so the exception text identifies the view;
        // only the first missing ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
