/*
 * Binds the item_im_user_card layout, including ConstraintLayout helpers (a Barrier and a Flow)
 * and a Space, so code can reach them through typed final fields. inflate and inflateWithParent
 * build the tree and call bind. bind resolves six children by id, fails on the first missing one,
 * and casts the root only when constructing the result.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other item bindings, this class keeps no contentLayout field; rootLayout is the only
 * container exposed.
 */
public final class ItemImUserCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A constraint helper view; it is looked up and null-checked like any child even though it
     * draws nothing itself.
     */
    @NonNull
    public final Barrier userCardBarrier;

    @NonNull
    public final RecyclerView userCardPicList;

    @NonNull
    public final ImageView portraitImage;

    @NonNull
    public final TextView signatureText;

    /**
     * This Space comes from androidx.legacy, so the view under that id must be an instance of that
     * class, not android.widget.Space, or the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final Flow tagFlow;

    /**
     * Each of the seven parameters has a distinct type, so a swapped argument fails to compile
     * instead of binding the wrong view.
     */
    public ItemImUserCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Barrier userCardBarrier,
            @NonNull RecyclerView userCardPicList,
            @NonNull ImageView portraitImage,
            @NonNull TextView signatureText,
            @NonNull Space spacer,
            @NonNull Flow tagFlow
    ) {
        this.rootLayout = rootLayout;
        this.userCardBarrier = userCardBarrier;
        this.userCardPicList = userCardPicList;
        this.portraitImage = portraitImage;
        this.signatureText = signatureText;
        this.spacer = spacer;
        this.tagFlow = tagFlow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemImUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false produce a detached view with no parent layout params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ItemImUserCardBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the return value on the item root rather than the parent.
        View view = inflater.inflate(
                R.layout.item_im_user_card,
                parent,
                false
        );
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemImUserCardBinding bind(@NonNull View view) {
        // Lookups run in this order; the first id not found under view throws a
        // NullPointerException with its resource name, and later ids are never searched.
        int barrierId = R.id.userCardBarrier;
        Barrier userCardBarrier = ViewBindings.findChildViewById(view, barrierId);
        if (userCardBarrier == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(barrierId));
        }

        int rvId = R.id.userCardPicRv;
        RecyclerView userCardPicRv = ViewBindings.findChildViewById(view, rvId);
        if (userCardPicRv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rvId));
        }

        int portraitId = R.id.userCardPortrait;
        ImageView userCardPortrait = ViewBindings.findChildViewById(view, portraitId);
        if (userCardPortrait == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(portraitId));
        }

        int signatureId = R.id.userCardSignature;
        TextView userCardSignature = ViewBindings.findChildViewById(view, signatureId);
        if (userCardSignature == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(signatureId));
        }

        int spaceId = R.id.userCardSpace;
        Space userCardSpace = ViewBindings.findChildViewById(view, spaceId);
        if (userCardSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(spaceId));
        }

        int flowId = R.id.userCardTagFlow;
        Flow userCardTagFlow = ViewBindings.findChildViewById(view, flowId);
        if (userCardTagFlow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(flowId));
        }

        // The root is cast here, after every child check, so a missing child is reported before a
        // root that is not a ConstraintLayout.
        return new ItemImUserCardBinding(
                (ConstraintLayout) view,
                userCardBarrier,
                userCardPicRv,
                userCardPortrait,
                userCardSignature,
                userCardSpace,
                userCardTagFlow
        );
    }
}
