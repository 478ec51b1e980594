/*
 * Wraps the item_black_list layout, a ConstraintLayout root with two ImageViews and two TextViews
 * reachable as fields. inflate creates the view tree and passes it to bind. bind checks each child
 * in turn and throws on the first missing one, so every field of a returned instance is set.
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

public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    public ItemBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivSwitch, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSwitch = ivSwitch;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Leaves the root detached and without parent-derived LayoutParams. When the view will sit in
     * a container, the three-argument overload with that container as parent keeps the XML layout
     * attributes.
     */
    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AccountResources.LayoutRes.item_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go iv_avatar, iv_switch, tv_desc, then tv_title. Each cast assumes the class
     * declared in the layout, so a view of another class under one of these IDs throws
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        int id = AccountResources.IdRes.iv_avatar;
        ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            id = AccountResources.IdRes.iv_switch;
            ImageView ivSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch != null) {
                id = AccountResources.IdRes.tv_desc;
                TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDesc != null) {
                    id = AccountResources.IdRes.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new ItemBlackListBinding((ConstraintLayout) rootView, ivAvatar, ivSwitch, tvDesc, tvTitle);
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then names that view. For example,
        // it names tv_desc when both image views exist but tv_desc does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
