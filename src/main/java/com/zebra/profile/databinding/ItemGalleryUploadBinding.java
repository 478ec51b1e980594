/*
 * Binds the upload item layout: a cover view, an image and a state text under a ConstraintLayout
 * root. inflate creates the view and hands it to bind, which resolves the three children by id in
 * turn. bind builds the object only when none is missing, so callers can use every field without
 * null checks.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.Resources2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGalleryUploadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class for this id.
     */
    @NonNull
    public final View uploadCover;

    @NonNull
    public final ImageView uploadIv;

    @NonNull
    public final TextView uploadState;

    public ItemGalleryUploadBinding(@NonNull ConstraintLayout rootView, @NonNull View uploadCover,
            @NonNull ImageView uploadIv, @NonNull TextView uploadState) {
        this.rootView = rootView;
        this.uploadCover = uploadCover;
        this.uploadIv = uploadIv;
        this.uploadState = uploadState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so a given parent still provides layout params. When
        // attachToParent is true the view is added to it on the next line, which needs parent to
        // be non-null.
        View root = inflater.inflate(Resources2.Layouts.item_gallery_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryUploadBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Order is uploadCover, uploadIv, uploadState, and the first absent one names the error:
        // if uploadIv is missing it is reported even when uploadState is also gone.
        missingId: {
            id = Resources2.Ids.uploadCover;
            View uploadCover = ViewBindings.findChildViewById(rootView, id);
            if (uploadCover == null) {
                break missingId;
            }

            id = Resources2.Ids.uploadIv;
            ImageView uploadIv = ViewBindings.findChildViewById(rootView, id);
            if (uploadIv == null) {
                break missingId;
            }

            id = Resources2.Ids.uploadState;
            TextView uploadState = ViewBindings.findChildViewById(rootView, id);
            if (uploadState == null) {
                break missingId;
            }

            return new ItemGalleryUploadBinding((ConstraintLayout) rootView, uploadCover, uploadIv,
                    uploadState);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
