/*
 * Holds typed references to the root and fifty-one child views of the activity_profile layout.
 * Both inflate methods inflate that layout and pass its root to bind. bind looks up each child by
 * id in a fixed order and hands them all to the private constructor. The first id it cannot find
 * ends the lookup and raises a NullPointerException naming that resource, so a binding never holds
 * a null view. In this class each field name is its layout id with underscores turned to camel
 * case, so video_texture becomes videoTexture.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.resource.CallButtonV3;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.profile.Resources2;

/**
 * Views of activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires; it is
     * the same view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TextureView found by the id video_texture; nothing here attaches a surface listener, so
     * the caller must set one before it draws.
     */
    @NonNull
    public final TextureView videoTexture;

    /**
     * A ViewPager2 with no adapter set here, so it stays empty until the caller supplies one.
     */
    @NonNull
    public final ViewPager2 profileGallery;

    @NonNull
    public final View topSpace;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView profileReport;

    @NonNull
    public final ImageView profileEdit;

    /**
     * A RecyclerView with neither adapter nor layout manager set here; it shows no items until the
     * caller supplies both.
     */
    @NonNull
    public final RecyclerView profileIndicator;

    @NonNull
    public final ConstraintLayout profileConstraintLayout;

    @NonNull
    public final TextView profileNickName;

    /**
     * Typed as VerifyBadge, so if the layout puts another view class under genderAgeBadge, bind
     * fails with a ClassCastException at the assignment rather than at the null check.
     */
    @NonNull
    public final VerifyBadge genderAgeBadge;

    /**
     * A ConstraintLayout Group: the visibility set on it is copied to every view it references in
     * the layout, so hiding it hides those views together.
     */
    @NonNull
    public final Group groupVerify;

    @NonNull
    public final ImageView verifyBadgeNamed;

    @NonNull
    public final View profileShadow;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final TextView profileSignature;

    /**
     * Also a Group, so the visibility set directly on one of its referenced views can be
     * overwritten by the group's own visibility at the next layout pass.
     */
    @NonNull
    public final Group profileSignatureGroup;

    @NonNull
    public final TextView profileInterestTag;

    /**
     * A ConstraintLayout Flow that positions only the views whose ids it references; a view added
     * at runtime is laid out by it only after its id is added to those references.
     */
    @NonNull
    public final Flow profileInterestFlow;

    @NonNull
    public final TextView locationTitle;

    /**
     * Another Flow; the same rule about referenced ids holds for it and for profileInfoFlow.
     */
    @NonNull
    public final Flow profileLocationFlow;

    @NonNull
    public final TextView profileInfoTag;

    @NonNull
    public final Flow profileInfoFlow;

    @NonNull
    public final View profileSplit;

    @NonNull
    public final View viewLine;

    /**
     * Holds the moment image slots; ivMoment1 to ivMoment4 are separate fields, not a list, so
     * code that works by index must map each index to its field.
     */
    @NonNull
    public final ConstraintLayout containerMoment;

    @NonNull
    public final ImageView ivMoment1;

    @NonNull
    public final ImageView ivMoment2;

    @NonNull
    public final ImageView ivMoment3;

    @NonNull
    public final ImageView ivMoment4;

    /**
     * ivPlay1 to ivPlay4 are bound in the same numeric order as ivMoment1 to ivMoment4.
     */
    @NonNull
    public final ImageView ivPlay1;

    @NonNull
    public final ImageView ivPlay2;

    @NonNull
    public final ImageView ivPlay3;

    @NonNull
    public final ImageView ivPlay4;

    /**
     * Another Group, so its visibility overrides the visibility of the views it references.
     */
    @NonNull
    public final Group groupAudio;

    @NonNull
    public final View bgAudio;

    @NonNull
    public final ImageView ivAudioStatus;

    @NonNull
    public final TextView tvAudioSeconds;

    /**
     * Bound as a ConstraintLayout; a layout that declares another class under ll_sollatix makes
     * bind throw a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llSollatix;

    @NonNull
    public final ImageView ivWait5sAvatar;

    @NonNull
    public final TextView tvTip;

    /**
     * A RatingBar whose star count and rating come from the layout unless the caller changes them.
     */
    @NonNull
    public final RatingBar rbWait5s;

    @NonNull
    public final View viewWait5sBgCover;

    @NonNull
    public final ConstraintLayout profileBottomArea;

    /**
     * profileMsg and profileFollowButton are both CallButtonV3, so only their ids tell them apart.
     */
    @NonNull
    public final CallButtonV3 profileMsg;

    @NonNull
    public final CallButtonV3 profileFollowButton;

    /**
     * A CheckedTextView with its own checked state, separate from profileFollowButton.
     */
    @NonNull
    public final CheckedTextView profileFollow;

    @NonNull
    public final View profileSollatix;

    @NonNull
    public final TextView tvSollatix;

    /**
     * A Group, so the views it references follow its visibility.
     */
    @NonNull
    public final Group groupSollatixSuc;

    @NonNull
    public final View viewSollatixSucBg;

    /**
     * The last bound view. Adding a view means adding a field, a constructor parameter, its
     * assignment and a lookup in bind, all in matching order.
     */
    @NonNull
    public final TextView tvSollatixSucGo;

    /**
     * Instances come only from bind, which passes every view non-null. The parameter order must
     * match the argument list in bind exactly; many parameters share a type such as ImageView or
     * View, so a swap would still compile and bind the wrong view.
     */
    private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextureView videoTexture, @NonNull ViewPager2 profileGallery, @NonNull View topSpace, @NonNull ImageView backBtn, @NonNull ImageView profileReport, @NonNull ImageView profileEdit, @NonNull RecyclerView profileIndicator, @NonNull ConstraintLayout profileConstraintLayout, @NonNull TextView profileNickName, @NonNull VerifyBadge genderAgeBadge, @NonNull Group groupVerify, @NonNull ImageView verifyBadgeNamed, @NonNull View profileShadow, @NonNull ImageView ivLevel, @NonNull TextView profileSignature, @NonNull Group profileSignatureGroup, @NonNull TextView profileInterestTag, @NonNull Flow profileInterestFlow, @NonNull TextView locationTitle, @NonNull Flow profileLocationFlow, @NonNull TextView profileInfoTag, @NonNull Flow profileInfoFlow, @NonNull View profileSplit, @NonNull View viewLine, @NonNull ConstraintLayout containerMoment, @NonNull ImageView ivMoment1, @NonNull ImageView ivMoment2, @NonNull ImageView ivMoment3, @NonNull ImageView ivMoment4, @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2, @NonNull ImageView ivPlay3, @NonNull ImageView ivPlay4, @NonNull Group groupAudio, @NonNull View bgAudio, @NonNull ImageView ivAudioStatus, @NonNull TextView tvAudioSeconds, @NonNull ConstraintLayout llSollatix, @NonNull ImageView ivWait5sAvatar, @NonNull TextView tvTip, @NonNull RatingBar rbWait5s, @NonNull View viewWait5sBgCover, @NonNull ConstraintLayout profileBottomArea, @NonNull CallButtonV3 profileMsg, @NonNull CallButtonV3 profileFollowButton, @NonNull CheckedTextView profileFollow, @NonNull View profileSollatix, @NonNull TextView tvSollatix, @NonNull Group groupSollatixSuc, @NonNull View viewSollatixSucBg, @NonNull TextView tvSollatixSucGo) {
        // The fields are final, so the views bound here stay fixed for the life of the binding.
        this.rootView = rootView;
        this.videoTexture = videoTexture;
        this.profileGallery = profileGallery;
        this.topSpace = topSpace;
        this.backBtn = backBtn;
        this.profileReport = profileReport;
        this.profileEdit = profileEdit;
        this.profileIndicator = profileIndicator;
        this.profileConstraintLayout = profileConstraintLayout;
        this.profileNickName = profileNickName;
        this.genderAgeBadge = genderAgeBadge;
        this.groupVerify = groupVerify;
        this.verifyBadgeNamed = verifyBadgeNamed;
        this.profileShadow = profileShadow;
        this.ivLevel = ivLevel;
        this.profileSignature = profileSignature;
        this.profileSignatureGroup = profileSignatureGroup;
        this.profileInterestTag = profileInterestTag;
        this.profileInterestFlow = profileInterestFlow;
        this.locationTitle = locationTitle;
        this.profileLocationFlow = profileLocationFlow;
        this.profileInfoTag = profileInfoTag;
        this.profileInfoFlow = profileInfoFlow;
        this.profileSplit = profileSplit;
        this.viewLine = viewLine;
        this.containerMoment = containerMoment;
        this.ivMoment1 = ivMoment1;
        this.ivMoment2 = ivMoment2;
        this.ivMoment3 = ivMoment3;
        this.ivMoment4 = ivMoment4;
        this.ivPlay1 = ivPlay1;
        this.ivPlay2 = ivPlay2;
        this.ivPlay3 = ivPlay3;
        this.ivPlay4 = ivPlay4;
        this.groupAudio = groupAudio;
        this.bgAudio = bgAudio;
        this.ivAudioStatus = ivAudioStatus;
        this.tvAudioSeconds = tvAudioSeconds;
        this.llSollatix = llSollatix;
        this.ivWait5sAvatar = ivWait5sAvatar;
        this.tvTip = tvTip;
        this.rbWait5s = rbWait5s;
        this.viewWait5sBgCover = viewWait5sBgCover;
        this.profileBottomArea = profileBottomArea;
        this.profileMsg = profileMsg;
        this.profileFollowButton = profileFollowButton;
        this.profileFollow = profileFollow;
        this.profileSollatix = profileSollatix;
        this.tvSollatix = tvSollatix;
        this.groupSollatixSuc = groupSollatixSuc;
        this.viewSollatixSucBg = viewSollatixSucBg;
        this.tvSollatixSucGo = tvSollatixSucGo;
    }

    /**
     * Returns the root unchanged; bind already cast it to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
     * until the caller adds it to a parent.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root, not parent, and bind receives that root. Passing parent still lets the root's
        // LayoutParams be built against it.
        View root = inflater.inflate(Resources2.Layouts.activity_profile, parent, false);
        if (attachToParent) {
            // The root is added only after inflation, keeping the LayoutParams built from parent
            // above.
            parent.addView(root);
        }
        // If bind throws here, a root that was already added to parent stays attached.
        return bind(root);
    }

    /**
     * Works on a view inflated elsewhere too, provided it is this layout's ConstraintLayout root.
     * Every lookup runs before the constructor, so a binding is either complete or not created.
     */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it identifies the view that was
        // not found.
        int id;
        // Labeled block: break skips the return and falls through to the throw below, so one error
        // path serves all fifty-one lookups.
        missingId: {
            id = Resources2.Ids.video_texture;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id, which is what triggers the break.
            TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
            if (videoTexture == null) {
                break missingId;
            }

            // The ids are checked in this order, so when several are missing only the first is
            // reported.
            id = Resources2.Ids.profileGallery;
            ViewPager2 profileGallery = ViewBindings.findChildViewById(rootView, id);
            if (profileGallery == null) {
                break missingId;
            }

            id = Resources2.Ids.topSpace;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = Resources2.Ids.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = Resources2.Ids.profileReport;
            ImageView profileReport = ViewBindings.findChildViewById(rootView, id);
            if (profileReport == null) {
                break missingId;
            }

            id = Resources2.Ids.profileEdit;
            ImageView profileEdit = ViewBindings.findChildViewById(rootView, id);
            if (profileEdit == null) {
                break missingId;
            }

            id = Resources2.Ids.profileIndicator;
            RecyclerView profileIndicator = ViewBindings.findChildViewById(rootView, id);
            if (profileIndicator == null) {
                break missingId;
            }

            id = Resources2.Ids.profileConstraintLayout;
            ConstraintLayout profileConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileConstraintLayout == null) {
                break missingId;
            }

            id = Resources2.Ids.profileNickName;
            TextView profileNickName = ViewBindings.findChildViewById(rootView, id);
            if (profileNickName == null) {
                break missingId;
            }

            id = Resources2.Ids.genderAgeBadge;
            VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeBadge == null) {
                break missingId;
            }

            // A Group is itself a View, so it is found and null-checked the same way as the
            // visible views.
            id = Resources2.Ids.group_verify;
            Group groupVerify = ViewBindings.findChildViewById(rootView, id);
            if (groupVerify == null) {
                break missingId;
            }

            id = Resources2.Ids.verifyBadgeNamed;
            ImageView verifyBadgeNamed = ViewBindings.findChildViewById(rootView, id);
            if (verifyBadgeNamed == null) {
                break missingId;
            }

            id = Resources2.Ids.profileShadow;
            View profileShadow = ViewBindings.findChildViewById(rootView, id);
            if (profileShadow == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = Resources2.Ids.profileSignature;
            TextView profileSignature = ViewBindings.findChildViewById(rootView, id);
            if (profileSignature == null) {
                break missingId;
            }

            id = Resources2.Ids.profileSignatureGroup;
            Group profileSignatureGroup = ViewBindings.findChildViewById(rootView, id);
            if (profileSignatureGroup == null) {
                break missingId;
            }

            id = Resources2.Ids.profileInterestTag;
            TextView profileInterestTag = ViewBindings.findChildViewById(rootView, id);
            if (profileInterestTag == null) {
                break missingId;
            }

            // Flow helpers are found like ordinary views; a Flow missing from the layout fails
            // here.
            id = Resources2.Ids.profileInterestFlow;
            Flow profileInterestFlow = ViewBindings.findChildViewById(rootView, id);
            if (profileInterestFlow == null) {
                break missingId;
            }

            id = Resources2.Ids.locationTitle;
            TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationTitle == null) {
                break missingId;
            }

            id = Resources2.Ids.profileLocationFlow;
            Flow profileLocationFlow = ViewBindings.findChildViewById(rootView, id);
            if (profileLocationFlow == null) {
                break missingId;
            }

            id = Resources2.Ids.profileInfoTag;
            TextView profileInfoTag = ViewBindings.findChildViewById(rootView, id);
            if (profileInfoTag == null) {
                break missingId;
            }

            id = Resources2.Ids.profileInfoFlow;
            Flow profileInfoFlow = ViewBindings.findChildViewById(rootView, id);
            if (profileInfoFlow == null) {
                break missingId;
            }

            id = Resources2.Ids.profileSplit;
            View profileSplit = ViewBindings.findChildViewById(rootView, id);
            if (profileSplit == null) {
                break missingId;
            }

            id = Resources2.Ids.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = Resources2.Ids.container_moment;
            ConstraintLayout containerMoment = ViewBindings.findChildViewById(rootView, id);
            if (containerMoment == null) {
                break missingId;
            }

            // The moment slots are looked up one at a time, so a layout with fewer than four of
            // them fails on the first absent slot instead of binding a partial set.
            id = Resources2.Ids.iv_moment_1;
            ImageView ivMoment1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoment1 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_moment_2;
            ImageView ivMoment2 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoment2 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_moment_3;
            ImageView ivMoment3 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoment3 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_moment_4;
            ImageView ivMoment4 = ViewBindings.findChildViewById(rootView, id);
            if (ivMoment4 == null) {
                break missingId;
            }

            // The play icons follow the moments, so a layout missing both kinds reports a moment
            // id first.
            id = Resources2.Ids.iv_play_1;
            ImageView ivPlay1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay1 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_play_2;
            ImageView ivPlay2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay2 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_play_3;
            ImageView ivPlay3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay3 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_play_4;
            ImageView ivPlay4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay4 == null) {
                break missingId;
            }

            id = Resources2.Ids.group_audio;
            Group groupAudio = ViewBindings.findChildViewById(rootView, id);
            if (groupAudio == null) {
                break missingId;
            }

            id = Resources2.Ids.bg_audio;
            View bgAudio = ViewBindings.findChildViewById(rootView, id);
            if (bgAudio == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_audio_status;
            ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioStatus == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_audio_seconds;
            TextView tvAudioSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioSeconds == null) {
                break missingId;
            }

            // The lookup's generic return type takes the variable's type, so a wrong class here
            // throws ClassCastException instead of breaking.
            id = Resources2.Ids.ll_sollatix;
            ConstraintLayout llSollatix = ViewBindings.findChildViewById(rootView, id);
            if (llSollatix == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_wait_5s_avatar;
            ImageView ivWait5sAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivWait5sAvatar == null) {
                break missingId;
            }

            id = Resources2.Ids.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = Resources2.Ids.rb_wait_5s;
            RatingBar rbWait5s = ViewBindings.findChildViewById(rootView, id);
            if (rbWait5s == null) {
                break missingId;
            }

            id = Resources2.Ids.view_wait_5s_bg_cover;
            View viewWait5sBgCover = ViewBindings.findChildViewById(rootView, id);
            if (viewWait5sBgCover == null) {
                break missingId;
            }

            id = Resources2.Ids.profileBottomArea;
            ConstraintLayout profileBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (profileBottomArea == null) {
                break missingId;
            }

            // The two CallButtonV3 lookups rely only on their ids to keep the buttons apart.
            id = Resources2.Ids.profileMsg;
            CallButtonV3 profileMsg = ViewBindings.findChildViewById(rootView, id);
            if (profileMsg == null) {
                break missingId;
            }

            id = Resources2.Ids.profileFollowButton;
            CallButtonV3 profileFollowButton = ViewBindings.findChildViewById(rootView, id);
            if (profileFollowButton == null) {
                break missingId;
            }

            id = Resources2.Ids.profileFollow;
            CheckedTextView profileFollow = ViewBindings.findChildViewById(rootView, id);
            if (profileFollow == null) {
                break missingId;
            }

            // profileSollatix is typed as a plain View, so any view class under that id binds.
            id = Resources2.Ids.profileSollatix;
            View profileSollatix = ViewBindings.findChildViewById(rootView, id);
            if (profileSollatix == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_sollatix;
            TextView tvSollatix = ViewBindings.findChildViewById(rootView, id);
            if (tvSollatix == null) {
                break missingId;
            }

            id = Resources2.Ids.group_sollatix_suc;
            Group groupSollatixSuc = ViewBindings.findChildViewById(rootView, id);
            if (groupSollatixSuc == null) {
                break missingId;
            }

            id = Resources2.Ids.view_sollatix_suc_bg;
            View viewSollatixSucBg = ViewBindings.findChildViewById(rootView, id);
            if (viewSollatixSucBg == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return means every child id was found.
            id = Resources2.Ids.tv_sollatix_suc_go;
            TextView tvSollatixSucGo = ViewBindings.findChildViewById(rootView, id);
            if (tvSollatixSucGo == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityProfileBinding((ConstraintLayout) rootView, videoTexture, profileGallery, topSpace, backBtn, profileReport, profileEdit, profileIndicator, profileConstraintLayout, profileNickName, genderAgeBadge, groupVerify, verifyBadgeNamed, profileShadow, ivLevel, profileSignature, profileSignatureGroup, profileInterestTag, profileInterestFlow, locationTitle, profileLocationFlow, profileInfoTag, profileInfoFlow, profileSplit, viewLine, containerMoment, ivMoment1, ivMoment2, ivMoment3, ivMoment4, ivPlay1, ivPlay2, ivPlay3, ivPlay4, groupAudio, bgAudio, ivAudioStatus, tvAudioSeconds, llSollatix, ivWait5sAvatar, tvTip, rbWait5s, viewWait5sBgCover, profileBottomArea, profileMsg, profileFollowButton, profileFollow, profileSollatix, tvSollatix, groupSollatixSuc, viewSollatixSucBg, tvSollatixSucGo);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the message, so the success path never resolves names.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it also propagates out of both inflate methods to their
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
