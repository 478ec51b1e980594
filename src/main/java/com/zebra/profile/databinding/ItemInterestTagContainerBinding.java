/*
 * Binds a layout whose only named child is a MySleTextButton under a ConstraintLayout root.
 * inflate feeds its result to bind, which throws when that child is absent and otherwise wraps the
 * root and the button.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.ui.MySleTextButton;
import com.zebra.profile.Resources2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterestTagContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MySleTextButton tv;

    public ItemInterestTagContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MySleTextButton tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInterestTagContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInterestTagContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent just lends layout params; adding to the parent is
        // a separate step that needs parent non-null.
        View root = inflater.inflate(Resources2.Layouts.item_interest_tag_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInterestTagContainerBinding bind(@NonNull View rootView) {
        // With a single lookup there is no labeled block; the id is checked and reported directly.
        int id = Resources2.Ids.tv;
        MySleTextButton tv = ViewBindings.findChildViewById(rootView, id);
        if (tv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ItemInterestTagContainerBinding((ConstraintLayout) rootView, tv);
    }
}
