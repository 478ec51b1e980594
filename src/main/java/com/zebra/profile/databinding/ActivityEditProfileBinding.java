/*
 * Holds typed references to the required children of the activity_edit_profile layout, so callers
 * can reach them without their own ID lookups. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind walks 62 IDs
 * in a fixed order and stops at the first one that has no matching child. If all are found, it
 * builds the binding through the constructor, which stores each view in a final field. Several
 * field names differ from the IDs they come from, so the lookup in bind, not the field name,
 * decides which view a field holds.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. A new tree needs a new inflate or bind call.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to ConstraintLayout only after all 62
     * child lookups succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView affectiveEdit;

    @NonNull
    public final TextView affectiveTitle;

    /**
     * A ConstraintLayout Group. Changing its visibility changes every view the layout lists in it,
     * so the audio views can be shown or hidden through this one field.
     */
    @NonNull
    public final Group audioGroup;

    @NonNull
    public final ImageView avatarEditArrow;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView baseInfoTitle;

    @NonNull
    public final TextView baseInfoTitleTaskTip;

    /**
     * Typed as plain View, so any view class under the ID bg_audio satisfies bind; only the ID is
     * checked.
     */
    @NonNull
    public final View bgAudio;

    @NonNull
    public final TextView birthdayTitle;

    @NonNull
    public final TextView birthdayTv;

    /**
     * Found under the ID cl rather than an ID matching this field's name. It must be a
     * ConstraintLayout, and it comes from the root's children, not the root itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView educationEdit;

    @NonNull
    public final TextView educationTitle;

    @NonNull
    public final RecyclerView galleryRv;

    @NonNull
    public final TextView galleryTitle;

    @NonNull
    public final TextView galleryTitleTip;

    @NonNull
    public final TextView genderTitle;

    @NonNull
    public final TextView genderTv;

    /**
     * A Guideline only positions other views inside a ConstraintLayout, yet it is required like
     * any other child. Removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final TextView heightEdit;

    @NonNull
    public final TextView heightTitle;

    @NonNull
    public final TextView hometownEdit;

    @NonNull
    public final TextView hometownTitle;

    @NonNull
    public final TextView interestTitle;

    @NonNull
    public final TextView introduceEdit;

    @NonNull
    public final TextView introduceTitle;

    @NonNull
    public final ImageView ivAudioAnim;

    @NonNull
    public final ImageView ivAudioDel;

    @NonNull
    public final ImageView ivAudioStatus;

    @NonNull
    public final ImageView ivAvatarAdd;

    @NonNull
    public final TextView locationEdit;

    @NonNull
    public final TextView locationTitle;

    @NonNull
    public final TextView moreTitle;

    /**
     * The only field typed EditText. The other text fields are TextView, which would also accept
     * an EditText in the layout, since EditText extends TextView.
     */
    @NonNull
    public final EditText nickEdit;

    @NonNull
    public final ImageView nickEditArrow;

    @NonNull
    public final TextView nickTitle;

    /**
     * A second Group, handled like audioGroup. Its visibility applies to whichever views the
     * layout lists under portraitCoverGroup.
     */
    @NonNull
    public final Group portraitCoverGroup;

    @NonNull
    public final ImageView portraitIv;

    @NonNull
    public final TextView portraitTipsTv;

    /**
     * Plain View like bgAudio, but unlike every other field it is not filled from a constructor
     * parameter; see the constructor.
     */
    @NonNull
    public final View taskTipsLayout;

    @NonNull
    public final TextView portraitTitle;

    @NonNull
    public final TextView portraitTitleTaskTip;

    @NonNull
    public final ImageView portraitUploadCover;

    @NonNull
    public final TextView portraitUploadState;

    @NonNull
    public final RecyclerView rvInterestTags;

    /**
     * Must be an android.widget.ScrollView or a subclass, or bind fails on the type when it
     * assigns the found view.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView signatureEdit;

    @NonNull
    public final TextView signatureTitle;

    @NonNull
    public final TextView starEdit;

    @NonNull
    public final TextView starTitle;

    @NonNull
    public final TextView titleTv;

    /**
     * Typed as androidx.legacy.widget.Space, not android.widget.Space. The view under topSpace
     * must be an instance of the androidx class for bind to succeed.
     */
    @NonNull
    public final Space topSpace;

    @NonNull
    public final TextView tvAudioError;

    @NonNull
    public final TextView tvAudioLabel;

    @NonNull
    public final TextView tvAudioStatus;

    /**
     * viewSplit, viewSplit1 and viewSplit2 come from the IDs view_split, view_split_1 and
     * view_split_2. They are typed as plain View, so their classes in the layout are not checked.
     */
    @NonNull
    public final View viewSplit;

    @NonNull
    public final View viewSplit1;

    @NonNull
    public final View viewSplit2;

    @NonNull
    public final TextView weightEdit;

    @NonNull
    public final TextView weightTitle;

    @NonNull
    public final TextView workEdit;

    @NonNull
    public final TextView workTitle;

    public ActivityEditProfileBinding(@NonNull ConstraintLayout rootVal, @NonNull TextView affectiveEditParam, @NonNull TextView affectiveTitleParam, @NonNull Group audioGroupParam, @NonNull ImageView avatarEditArrowParam, @NonNull ImageView backBtnParam, @NonNull TextView baseInfoTitleParam, @NonNull TextView baseInfoTitleTaskTipParam, @NonNull View bgAudioParam, @NonNull TextView birthdayTitleParam, @NonNull TextView birthdayTvParam, @NonNull ConstraintLayout contentLayoutParam, @NonNull TextView educationEditParam, @NonNull TextView educationTitleParam, @NonNull RecyclerView galleryRvParam, @NonNull TextView galleryTitleParam, @NonNull TextView galleryTitleTipParam, @NonNull TextView genderTitleParam, @NonNull TextView genderTvParam, @NonNull Guideline guideLineParam, @NonNull TextView heightEditParam, @NonNull TextView heightTitleParam, @NonNull TextView hometownEditParam, @NonNull TextView hometownTitleParam, @NonNull TextView interestTitleParam, @NonNull TextView introduceEditParam, @NonNull TextView introduceTitleParam, @NonNull ImageView ivAudioAnimParam, @NonNull ImageView ivAudioDelParam, @NonNull ImageView ivAudioStatusParam, @NonNull ImageView ivAvatarAddParam, @NonNull TextView locationEditParam, @NonNull TextView locationTitleParam, @NonNull TextView moreTitleParam, @NonNull EditText nickEditParam, @NonNull ImageView nickEditArrowParam, @NonNull TextView nickTitleParam, @NonNull Group portraitCoverGroupParam, @NonNull ImageView portraitIvParam, @NonNull TextView portraitTipsTvParam, @NonNull TextView portraitTitleParam, @NonNull TextView portraitTitleTaskTipParam, @NonNull ImageView portraitUploadCoverParam, @NonNull TextView portraitUploadStateParam, @NonNull RecyclerView rvInterestTagsParam, @NonNull ScrollView scrollViewParam, @NonNull TextView signatureEditParam, @NonNull TextView signatureTitleParam, @NonNull TextView starEditParam, @NonNull TextView starTitleParam, @NonNull TextView titleTvParam, @NonNull Space topSpaceParam, @NonNull TextView tvAudioErrorParam, @NonNull TextView tvAudioLabelParam, @NonNull TextView tvAudioStatusParam, @NonNull View viewSplitParam, @NonNull View viewSplit1Param, @NonNull View viewSplit2Param, @NonNull TextView weightEditParam, @NonNull TextView weightTitleParam, @NonNull TextView workEditParam, @NonNull TextView workTitleParam) {
        rootView = rootVal;
        affectiveEdit = affectiveEditParam;
        affectiveTitle = affectiveTitleParam;
        audioGroup = audioGroupParam;
        avatarEditArrow = avatarEditArrowParam;
        backBtn = backBtnParam;
        baseInfoTitle = baseInfoTitleParam;
        baseInfoTitleTaskTip = baseInfoTitleTaskTipParam;
        bgAudio = bgAudioParam;
        birthdayTitle = birthdayTitleParam;
        birthdayTv = birthdayTvParam;
        contentLayout = contentLayoutParam;
        educationEdit = educationEditParam;
        educationTitle = educationTitleParam;
        galleryRv = galleryRvParam;
        galleryTitle = galleryTitleParam;
        galleryTitleTip = galleryTitleTipParam;
        genderTitle = genderTitleParam;
        genderTv = genderTvParam;
        guideLine = guideLineParam;
        heightEdit = heightEditParam;
        heightTitle = heightTitleParam;
        hometownEdit = hometownEditParam;
        hometownTitle = hometownTitleParam;
        interestTitle = interestTitleParam;
        introduceEdit = introduceEditParam;
        introduceTitle = introduceTitleParam;
        ivAudioAnim = ivAudioAnimParam;
        ivAudioDel = ivAudioDelParam;
        ivAudioStatus = ivAudioStatusParam;
        ivAvatarAdd = ivAvatarAddParam;
        locationEdit = locationEditParam;
        locationTitle = locationTitleParam;
        moreTitle = moreTitleParam;
        nickEdit = nickEditParam;
        nickEditArrow = nickEditArrowParam;
        nickTitle = nickTitleParam;
        portraitCoverGroup = portraitCoverGroupParam;
        portraitIv = portraitIvParam;
        portraitTipsTv = portraitTipsTvParam;
        // taskTipsLayout is searched again from the root with findViewById, which returns null
        // when no view in the tree has that ID. Through bind the same ID has already been found
        // under this root, so on that path the field is set.
        taskTipsLayout = rootVal.findViewById(com.zebra.profile.R.id.taskTipsLayout);
        portraitTitle = portraitTitleParam;
        portraitTitleTaskTip = portraitTitleTaskTipParam;
        portraitUploadCover = portraitUploadCoverParam;
        portraitUploadState = portraitUploadStateParam;
        rvInterestTags = rvInterestTagsParam;
        scrollView = scrollViewParam;
        signatureEdit = signatureEditParam;
        signatureTitle = signatureTitleParam;
        starEdit = starEditParam;
        starTitle = starTitleParam;
        titleTv = titleTvParam;
        topSpace = topSpaceParam;
        tvAudioError = tvAudioErrorParam;
        tvAudioLabel = tvAudioLabelParam;
        tvAudioStatus = tvAudioStatusParam;
        viewSplit = viewSplitParam;
        viewSplit1 = viewSplit1Param;
        viewSplit2 = viewSplit2Param;
        weightEdit = weightEditParam;
        weightTitle = weightTitleParam;
        workEdit = workEditParam;
        workTitle = workTitleParam;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object that bind received, so the tree a caller adds to a window
        // or parent is the one these fields point into.
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching. The root then gets no
        // layout params from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it.
        // attachToRoot stays false so that bind receives the layout's own root; attaching happens
        // separately below.
        View root = inflater.inflate(Resources2.Layouts.activity_edit_profile, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because addView is
            // called on parent directly.
            parent.addView(root);
        }
        // The fresh root goes straight to bind, so a layout that lacks any required child makes
        // inflate throw as well.
        return bind(root);
    }

    /**
     * Looks up each required child under the given root and returns a binding only when all 62 are
     * found. A missing ID throws with that ID's resource name. A view whose ID matches but whose
     * type does not fails with ClassCastException instead.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootVal) {
        // A missing child view leaves the block and reports its ID below.
        int id;
        // id is assigned before each lookup and declared outside the block. When a break leaves
        // the block, id still holds the ID whose lookup failed, and the code below reads it.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so the exception names
            // only the earliest missing ID. For example, if both birthdayTv and workTitle are
            // absent, only birthdayTv is reported and workTitle is never searched.
            id = Resources2.Ids.affectiveEdit;
            TextView affectiveEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (affectiveEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.affectiveTitle;
            TextView affectiveTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (affectiveTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.audioGroup;
            // The result type comes from the local variable's declared type through the generic
            // return of findChildViewById. The cast happens at this assignment, so changing a
            // local's type here changes what bind accepts.
            Group audioGroupParam = ViewBindings.findChildViewById(rootVal, id);
            if (audioGroupParam == null) {
                break missingId;
            }

            id = Resources2.Ids.avatarEditArrow;
            ImageView avatarEditArrowParam = ViewBindings.findChildViewById(rootVal, id);
            if (avatarEditArrowParam == null) {
                break missingId;
            }

            id = Resources2.Ids.backBtn;
            ImageView backBtnParam = ViewBindings.findChildViewById(rootVal, id);
            if (backBtnParam == null) {
                break missingId;
            }

            id = Resources2.Ids.baseInfoTitle;
            TextView baseInfoTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (baseInfoTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.baseInfoTitleTaskTip;
            TextView baseInfoTitleTaskTipParam = ViewBindings.findChildViewById(rootVal, id);
            if (baseInfoTitleTaskTipParam == null) {
                break missingId;
            }

            // The ID is bg_audio while the field is bgAudio. The same underscore-to-camel-case
            // naming applies to the iv_audio, tv_audio and view_split IDs further down.
            id = Resources2.Ids.bg_audio;
            View bgAudioParam = ViewBindings.findChildViewById(rootVal, id);
            if (bgAudioParam == null) {
                break missingId;
            }

            id = Resources2.Ids.birthdayTitle;
            TextView birthdayTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (birthdayTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.birthdayTv;
            TextView birthdayTvParam = ViewBindings.findChildViewById(rootVal, id);
            if (birthdayTvParam == null) {
                break missingId;
            }

            // The ID cl fills contentLayout. Renaming either the field or the ID alone leaves the
            // other side unchanged.
            id = Resources2.Ids.cl;
            ConstraintLayout contentLayoutParam = ViewBindings.findChildViewById(rootVal, id);
            if (contentLayoutParam == null) {
                break missingId;
            }

            id = Resources2.Ids.educationEdit;
            TextView educationEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (educationEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.educationTitle;
            TextView educationTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (educationTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.galleryRv;
            RecyclerView galleryRvParam = ViewBindings.findChildViewById(rootVal, id);
            if (galleryRvParam == null) {
                break missingId;
            }

            id = Resources2.Ids.galleryTitle;
            TextView galleryTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (galleryTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.galleryTitleTip;
            TextView galleryTitleTipParam = ViewBindings.findChildViewById(rootVal, id);
            if (galleryTitleTipParam == null) {
                break missingId;
            }

            id = Resources2.Ids.genderTitle;
            TextView genderTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (genderTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.genderTv;
            TextView genderTvParam = ViewBindings.findChildViewById(rootVal, id);
            if (genderTvParam == null) {
                break missingId;
            }

            // The Guideline is searched like any visible child; a null result here aborts bind in
            // the same way.
            id = Resources2.Ids.guideLine;
            Guideline guideLineParam = ViewBindings.findChildViewById(rootVal, id);
            if (guideLineParam == null) {
                break missingId;
            }

            id = Resources2.Ids.heightEdit;
            TextView heightEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (heightEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.heightTitle;
            TextView heightTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (heightTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.hometownEdit;
            TextView hometownEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (hometownEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.hometownTitle;
            TextView hometownTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (hometownTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.interestTitle;
            TextView interestTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (interestTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.introduceEdit;
            TextView introduceEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (introduceEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.introduceTitle;
            TextView introduceTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (introduceTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_audio_anim;
            ImageView ivAudioAnimParam = ViewBindings.findChildViewById(rootVal, id);
            if (ivAudioAnimParam == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_audio_del;
            ImageView ivAudioDelParam = ViewBindings.findChildViewById(rootVal, id);
            if (ivAudioDelParam == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_audio_status;
            ImageView ivAudioStatusParam = ViewBindings.findChildViewById(rootVal, id);
            if (ivAudioStatusParam == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_avatar_add;
            ImageView ivAvatarAddParam = ViewBindings.findChildViewById(rootVal, id);
            if (ivAvatarAddParam == null) {
                break missingId;
            }

            id = Resources2.Ids.locationEdit;
            TextView locationEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (locationEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.locationTitle;
            TextView locationTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (locationTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.moreTitle;
            TextView moreTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (moreTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.nickEdit;
            // nickEdit needs an EditText at this ID. A TextView found here throws
            // ClassCastException at this assignment rather than breaking to the missing-ID report.
            EditText nickEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (nickEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.nickEditArrow;
            ImageView nickEditArrowParam = ViewBindings.findChildViewById(rootVal, id);
            if (nickEditArrowParam == null) {
                break missingId;
            }

            id = Resources2.Ids.nickTitle;
            TextView nickTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (nickTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.portraitCoverGroup;
            Group portraitCoverGroupParam = ViewBindings.findChildViewById(rootVal, id);
            if (portraitCoverGroupParam == null) {
                break missingId;
            }

            id = Resources2.Ids.portraitIv;
            ImageView portraitIvParam = ViewBindings.findChildViewById(rootVal, id);
            if (portraitIvParam == null) {
                break missingId;
            }

            id = Resources2.Ids.portraitTipsTv;
            TextView portraitTipsTvParam = ViewBindings.findChildViewById(rootVal, id);
            if (portraitTipsTvParam == null) {
                break missingId;
            }

            // This ID comes from com.zebra.profile.R, not from Resources2 like the other lookups.
            // A miss here still breaks out and reports the ID like any other lookup.
            id = com.zebra.profile.R.id.taskTipsLayout;
            View taskTipsLayoutParam = ViewBindings.findChildViewById(rootVal, id);
            if (taskTipsLayoutParam == null) {
                break missingId;
            }

            // The fields in bind's argument list continue in declaration order from here.
            // taskTipsLayoutParam is the only local not passed to the constructor.
            id = Resources2.Ids.portraitTitle;
            TextView portraitTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (portraitTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.portraitTitleTaskTip;
            TextView portraitTitleTaskTipParam = ViewBindings.findChildViewById(rootVal, id);
            if (portraitTitleTaskTipParam == null) {
                break missingId;
            }

            id = Resources2.Ids.portraitUploadCover;
            ImageView portraitUploadCoverParam = ViewBindings.findChildViewById(rootVal, id);
            if (portraitUploadCoverParam == null) {
                break missingId;
            }

            id = Resources2.Ids.portraitUploadState;
            TextView portraitUploadStateParam = ViewBindings.findChildViewById(rootVal, id);
            if (portraitUploadStateParam == null) {
                break missingId;
            }

            id = Resources2.Ids.rvInterestTags;
            RecyclerView rvInterestTagsParam = ViewBindings.findChildViewById(rootVal, id);
            if (rvInterestTagsParam == null) {
                break missingId;
            }

            id = Resources2.Ids.scrollView;
            ScrollView scrollViewParam = ViewBindings.findChildViewById(rootVal, id);
            if (scrollViewParam == null) {
                break missingId;
            }

            id = Resources2.Ids.signatureEdit;
            TextView signatureEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (signatureEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.signatureTitle;
            TextView signatureTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (signatureTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.starEdit;
            TextView starEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (starEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.starTitle;
            TextView starTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (starTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.titleTv;
            TextView titleTvParam = ViewBindings.findChildViewById(rootVal, id);
            if (titleTvParam == null) {
                break missingId;
            }

            id = Resources2.Ids.topSpace;
            // The found view must be the androidx.legacy Space class for this assignment to
            // succeed.
            Space topSpaceParam = ViewBindings.findChildViewById(rootVal, id);
            if (topSpaceParam == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_audio_error;
            TextView tvAudioErrorParam = ViewBindings.findChildViewById(rootVal, id);
            if (tvAudioErrorParam == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_audio_label;
            TextView tvAudioLabelParam = ViewBindings.findChildViewById(rootVal, id);
            if (tvAudioLabelParam == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_audio_status;
            TextView tvAudioStatusParam = ViewBindings.findChildViewById(rootVal, id);
            if (tvAudioStatusParam == null) {
                break missingId;
            }

            // The three separator lookups accept any View subclass. Only a missing ID, not a type
            // mismatch, can stop bind at these three lookups.
            id = Resources2.Ids.view_split;
            View viewSplitParam = ViewBindings.findChildViewById(rootVal, id);
            if (viewSplitParam == null) {
                break missingId;
            }

            id = Resources2.Ids.view_split_1;
            View viewSplit1Param = ViewBindings.findChildViewById(rootVal, id);
            if (viewSplit1Param == null) {
                break missingId;
            }

            id = Resources2.Ids.view_split_2;
            View viewSplit2Param = ViewBindings.findChildViewById(rootVal, id);
            if (viewSplit2Param == null) {
                break missingId;
            }

            id = Resources2.Ids.weightEdit;
            TextView weightEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (weightEditParam == null) {
                break missingId;
            }

            id = Resources2.Ids.weightTitle;
            TextView weightTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (weightTitleParam == null) {
                break missingId;
            }

            id = Resources2.Ids.workEdit;
            TextView workEditParam = ViewBindings.findChildViewById(rootVal, id);
            if (workEditParam == null) {
                break missingId;
            }

            // The last of the 62 lookups. Reaching the return below means every required ID was
            // found under this root.
            id = Resources2.Ids.workTitle;
            TextView workTitleParam = ViewBindings.findChildViewById(rootVal, id);
            if (workTitleParam == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup. A root of
            // another type therefore passes all 62 lookups and then fails with ClassCastException,
            // not a missing-view error.
            return new ActivityEditProfileBinding((ConstraintLayout) rootVal, affectiveEditParam, affectiveTitleParam, audioGroupParam, avatarEditArrowParam, backBtnParam, baseInfoTitleParam, baseInfoTitleTaskTipParam, bgAudioParam, birthdayTitleParam, birthdayTvParam, contentLayoutParam, educationEditParam, educationTitleParam, galleryRvParam, galleryTitleParam, galleryTitleTipParam, genderTitleParam, genderTvParam, guideLineParam, heightEditParam, heightTitleParam, hometownEditParam, hometownTitleParam, interestTitleParam, introduceEditParam, introduceTitleParam, ivAudioAnimParam, ivAudioDelParam, ivAudioStatusParam, ivAvatarAddParam, locationEditParam, locationTitleParam, moreTitleParam, nickEditParam, nickEditArrowParam, nickTitleParam, portraitCoverGroupParam, portraitIvParam, portraitTipsTvParam, portraitTitleParam, portraitTitleTaskTipParam, portraitUploadCoverParam, portraitUploadStateParam, rvInterestTagsParam, scrollViewParam, signatureEditParam, signatureTitleParam, starEditParam, starTitleParam, titleTvParam, topSpaceParam, tvAudioErrorParam, tvAudioLabelParam, tvAudioStatusParam, viewSplitParam, viewSplit1Param, viewSplit2Param, weightEditParam, weightTitleParam, workEditParam, workTitleParam);
        }
        // Reached only through a break, so id is the first ID that failed. getResourceName turns
        // the number into its package:type/entry name, so the message for a missing workTitle
        // reads with id/workTitle after the package name.
        String missingId2 = rootVal.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
