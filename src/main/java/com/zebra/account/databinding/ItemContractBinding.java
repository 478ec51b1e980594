/*
 * Wraps the item_contract layout, exposing its ConstraintLayout root and nine children, including
 * a GenderAgeView, a checkable text view, two Space views and a Barrier. Inflating always goes
 * through bind. bind confirms each child exists under its ID and has the expected class before the
 * instance is built. Any absent child stops construction with an exception naming it.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.account.AccountResources;
import com.zebra.common.resource.GenderAgeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemContractBinding implements ViewBinding {
    /**
     * Being a CheckedTextView, it carries a checked state of its own in addition to its text.
     */
    @NonNull
    public final AppCompatCheckedTextView friendBtn;
    @NonNull
    public final GenderAgeView genderAgeView;
    /**
     * Space here comes from androidx.legacy.widget, not android.widget, so the layout must declare
     * that class for the cast in bind to pass.
     */
    @NonNull
    public final Space itemBottomSpace;
    @NonNull
    public final ImageView itemCover;
    @NonNull
    public final Space itemEndSpace;
    /**
     * Typed as plain View, so any view class under itemOnline is accepted with no cast.
     */
    @NonNull
    public final View itemOnline;
    @NonNull
    public final TextView itemSignature;
    @NonNull
    public final TextView itemUserName;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Barrier verifyBarrier;

    public ItemContractBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckedTextView friendBtn, @NonNull GenderAgeView genderAgeView, @NonNull Space itemBottomSpace, @NonNull ImageView itemCover, @NonNull Space itemEndSpace, @NonNull View itemOnline, @NonNull TextView itemSignature, @NonNull TextView itemUserName, @NonNull Barrier verifyBarrier) {
        this.rootView = rootView;
        this.friendBtn = friendBtn;
        this.genderAgeView = genderAgeView;
        this.itemBottomSpace = itemBottomSpace;
        this.itemCover = itemCover;
        this.itemEndSpace = itemEndSpace;
        this.itemOnline = itemOnline;
        this.itemSignature = itemSignature;
        this.itemUserName = itemUserName;
        this.verifyBarrier = verifyBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Only LayoutParams come from parent during inflation. With attachToParent set to true, parent
     * must be non-null, because the root is added to it by hand after inflating so that bind
     * receives the layout root.
     */
    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AccountResources.LayoutRes.item_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The IDs here are camelCase resource names such as friendBtn and itemCover. Lookups run in
     * constructor-argument order and stop at the first null; a view of the wrong class throws
     * ClassCastException at its cast.
     */
    @NonNull
    public static ItemContractBinding bind(@NonNull View rootView) {
        int id = AccountResources.IdRes.friendBtn;
        AppCompatCheckedTextView friendBtn = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (friendBtn != null) {
            id = AccountResources.IdRes.genderAgeView;
            GenderAgeView genderAgeView = (GenderAgeView) ViewBindings.findChildViewById(rootView, id);
            if (genderAgeView != null) {
                id = AccountResources.IdRes.itemBottomSpace;
                Space itemBottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                if (itemBottomSpace != null) {
                    id = AccountResources.IdRes.itemCover;
                    ImageView itemCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (itemCover != null) {
                        id = AccountResources.IdRes.itemEndSpace;
                        Space itemEndSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                        if (itemEndSpace != null) {
                            id = AccountResources.IdRes.itemOnline;
                            View itemOnline = ViewBindings.findChildViewById(rootView, id);
                            if (itemOnline != null) {
                                id = AccountResources.IdRes.itemSignature;
                                TextView itemSignature = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (itemSignature != null) {
                                    id = AccountResources.IdRes.itemUserName;
                                    TextView itemUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (itemUserName != null) {
                                        id = AccountResources.IdRes.verifyBarrier;
                                        Barrier verifyBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                        if (verifyBarrier != null) {
                                            return new ItemContractBinding((ConstraintLayout) rootView, friendBtn, genderAgeView, itemBottomSpace, itemCover, itemEndSpace, itemOnline, itemSignature, itemUserName, verifyBarrier);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if itemCover is present but itemEndSpace is not, id was last set to
        // itemEndSpace, so the exception message ends in that name. itemOnline and the later IDs
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
