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

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds direct references to the children of item_profile_sign_in. Each field is set once in the
 * constructor and never reassigned.
 */
public final class ItemProfileSignInBinding implements c_2 {
    @o0_2
    public final Button btnGet;

    @o0_2
    public final ConstraintLayout container;

    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ImageView ivGetSuc;

    @o0_2
    public final ImageView ivIcon;

    @o0_2
    public final ImageView ivIconBig;

    @o0_2
    public final TextView tvDay;

    @o0_2
    public final TextView tvNumber;

    @o0_2
    public final TextView tvX;

    @o0_2
    public final Guideline guideline;

    @o0_2
    public final ConstraintLayout viewBg;

    /**
     * Arguments follow the order bind resolves them (btnGet before container), not the field
     * order. container and rootView are the same object when built through bind.
     */
    public ItemProfileSignInBinding(@o0_2 ConstraintLayout rootView, @o0_2 Button btnGet, @o0_2 ConstraintLayout container, @o0_2 Guideline guideline, @o0_2 ImageView ivGetSuc, @o0_2 ImageView ivIcon, @o0_2 ImageView ivIconBig, @o0_2 TextView tvDay, @o0_2 TextView tvNumber, @o0_2 TextView tvX, @o0_2 ConstraintLayout viewBg) {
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
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static ItemProfileSignInBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ItemProfileSignInBinding inflate(@o0_2 LayoutInflater inflater,

                                                   @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row rather than the parent. The
        // parent is still passed so the row gets its layout params. A true attachToParent requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_profile_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ItemProfileSignInBinding bind(@o0_2 View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_get;
            Button btnGet = (Button) d_2.a(rootView, id);
            if (btnGet == null) {
                break missingId;
            }

            // This cast cannot fail a null check. Its place between lookups therefore never
            // changes which id is reported.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.guideline;
            // The guideline is required like any visible child. Removing it from the layout makes
            // bind throw, even though it draws nothing.
            Guideline guideline = (Guideline) d_2.a(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_get_suc;
            ImageView ivGetSuc = (ImageView) d_2.a(rootView, id);
            if (ivGetSuc == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) d_2.a(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon_big;
            ImageView ivIconBig = (ImageView) d_2.a(rootView, id);
            if (ivIconBig == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = (TextView) d_2.a(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) d_2.a(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_x;
            TextView tvX = (TextView) d_2.a(rootView, id);
            if (tvX == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // viewBg is a nested ConstraintLayout, a different object from container and rootView.
            ConstraintLayout viewBg = (ConstraintLayout) d_2.a(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new ItemProfileSignInBinding((ConstraintLayout) rootView, btnGet, container, guideline,
                    ivGetSuc, ivIcon, ivIconBig, tvDay, tvNumber, tvX, viewBg);
        }
        // id holds the lookup that failed, so the message names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
