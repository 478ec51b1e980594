/*
 * Gives typed access to the views of the item_profile_sign_in layout: a button, three images,
 * three texts, a Guideline and an inner ConstraintLayout. Both inflate overloads create the tree
 * and delegate to bind. bind walks the required ids in a fixed order and builds the binding only
 * when every one resolves. A lookup that returns null ends the walk at the shared throw, which
 * names the missing id. The resulting object only holds final references and returns the root from
 * getRoot.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zebra.account.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileSignInBinding implements ViewBinding {
    @NonNull
    public final Button btnGet;

    /**
     * Filled by bind with the root itself, so container and rootView are the same instance, not a
     * nested child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGetSuc;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivIconBig;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvX;

    /**
     * The Guideline is resolved and checked like every other child, so the layout must keep a view
     * with id guideline or bind throws.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout viewBg;

    /**
     * Parameter order differs from the field declaration order: root, btnGet, container,
     * guideline, then the images and texts. Callers passing arguments by position must follow this
     * list, not the field list.
     */
    public ItemProfileSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet, @NonNull ConstraintLayout container, @NonNull Guideline guideline, @NonNull ImageView ivGetSuc, @NonNull ImageView ivIcon, @NonNull ImageView ivIconBig, @NonNull TextView tvDay, @NonNull TextView tvNumber, @NonNull TextView tvX, @NonNull ConstraintLayout viewBg) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.container = container;
        this.guideline = guideline;
        this.ivGetSuc = ivGetSuc;
        this.ivIcon = ivIcon;
        this.ivIconBig = ivIconBig;
        this.tvDay = tvDay;
        this.tvNumber = tvNumber;
        this.tvX = tvX;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileSignInBinding inflate(@NonNull LayoutInflater inflater,

                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params. A true
        // attachToParent then adds the view with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_profile_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileSignInBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // btn_get is checked before the root cast. If the button is missing, the missing-view
            // error is thrown even when the root type is wrong. If it is present, a
            // non-ConstraintLayout root fails at the cast just below.
            id = R.id.btn_get;
            Button btnGet = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnGet == null) {
                break missingId;
            }

            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_get_suc;
            ImageView ivGetSuc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGetSuc == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_big;
            ImageView ivIconBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIconBig == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_x;
            TextView tvX = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvX == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // The cast to ConstraintLayout means a view_bg that exists but has another type causes
            // ClassCastException, not the missing-view message.
            ConstraintLayout viewBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new ItemProfileSignInBinding((ConstraintLayout) rootView, btnGet, container, guideline,
                    ivGetSuc, ivIcon, ivIconBig, tvDay, tvNumber, tvX, viewBg);
        }
        // id is the last id tried. If tv_number is missing, the six lookups before it succeeded,
        // and the message carries the tv_number resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
