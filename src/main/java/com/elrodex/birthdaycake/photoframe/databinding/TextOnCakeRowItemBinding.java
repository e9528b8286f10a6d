/*
 * Gives typed access to the four child views of the text_on_cake_row_item layout, whose root is a
 * MaterialCardView. inflate produces the tree and passes its root to bind. bind finds container,
 * contentIv, progressCircular and tagIv by id in that order, then builds the binding. The first
 * missing id stops the lookups and raises NullPointerException naming it, so a returned binding
 * never has an empty field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrodex.birthdaycake.photoframe.R;

public final class TextOnCakeRowItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView contentIv;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final AppCompatImageView tagIv;

    /**
     * Private; only bind creates instances, and only after every argument has been checked for
     * null.
     */
    private TextOnCakeRowItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView contentIv, @NonNull ProgressBar progressCircular,
            @NonNull AppCompatImageView tagIv) {
        this.rootView = rootView;
        this.container = container;
        this.contentIv = contentIv;
        this.progressCircular = progressCircular;
        this.tagIv = tagIv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextOnCakeRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnCakeRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the card itself. The optional
        // parent.addView needs a non-null parent.
        View root = inflater.inflate(R.layout.text_on_cake_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnCakeRowItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is updated before each lookup, so a break leaves it naming the first view not found.
        // For example, a missing progress_circular exits with id equal to R.id.progress_circular.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content_iv;
            AppCompatImageView contentIv = ViewBindings.findChildViewById(rootView, id);
            if (contentIv == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            // Last lookup; passing this check proves that all four children exist.
            id = R.id.tag_iv;
            AppCompatImageView tagIv = ViewBindings.findChildViewById(rootView, id);
            if (tagIv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another class throws
            // ClassCastException here.
            return new TextOnCakeRowItemBinding((MaterialCardView) rootView, container, contentIv, progressCircular,
                    tagIv);
        }
        // Reached only through a break; getResourceName turns the stored id into its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
