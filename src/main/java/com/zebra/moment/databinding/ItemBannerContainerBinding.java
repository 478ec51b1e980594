/*
 * Binds the item_banner_container layout, a ConstraintLayout root that wraps one Banner view from
 * the com.youth.banner library. inflate creates the tree and bind finds homeBanner. If homeBanner
 * is absent, bind throws a NullPointerException that names the ID.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import res.R;

public final class ItemBannerContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as Banner, so the view under R.id.homeBanner must be that class or a subclass; any
     * other widget fails with ClassCastException at the lookup.
     */
    @NonNull
    public final Banner homeBanner;

    public ItemBannerContainerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner homeBanner) {
        this.rootView = rootView;
        this.homeBanner = homeBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBannerContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.homeBanner;
            Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeBanner == null) {
                break missingId;
            }

            return new ItemBannerContainerBinding((ConstraintLayout) rootView, homeBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_banner_container, parent, false);
        // Calling addView separately, rather than inflating with attachToRoot true, matters
        // because that form returns the parent instead of the inflated root, and bind would then
        // cast the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
