/*
 * Binds the item_banner layout, whose ConstraintLayout root holds a single required image view.
 * inflate builds the view tree, and bind checks for the image before wrapping both in this object.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with ID bannerIv; the field name and the ID differ, so look for
     * bannerIv in the layout when renaming either one.
     */
    @NonNull
    public final ImageView bannerImage;

    public ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bannerIv;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // The root cast runs after the lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException only once the image was found.
            return new ItemBannerBinding((ConstraintLayout) rootView, bannerImage);
        }
        // With a single lookup, the only ID this message can name is bannerIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without being attached so that bind receives the layout root
        // itself, not the parent.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
