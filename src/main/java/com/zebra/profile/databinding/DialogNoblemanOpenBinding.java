/*
 * Binds the nobleman-open dialog layout. inflate builds the tree from
 * Resources2.Layouts.dialog_nobleman_open, and bind looks up an image, four text views and one
 * plain View by id, storing them in public final fields. Lookups run in field order, and the first
 * id not found stops the scan and raises a NullPointerException naming it. Any returned binding
 * therefore has all six views.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of dialog_nobleman_open.
 */
public final class DialogNoblemanOpenBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNobleman;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvBalance;

    /**
     * Declared as View, so any view class with id view_balance satisfies the lookup.
     */
    @NonNull
    public final View viewBalance;

    @NonNull
    public final TextView tvOpen;

    private DialogNoblemanOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNobleman, @NonNull TextView tvName, @NonNull TextView tvDay, @NonNull TextView tvBalance, @NonNull View viewBalance, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.ivNobleman = ivNobleman;
        this.tvName = tvName;
        this.tvDay = tvDay;
        this.tvBalance = tvBalance;
        this.viewBalance = viewBalance;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoblemanOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoblemanOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the root. When attachToParent is true, the root is
        // added by addView, so a null parent then throws NullPointerException.
        View root = inflater.inflate(Resources2.Layouts.dialog_nobleman_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoblemanOpenBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path below reports the exact id that was
        // missing.
        int id;
        missingId: {
            id = Resources2.Ids.iv_nobleman_icon;
            // Field names and ids differ: ivNobleman comes from iv_nobleman_icon, tvName from
            // tv_nobleman_name and tvDay from tv_nobleman_day.
            ImageView ivNobleman = ViewBindings.findChildViewById(rootView, id);
            if (ivNobleman == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_nobleman_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_nobleman_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = Resources2.Ids.view_balance;
            View viewBalance = ViewBindings.findChildViewById(rootView, id);
            if (viewBalance == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            return new DialogNoblemanOpenBinding((ConstraintLayout) rootView, ivNobleman, tvName, tvDay, tvBalance, viewBalance, tvOpen);
        }
        // Example: with all views present except tv_open, the first five checks pass and id equals
        // Resources2.Ids.tv_open, so its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
