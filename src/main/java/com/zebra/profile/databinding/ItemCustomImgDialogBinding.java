/*
 * Binds item_custom_img_dialog, whose ConstraintLayout root holds one image view under iv_image.
 * With a single child, bind either returns a binding holding it or throws an exception naming that
 * ID. inflate delegates to bind after optionally adding the root to parent.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of item_custom_img_dialog.
 */
public final class ItemCustomImgDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    private ItemCustomImgDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomImgDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent with a null parent throws NullPointerException at addView, after
        // inflation has already run.
        View root = inflater.inflate(Resources2.Layouts.item_custom_img_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomImgDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Resources2.Ids.iv_image;
            // The lookup skips the root itself, so iv_image must be on a descendant.
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout, even though the child was found.
            return new ItemCustomImgDialogBinding((ConstraintLayout) rootView, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
