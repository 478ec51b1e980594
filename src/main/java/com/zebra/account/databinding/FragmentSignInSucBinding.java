/*
 * Wraps the fragment_sign_in_suc layout as a ConstraintLayout root plus eleven typed child views,
 * so callers reach each view through a field instead of repeated ID lookups. Both inflate
 * overloads end in bind, and bind is the one place the child views are resolved. It either returns
 * an instance with every field set or throws, so a returned instance never holds a null field.
 * Instances hold nothing beyond these final references, all fixed at construction.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.AccountResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignInSucBinding implements ViewBinding {
    @NonNull
    public final TextView btnNoticeMe;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBlur;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivText;
    @NonNull
    public final ImageView ivTop;
    /**
     * Returned by getRoot. bind gets it by casting the view it was given, so it is the very object
     * passed to bind.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvSignInTip;
    @NonNull
    public final TextView tvX;
    /**
     * viewPosition and viewWhiteBg are typed as plain View, so bind accepts any view class under
     * those IDs with no cast.
     */
    @NonNull
    public final View viewPosition;
    @NonNull
    public final View viewWhiteBg;

    /**
     * Stores the references as given without checking them; bind is what makes sure each argument
     * is non-null before calling here.
     */
    public FragmentSignInSucBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNoticeMe, @NonNull ImageView ivBg, @NonNull ImageView ivBlur, @NonNull ImageView ivCoin, @NonNull ImageView ivText, @NonNull ImageView ivTop, @NonNull TextView tvNumber, @NonNull TextView tvSignInTip, @NonNull TextView tvX, @NonNull View viewPosition, @NonNull View viewWhiteBg) {
        this.rootView = rootView;
        this.btnNoticeMe = btnNoticeMe;
        this.ivBg = ivBg;
        this.ivBlur = ivBlur;
        this.ivCoin = ivCoin;
        this.ivText = ivText;
        this.ivTop = ivTop;
        this.tvNumber = tvNumber;
        this.tvSignInTip = tvSignInTip;
        this.tvX = tvX;
        this.viewPosition = viewPosition;
        this.viewWhiteBg = viewWhiteBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
     * attributes from the XML are dropped until the view is added to some container.
     */
    @NonNull
    public static FragmentSignInSucBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so the root gets LayoutParams matching the parent's type;
     * attach is always false there. Attaching through the inflater would make it return parent
     * instead of the layout root that bind needs. attachToParent set to true requires a non-null
     * parent, since addView is called on it directly.
     */
    @NonNull
    public static FragmentSignInSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AccountResources.LayoutRes.fragment_sign_in_suc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child below rootView in a fixed order. id is reused for the current lookup, so
     * when one returns null the nested checks fall through with id still naming that view. A view
     * found under the right ID but of another class fails its cast with ClassCastException
     * instead. rootView must be a ConstraintLayout for the same reason.
     */
    @NonNull
    public static FragmentSignInSucBinding bind(@NonNull View rootView) {
        int id = AccountResources.IdRes.btn_notice_me;
        TextView btnNoticeMe = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnNoticeMe != null) {
            id = AccountResources.IdRes.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg != null) {
                id = AccountResources.IdRes.iv_blur;
                ImageView ivBlur = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivBlur != null) {
                    id = AccountResources.IdRes.iv_coin;
                    ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivCoin != null) {
                        id = AccountResources.IdRes.iv_text;
                        ImageView ivText = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivText != null) {
                            id = AccountResources.IdRes.iv_top;
                            ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivTop != null) {
                                id = AccountResources.IdRes.tv_number;
                                TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvNumber != null) {
                                    id = AccountResources.IdRes.tv_sign_in_tip;
                                    TextView tvSignInTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSignInTip != null) {
                                        id = AccountResources.IdRes.tv_x;
                                        TextView tvX = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvX != null) {
                                            id = AccountResources.IdRes.view_position;
                                            View viewPosition = ViewBindings.findChildViewById(rootView, id);
                                            if (viewPosition != null) {
                                                id = AccountResources.IdRes.view_white_bg;
                                                View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
                                                if (viewWhiteBg != null) {
                                                    return new FragmentSignInSucBinding((ConstraintLayout) rootView, btnNoticeMe, ivBg, ivBlur, ivCoin, ivText, ivTop, tvNumber, tvSignInTip, tvX, viewPosition, viewWhiteBg);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_notice_me and iv_bg are found but iv_blur is not, id still holds iv_blur
        // here. The message then ends with that view's full resource name in package:type/entry
        // form. Only the first missing ID is reported, even if later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
