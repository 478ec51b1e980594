/*
 * Wraps the views of the video layout. inflate builds the view tree from
 * Resources2.Layouts.activity_video and hands its root to bind, which looks up twelve child views
 * by id and stores them in final public fields. bind checks the ids in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. As a result, a
 * returned binding always holds every view. Callers read the fields directly and use getRoot for
 * the layout's top view.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.resource.VerifyBadge;
import com.zebra.profile.Resources2;

/**
 * Views of activity_video.
 */
public final class ActivityVideoBinding implements ViewBinding {
    /**
     * Top view of the layout. It is kept private and returned by getRoot, and is typed as
     * ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final VerifyBadge genderAgeView;

    /**
     * Typed as a plain View and found under the id tv_online, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View viewOnline;

    @NonNull
    public final ImageView ivVerified;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView btnFollow;

    @NonNull
    public final TextView btnCall;

    /**
     * Filled from the view with id tv_chat, not from an id named after video calls.
     */
    @NonNull
    public final TextView btnVideoCall;

    /**
     * Private so that bind is the only way to build a binding, and bind calls this only after
     * every lookup has returned non-null.
     */
    private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextureView textureView, @NonNull ImageView ivPlay, @NonNull ImageView ivAvatar, @NonNull TextView tvNick, @NonNull VerifyBadge genderAgeView, @NonNull View viewOnline, @NonNull ImageView ivVerified, @NonNull ImageView ivLike, @NonNull TextView tvLikeNum, @NonNull TextView btnFollow, @NonNull TextView btnCall, @NonNull TextView btnVideoCall) {
        this.rootView = rootView;
        this.textureView = textureView;
        this.ivPlay = ivPlay;
        this.ivAvatar = ivAvatar;
        this.tvNick = tvNick;
        this.genderAgeView = genderAgeView;
        this.viewOnline = viewOnline;
        this.ivVerified = ivVerified;
        this.ivLike = ivLike;
        this.tvLikeNum = tvLikeNum;
        this.btnFollow = btnFollow;
        this.btnCall = btnCall;
        this.btnVideoCall = btnVideoCall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree with no parent, so layout parameters on the root element are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is true, the root is added
        // afterwards by addView, which requires parent to be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(Resources2.Layouts.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, and only a pass
        // through every check reaches the return.
        missingId: {
            id = Resources2.Ids.video_texture;
            // The generic result is cast to the declared type on assignment. A view of another
            // class under this id therefore throws ClassCastException rather than the missing-view
            // error.
            TextureView textureView = ViewBindings.findChildViewById(rootView, id);
            if (textureView == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = Resources2.Ids.genderAgeBadge;
            VerifyBadge genderAgeView = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeView == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_online;
            View viewOnline = ViewBindings.findChildViewById(rootView, id);
            if (viewOnline == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_verify_icon;
            ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
            if (ivVerified == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_like_num;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_follow;
            TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_call;
            TextView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_chat;
            TextView btnVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoCall == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivityVideoBinding((ConstraintLayout) rootView, textureView, ivPlay, ivAvatar, tvNick, genderAgeView, viewOnline, ivVerified, ivLike, tvLikeNum, btnFollow, btnCall, btnVideoCall);
        }
        // Example: if video_texture and iv_play are found but iv_avatar is absent, id still equals
        // Resources2.Ids.iv_avatar here, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
