/*
 * Binds the item_im_user_card_1 layout, exposing its icons, the location tip views, a RecyclerView
 * and a Flow helper through final fields. inflate and inflateWithParent create the tree and pass
 * it to bind. bind casts the root first, then resolves eight children by id in a fixed order,
 * throwing on the first one absent. The root is stored twice, so rootLayout and contentLayout
 * refer to one view.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_im_user_card_1.xml 布局的ViewBinding类
 */
public final class ItemImUserCard1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set from the same object as rootLayout in bind; there is no separate content container
     * behind this field.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView galleryIcon;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final LinearLayout locationPermissionTipLayout;

    @NonNull
    public final TextView profileLocationText;

    @NonNull
    public final TextView openPermissionTipText;

    /**
     * Filled from the view with id userCardPicRv; the local variable in bind keeps that id's name
     * while the field does not.
     */
    @NonNull
    public final RecyclerView userCardPicList;

    /**
     * Flow is a ConstraintLayout helper but is itself a View with an id, so it is found and
     * checked like the other children.
     */
    @NonNull
    public final Flow userCardTagFlow;

    /**
     * Three ImageView and two TextView parameters share types, so only their position in the call
     * decides which view lands in which field.
     */
    public ItemImUserCard1Binding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView galleryIcon,
            @NonNull ImageView locationIcon,
            @NonNull ImageView userIcon,
            @NonNull LinearLayout locationPermissionTipLayout,
            @NonNull TextView profileLocationText,
            @NonNull TextView openPermissionTipText,
            @NonNull RecyclerView userCardPicList,
            @NonNull Flow userCardTagFlow
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.galleryIcon = galleryIcon;
        this.locationIcon = locationIcon;
        this.userIcon = userIcon;
        this.locationPermissionTipLayout = locationPermissionTipLayout;
        this.profileLocationText = profileLocationText;
        this.openPermissionTipText = openPermissionTipText;
        this.userCardPicList = userCardPicList;
        this.userCardTagFlow = userCardTagFlow;
    }

    // 实现ViewBinding接口
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, cast once at the start of that method.
        return rootLayout;
    }

    // 静态inflate方法
    @NonNull
    public static ItemImUserCard1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached view with no parent layout
        // params.
        return inflateWithParent(inflater, null, false);
    }

    // 带父布局的inflate
    @NonNull
    public static ItemImUserCard1Binding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes inflate return the item root itself, the view
        // bind casts and searches.
        View view = inflater.inflate(
                R.layout.item_im_user_card_1,
                parent,
                false
        );
        // Attaching is manual; a true flag with a null parent makes addView be called on null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    // 绑定View
    @NonNull
    public static ItemImUserCard1Binding bind(@NonNull View view) {
        // The cast runs before any lookup, so a non-ConstraintLayout root fails with
        // ClassCastException before missing children are reported.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int galleryIconId = R.id.iv_profile_gallery;
        ImageView galleryIcon = ViewBindings.findChildViewById(view, galleryIconId);
        if (galleryIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(galleryIconId));
        }

        int locationIconId = R.id.iv_profile_location;
        ImageView locationIcon = ViewBindings.findChildViewById(view, locationIconId);
        if (locationIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(locationIconId));
        }

        int userIconId = R.id.iv_profile_user;
        ImageView userIcon = ViewBindings.findChildViewById(view, userIconId);
        if (userIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(userIconId));
        }

        // The declared LinearLayout type is enforced by the assignment: a view of an unrelated
        // class under this id throws ClassCastException rather than returning null.
        int tipLayoutId = R.id.ll_location_no_permission_tip;
        LinearLayout locationPermissionTipLayout = ViewBindings.findChildViewById(view, tipLayoutId);
        if (locationPermissionTipLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tipLayoutId));
        }

        int profileLocationTextId = R.id.profileLocation;
        TextView profileLocationText = ViewBindings.findChildViewById(view, profileLocationTextId);
        if (profileLocationText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(profileLocationTextId));
        }

        int openPermissionTipTextId = R.id.tv_open_location_permission_tip;
        TextView openPermissionTipText = ViewBindings.findChildViewById(view, openPermissionTipTextId);
        if (openPermissionTipText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(openPermissionTipTextId));
        }

        int rvId = R.id.userCardPicRv;
        RecyclerView userCardPicRv = ViewBindings.findChildViewById(view, rvId);
        if (userCardPicRv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rvId));
        }

        // Final check. Past this point all eight children exist and the constructor receives the
        // root in both of its first two arguments.
        int flowId = R.id.userCardTagFlow;
        Flow userCardTagFlow = ViewBindings.findChildViewById(view, flowId);
        if (userCardTagFlow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(flowId));
        }

        // Argument order must match the constructor's parameter order exactly, since same-typed
        // views would otherwise swap without a compile error.
        return new ItemImUserCard1Binding(
                rootLayout,
                rootLayout,
                galleryIcon,
                locationIcon,
                userIcon,
                locationPermissionTipLayout,
                profileLocationText,
                openPermissionTipText,
                userCardPicRv,
                userCardTagFlow
        );
    }
}
