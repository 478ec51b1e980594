/*
 * Binds the item_hello_banner layout: a ConstraintLayout root with an online indicator, an avatar
 * image and three text views. bind resolves itemOnline, iv_avatar, tv_hello, tv_name and tv_tip in
 * that order. It stops at the first that is absent and throws a NullPointerException with its
 * resource name. The inflate overloads differ only in whether a parent supplies layout params and
 * receives the root.
 */
package com.zebra.moment.databinding;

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

import res.R;

public final class ItemHelloBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Plain View type, so any widget carrying ID itemOnline is accepted.
     */
    @NonNull
    public final View onlineIndicator;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView helloText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tipText;

    /**
     * Field names differ from the layout IDs: avatar comes from iv_avatar, helloText from
     * tv_hello, nameText from tv_name and tipText from tv_tip.
     */
    public ItemHelloBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View onlineIndicator,
            @NonNull ImageView avatar, @NonNull TextView helloText, @NonNull TextView nameText,
            @NonNull TextView tipText) {
        this.rootView = rootView;
        this.onlineIndicator = onlineIndicator;
        this.avatar = avatar;
        this.helloText = helloText;
        this.nameText = nameText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHelloBannerBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the error path can name the first missing view.
        int id;
        missingId: {
            // Lookup order decides which ID is reported: with both tv_hello and tv_name missing,
            // the break happens at tv_hello and tv_name is never checked.
            id = R.id.itemOnline;
            View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicator == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tv_hello;
            TextView helloText = ViewBindings.findChildViewById(rootView, id);
            if (helloText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root of another type
            // throws ClassCastException at this point.
            return new ItemHelloBannerBinding((ConstraintLayout) rootView, onlineIndicator, avatar, helloText,
                    nameText, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hello_banner, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, after the
        // layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
