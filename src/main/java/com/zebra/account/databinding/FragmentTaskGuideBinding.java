/*
 * Wraps the fragment_task_guide layout, exposing its ConstraintLayout root twice, as rootView and
 * as layout, alongside three ImageViews. Both inflate overloads hand the inflated root to bind.
 * bind resolves the image views by ID and either returns a complete instance or throws, naming the
 * first ID it could not find.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.AccountResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTaskGuideBinding implements ViewBinding {
    @NonNull
    public final ImageView ivNewTaskCompleteCoinLeft;
    @NonNull
    public final ImageView ivNewTaskCompleteCoinRight;
    @NonNull
    public final ImageView ivNewTaskCompleteIcon;
    /**
     * Aliases rootView, so a change made through either field affects the same view.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTaskGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull ImageView ivNewTaskCompleteCoinLeft, @NonNull ImageView ivNewTaskCompleteCoinRight, @NonNull ImageView ivNewTaskCompleteIcon) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivNewTaskCompleteCoinLeft = ivNewTaskCompleteCoinLeft;
        this.ivNewTaskCompleteCoinRight = ivNewTaskCompleteCoinRight;
        this.ivNewTaskCompleteIcon = ivNewTaskCompleteIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's LayoutParams. When attachToParent is true, parent must be
     * non-null; the view is then added by hand so that bind still receives the layout root rather
     * than parent.
     */
    @NonNull
    public static FragmentTaskGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AccountResources.LayoutRes.fragment_task_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root before looking up any child, so a root that is not a ConstraintLayout throws
     * ClassCastException before the missing-view check can run. Lookups then go
     * iv_new_task_complete_coin_left, then coin_right, then icon, stopping at the first absent
     * one.
     */
    @NonNull
    public static FragmentTaskGuideBinding bind(@NonNull View rootView) {
        // The root view also serves as the layout field.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int id = AccountResources.IdRes.iv_new_task_complete_coin_left;
        ImageView ivNewTaskCompleteCoinLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivNewTaskCompleteCoinLeft != null) {
            id = AccountResources.IdRes.iv_new_task_complete_coin_right;
            ImageView ivNewTaskCompleteCoinRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewTaskCompleteCoinRight != null) {
                id = AccountResources.IdRes.iv_new_task_complete_icon;
                ImageView ivNewTaskCompleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivNewTaskCompleteIcon != null) {
                    return new FragmentTaskGuideBinding(layout, layout, ivNewTaskCompleteCoinLeft, ivNewTaskCompleteCoinRight, ivNewTaskCompleteIcon);
                }
            }
        }
        // id holds the ID whose lookup returned null. For example, a missing
        // iv_new_task_complete_coin_right is reported even if iv_new_task_complete_icon is absent
        // too, because that later lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
