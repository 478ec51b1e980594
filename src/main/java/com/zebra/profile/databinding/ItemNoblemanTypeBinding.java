/*
 * Binds the nobleman type item, whose LinearLayout root doubles as the container field and holds
 * an indicator image and a name text. inflate hands the new view to bind, which casts the root
 * first. It then finds the two children and throws with the first missing id.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zebra.profile.Resources2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNoblemanTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills both fields from the one root view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivIndicator;

    @NonNull
    public final TextView tvName;

    public ItemNoblemanTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull ImageView ivIndicator,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.container = container;
        this.ivIndicator = ivIndicator;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoblemanTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoblemanTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false leaves attaching to the addView below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(Resources2.Layouts.item_nobleman_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoblemanTypeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before a missing child could be reported.
            LinearLayout container = (LinearLayout) rootView;

            // iv_indicator is checked before tv_name; with both absent the error names
            // iv_indicator.
            id = Resources2.Ids.iv_indicator;
            ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemNoblemanTypeBinding((LinearLayout) rootView, container, ivIndicator,
                    tvName);
        }
        // id is the lookup that returned null, turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
