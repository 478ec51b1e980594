/*
 * Binds the invite level item: name, price and unit texts plus a background view, all under a
 * ConstraintLayout root. Both inflate overloads pass the new view to bind, which resolves the four
 * children by id in a set order. It constructs the object only once all are present; a missing one
 * ends in a NullPointerException naming its resource.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.Resources2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteLevelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUnit;

    /**
     * Typed as plain View, so any view class under view_bg is accepted.
     */
    @NonNull
    public final View viewBg;

    public ItemInviteLevelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull View viewBg) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvUnit = tvUnit;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only gives layout params. When
        // attachToParent is true the view is added by hand, which needs parent non-null.
        View root = inflater.inflate(Resources2.Layouts.item_invite_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteLevelBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Checks run tv_name, tv_price, tv_unit, view_bg; with tv_price and view_bg both absent,
        // tv_price is the one reported.
        missingId: {
            id = Resources2.Ids.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = Resources2.Ids.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; another root type throws ClassCastException
            // instead.
            return new ItemInviteLevelBinding((ConstraintLayout) rootView, tvName, tvPrice, tvUnit,
                    viewBg);
        }
        // id still holds the lookup that failed, and getResourceName turns it into the
        // package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
