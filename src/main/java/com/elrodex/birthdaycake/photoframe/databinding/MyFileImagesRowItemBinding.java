/*
 * Gives typed access to the five child views of the my_file_images_row_item layout, whose root is
 * a MaterialCardView. inflate creates the tree and passes its root to bind, which finds each child
 * by id in a fixed order and then calls the private constructor. A missing child makes bind throw
 * with that child's resource name, so a returned binding always has every field set.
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

public final class MyFileImagesRowItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout bottomMenu;

    @NonNull
    public final AppCompatImageView contentIv;

    @NonNull
    public final AppCompatImageView deleteIv;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final AppCompatImageView shareIv;

    /**
     * Private; reached only from bind, after all five lookups have succeeded.
     */
    private MyFileImagesRowItemBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout bottomMenu,
            @NonNull AppCompatImageView contentIv,
            @NonNull AppCompatImageView deleteIv,
            @NonNull ProgressBar progressCircular,
            @NonNull AppCompatImageView shareIv) {
        this.rootView = rootView;
        this.bottomMenu = bottomMenu;
        this.contentIv = contentIv;
        this.deleteIv = deleteIv;
        this.progressCircular = progressCircular;
        this.shareIv = shareIv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyFileImagesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFileImagesRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the view returned is the card itself rather than
        // the parent. Attaching, if requested, happens separately and requires a non-null parent.
        View root = inflater.inflate(R.layout.my_file_images_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyFileImagesRowItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is assigned before its lookup, so a break carries the missing view's id out of
        // the block to the exception code below.
        missingId: {
            id = R.id.bottom_menu;
            ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.content_iv;
            AppCompatImageView contentIv = ViewBindings.findChildViewById(rootView, id);
            if (contentIv == null) {
                break missingId;
            }

            id = R.id.delete_iv;
            AppCompatImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            // The share_iv id also appears in other layouts. That is harmless here because the
            // search is limited to views under this rootView.
            id = R.id.share_iv;
            AppCompatImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here, even though
            // all five children were found.
            return new MyFileImagesRowItemBinding((MaterialCardView) rootView, bottomMenu, contentIv, deleteIv,
                    progressCircular, shareIv);
        }
        // For example, if delete_iv is absent, id still holds R.id.delete_iv, and the message ends
        // with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
