/*
 * Binds the order level explain item: an explain text and a level text under a ConstraintLayout
 * root. Inflation ends in bind, which resolves tv_explain then tv_level. It builds the object only
 * when both exist and otherwise throws a NullPointerException with the missing id.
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

public final class ItemOrderLvExplainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvLevel;

    /**
     * Both text parameters share a type, so swapped arguments still compile; bind passes tvExplain
     * first, then tvLevel.
     */
    public ItemOrderLvExplainBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvExplain, @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.tvExplain = tvExplain;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderLvExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderLvExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a given parent supplies layout params, and attachToParent
        // true needs that parent non-null for addView.
        View root = inflater.inflate(Resources2.Layouts.item_order_lv_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderLvExplainBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // With tv_explain missing, the error names it even if tv_level is also absent.
        missingId: {
            id = Resources2.Ids.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // A root other than ConstraintLayout throws ClassCastException here.
            return new ItemOrderLvExplainBinding((ConstraintLayout) rootView, tvExplain, tvLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
