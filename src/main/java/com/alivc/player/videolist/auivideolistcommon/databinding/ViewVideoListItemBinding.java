/*
 * Holds typed references to the views of one inflated video list row, so callers reach them
 * without repeated id lookups. inflate creates the row from R.layout.view_video_list_item and
 * hands it to bind. bind looks up every required child by id, fails at the first id not found, and
 * only then builds the binding. The root must be a FrameLayout, and it serves both as the root and
 * as fmRoot.
 */
package com.alivc.player.videolist.auivideolistcommon.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.resource.VerifyBadge;

import res.R;

/**
 * Binding for view_video_list_item: one row of the video list (the video surface, its play icon,
 * the author and the follow, like, greet and chat buttons).
 */
public final class ViewVideoListItemBinding implements ViewBinding {
    /**
     * The inflated row itself, which getRoot returns; fmRoot points at this same object because
     * bind passes the root for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fmRoot;

    @NonNull
    public final TextureView fmRootTextureview;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final VerifyBadge genderAgeBadge;

    @NonNull
    public final VerifyBadge verifyBadgeNamed;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvSollatix;

    @NonNull
    public final TextView tvChat;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
     * ever null.
     */
    private ViewVideoListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmRoot, @NonNull TextureView fmRootTextureview, @NonNull ImageView ivPlay, @NonNull ImageView ivAvatar, @NonNull TextView tvNick, @NonNull VerifyBadge genderAgeBadge, @NonNull VerifyBadge verifyBadgeNamed, @NonNull TextView tvOnline, @NonNull TextView tvFollow, @NonNull ImageView ivLike, @NonNull TextView tvLikeNum, @NonNull TextView tvSollatix, @NonNull TextView tvChat) {
        this.rootView = rootView;
        this.fmRoot = fmRoot;
        this.fmRootTextureview = fmRootTextureview;
        this.ivPlay = ivPlay;
        this.ivAvatar = ivAvatar;
        this.tvNick = tvNick;
        this.genderAgeBadge = genderAgeBadge;
        this.verifyBadgeNamed = verifyBadgeNamed;
        this.tvOnline = tvOnline;
        this.tvFollow = tvFollow;
        this.ivLike = ivLike;
        this.tvLikeNum = tvLikeNum;
        this.tvSollatix = tvSollatix;
        this.tvChat = tvChat;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachToParent false, so the parent only supplies the
     * root's layout params, and the view is added to the parent afterwards if asked; when
     * attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ViewVideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_video_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a lookup fails and breaks out of the labelled
        // block, id still names the missing view; the checks run in field order and stop at the
        // first view that is missing.
        missingId: {
            id = R.id.fm_root_textureview;
            TextureView fmRootTextureview = ViewBindings.findChildViewById(rootView, id);
            if (fmRootTextureview == null) {
                break missingId;
            }
            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }
            id = R.id.genderAgeBadge;
            VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeBadge == null) {
                break missingId;
            }
            id = R.id.verifyBadgeNamed;
            VerifyBadge verifyBadgeNamed = ViewBindings.findChildViewById(rootView, id);
            if (verifyBadgeNamed == null) {
                break missingId;
            }
            id = R.id.tv_online;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }
            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }
            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }
            id = R.id.tv_like_num;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }
            id = R.id.tv_sollatix;
            TextView tvSollatix = ViewBindings.findChildViewById(rootView, id);
            if (tvSollatix == null) {
                break missingId;
            }
            id = R.id.tv_chat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
            // ClassCastException here rather than the missing-view error.
            return new ViewVideoListItemBinding((FrameLayout) rootView, (FrameLayout) rootView, fmRootTextureview, ivPlay, ivAvatar, tvNick, genderAgeBadge, verifyBadgeNamed, tvOnline, tvFollow, ivLike, tvLikeNum, tvSollatix, tvChat);
        }
        // getResourceName gives the full package:type/entry name; for example, a row without
        // iv_avatar gets a message ending in that id's name, and the views after it are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
