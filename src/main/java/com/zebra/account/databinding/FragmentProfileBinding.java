/*
 * Wraps an inflated profile layout and exposes 61 of its views (the root plus 60 children) as
 * typed final fields. The static inflate methods inflate the layout from
 * AccountResources.LayoutRes.fragment_profile and pass the root to bind. bind looks up each child
 * by an AccountResources.IdRes id, casts it to the declared widget type and fails fast with a
 * NullPointerException that names the first id it cannot find. On success bind passes every
 * reference, in a fixed order, to the constructor, which only stores them. Callers read the fields
 * afterwards and get the layout root through getRoot; nothing here changes a view's state.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.youth.banner.Banner;
import com.zebra.account.AccountResources;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.view.AvatarView;
import com.zebra.common.view.GardenView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding gives callers getRoot as the common entry point. Every field is final
 * and set once in the constructor, so one instance always refers to the views of a single inflated
 * tree; a new inflate or bind is needed to get references to another tree.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The root object that bind received, cast to ConstraintLayout; getRoot returns it, and a
     * fragment would typically return the same object from its view creation.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView badgeVisitor;

    /**
     * Found by the id balanceCountTv, not by an id spelled like this field, so renaming the field
     * does not change the lookup.
     */
    @NonNull
    public final TextView balanceCountText;

    @NonNull
    public final SleConstraintLayout balanceItem;

    /**
     * Typed as the com.youth.banner Banner widget; bind casts whatever view carries the banner id
     * to this type.
     */
    @NonNull
    public final Banner banner;

    /**
     * A ConstraintLayout Barrier, found by barrier_money_bottom. A Barrier is a helper view, so
     * what it lines up comes from the layout's constraints, not from this class.
     */
    @NonNull
    public final Barrier moneyBottomBarrier;

    /**
     * Found by clFans; visitorContainer below is found by clVisitor in the same way.
     */
    @NonNull
    public final ConstraintLayout fansContainer;

    @NonNull
    public final ConstraintLayout visitorContainer;

    /**
     * Found by fansCountTv; followCount, friendCount, freeMsgCardCount, scoreCount and
     * visitorCount follow the same Tv id suffix pattern.
     */
    @NonNull
    public final TextView fansCount;

    @NonNull
    public final TextView fansTag;

    @NonNull
    public final FrameLayout newTaskFrame;

    @NonNull
    public final FrameLayout taskGuideFrame;

    @NonNull
    public final TextView followCount;

    @NonNull
    public final TextView followTag;

    @NonNull
    public final TextView freeMsgCardCount;

    @NonNull
    public final SleConstraintLayout freeMsgCardItem;

    @NonNull
    public final TextView friendCount;

    @NonNull
    public final TextView friendTag;

    /**
     * Found by the id gardenItem and cast to GardenView, so the layout element with that id has to
     * be a GardenView or a subclass of it.
     */
    @NonNull
    public final GardenView gardenView;

    @NonNull
    public final VerifyBadge genderAgeBadge;

    /**
     * Despite the group_sign_new_task id it is cast to Barrier, so the element with that id must
     * be a Barrier; changing it to a Group would make bind throw ClassCastException.
     */
    @NonNull
    public final Barrier newTaskSignBarrier;

    @NonNull
    public final TextView incomeValue;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView nobleIcon;

    @NonNull
    public final ImageView signInIcon;

    @NonNull
    public final ImageView uploadAvatarCameraIcon;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final LinearLayout editProfileLayout;

    @NonNull
    public final LinearLayout moneyLayout;

    @NonNull
    public final VerifyBadge namedVerifyBadge;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view the group references
     * in the layout, so hiding the group hides those views together.
     */
    @NonNull
    public final Group portraitCoverGroup;

    @NonNull
    public final Group portraitCoverUploadGroup;

    /**
     * Held as a plain View, so bind performs no cast and any widget type with this id is accepted;
     * portraitUploadCoverMan is handled the same way.
     */
    @NonNull
    public final View portraitUploadCover;

    @NonNull
    public final View portraitUploadCoverMan;

    @NonNull
    public final TextView portraitUploadState;

    @NonNull
    public final TextView portraitUploadStateMan;

    /**
     * Another Group, found by profileCompleteGroup; its member views are defined in the layout,
     * not here.
     */
    @NonNull
    public final Group profileCompleteGroup;

    @NonNull
    public final View profileCompleteInfoBg;

    /**
     * Found by profileCompleteInfoGO, with a capital O, so the id name and the field name differ
     * in case.
     */
    @NonNull
    public final TextView profileCompleteInfoGo;

    @NonNull
    public final TextView profileCompleteInfoText;

    /**
     * Found by the id profileEdit, not by an id matching this field name.
     */
    @NonNull
    public final ImageView profileEditIcon;

    @NonNull
    public final AvatarView profileHeader;

    /**
     * Typed as androidx.legacy Space, so the view with profileTopSpace must be that class; a
     * framework android.widget.Space would fail the cast in bind.
     */
    @NonNull
    public final Space profileTopSpace;

    /**
     * Found by rv_action; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView actionList;

    @NonNull
    public final TextView scoreCount;

    @NonNull
    public final SleConstraintLayout scoreItem;

    @NonNull
    public final TextView editProfileArrow;

    @NonNull
    public final TextView balanceTag;

    @NonNull
    public final TextView editProfileText;

    @NonNull
    public final TextView freeMsgCardTag;

    /**
     * Found by tv_open_vip_now and cast to SleTextButton, so although the id has a tv prefix the
     * element must be an SleTextButton.
     */
    @NonNull
    public final SleTextButton openVipButton;

    @NonNull
    public final TextView scoreTag;

    @NonNull
    public final TextView unreadFansPop;

    @NonNull
    public final TextView userIdText;

    @NonNull
    public final TextView userNameText;

    /**
     * completeInfoGuideView, moneyAreaView and vipBackgroundView are kept as plain View, so bind
     * does no cast for them and their ids may be on any widget type.
     */
    @NonNull
    public final View completeInfoGuideView;

    @NonNull
    public final View moneyAreaView;

    @NonNull
    public final View vipBackgroundView;

    @NonNull
    public final TextView visitorCount;

    @NonNull
    public final TextView visitorTag;

    /**
     * Found by windowBg and cast to ImageView.
     */
    @NonNull
    public final ImageView windowBackground;

    /**
     * Stores the given views without lookups or checks, so a direct caller must supply each
     * reference; bind is the path that verifies presence and type. Parameters are positional, and
     * many share a type, so two TextViews passed in swapped order would compile and silently bind
     * the wrong fields.
     */
    public FragmentProfileBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView badgeVisitor,
        @NonNull TextView balanceCountText,
        @NonNull SleConstraintLayout balanceItem,
        @NonNull Banner banner,
        @NonNull Barrier moneyBottomBarrier,
        @NonNull ConstraintLayout fansContainer,
        @NonNull ConstraintLayout visitorContainer,
        @NonNull TextView fansCount,
        @NonNull TextView fansTag,
        @NonNull FrameLayout newTaskFrame,
        @NonNull FrameLayout taskGuideFrame,
        @NonNull TextView followCount,
        @NonNull TextView followTag,
        @NonNull TextView freeMsgCardCount,
        @NonNull SleConstraintLayout freeMsgCardItem,
        @NonNull TextView friendCount,
        @NonNull TextView friendTag,
        @NonNull GardenView gardenView,
        @NonNull VerifyBadge genderAgeBadge,
        @NonNull Barrier newTaskSignBarrier,
        @NonNull TextView incomeValue,
        @NonNull ImageView levelIcon,
        @NonNull ImageView nobleIcon,
        @NonNull ImageView signInIcon,
        @NonNull ImageView uploadAvatarCameraIcon,
        @NonNull ImageView vipIcon,
        @NonNull LinearLayout editProfileLayout,
        @NonNull LinearLayout moneyLayout,
        @NonNull VerifyBadge namedVerifyBadge,
        @NonNull Group portraitCoverGroup,
        @NonNull Group portraitCoverUploadGroup,
        @NonNull View portraitUploadCover,
        @NonNull View portraitUploadCoverMan,
        @NonNull TextView portraitUploadState,
        @NonNull TextView portraitUploadStateMan,
        @NonNull Group profileCompleteGroup,
        @NonNull View profileCompleteInfoBg,
        @NonNull TextView profileCompleteInfoGo,
        @NonNull TextView profileCompleteInfoText,
        @NonNull ImageView profileEditIcon,
        @NonNull AvatarView profileHeader,
        @NonNull Space profileTopSpace,
        @NonNull RecyclerView actionList,
        @NonNull TextView scoreCount,
        @NonNull SleConstraintLayout scoreItem,
        @NonNull TextView editProfileArrow,
        @NonNull TextView balanceTag,
        @NonNull TextView editProfileText,
        @NonNull TextView freeMsgCardTag,
        @NonNull SleTextButton openVipButton,
        @NonNull TextView scoreTag,
        @NonNull TextView unreadFansPop,
        @NonNull TextView userIdText,
        @NonNull TextView userNameText,
        @NonNull View completeInfoGuideView,
        @NonNull View moneyAreaView,
        @NonNull View vipBackgroundView,
        @NonNull TextView visitorCount,
        @NonNull TextView visitorTag,
        @NonNull ImageView windowBackground
    ) {
        // Each assignment copies its same-named parameter; the order follows the parameter list
        // and has no effect beyond readability.
        this.rootLayout = rootLayout;
        this.badgeVisitor = badgeVisitor;
        this.balanceCountText = balanceCountText;
        this.balanceItem = balanceItem;
        this.banner = banner;
        this.moneyBottomBarrier = moneyBottomBarrier;
        this.fansContainer = fansContainer;
        this.visitorContainer = visitorContainer;
        this.fansCount = fansCount;
        this.fansTag = fansTag;
        this.newTaskFrame = newTaskFrame;
        this.taskGuideFrame = taskGuideFrame;
        this.followCount = followCount;
        this.followTag = followTag;
        this.freeMsgCardCount = freeMsgCardCount;
        this.freeMsgCardItem = freeMsgCardItem;
        this.friendCount = friendCount;
        this.friendTag = friendTag;
        this.gardenView = gardenView;
        this.genderAgeBadge = genderAgeBadge;
        this.newTaskSignBarrier = newTaskSignBarrier;
        this.incomeValue = incomeValue;
        this.levelIcon = levelIcon;
        this.nobleIcon = nobleIcon;
        this.signInIcon = signInIcon;
        this.uploadAvatarCameraIcon = uploadAvatarCameraIcon;
        this.vipIcon = vipIcon;
        this.editProfileLayout = editProfileLayout;
        this.moneyLayout = moneyLayout;
        this.namedVerifyBadge = namedVerifyBadge;
        this.portraitCoverGroup = portraitCoverGroup;
        this.portraitCoverUploadGroup = portraitCoverUploadGroup;
        this.portraitUploadCover = portraitUploadCover;
        this.portraitUploadCoverMan = portraitUploadCoverMan;
        this.portraitUploadState = portraitUploadState;
        this.portraitUploadStateMan = portraitUploadStateMan;
        this.profileCompleteGroup = profileCompleteGroup;
        this.profileCompleteInfoBg = profileCompleteInfoBg;
        this.profileCompleteInfoGo = profileCompleteInfoGo;
        this.profileCompleteInfoText = profileCompleteInfoText;
        this.profileEditIcon = profileEditIcon;
        this.profileHeader = profileHeader;
        this.profileTopSpace = profileTopSpace;
        this.actionList = actionList;
        this.scoreCount = scoreCount;
        this.scoreItem = scoreItem;
        this.editProfileArrow = editProfileArrow;
        this.balanceTag = balanceTag;
        this.editProfileText = editProfileText;
        this.freeMsgCardTag = freeMsgCardTag;
        this.openVipButton = openVipButton;
        this.scoreTag = scoreTag;
        this.unreadFansPop = unreadFansPop;
        this.userIdText = userIdText;
        this.userNameText = userNameText;
        this.completeInfoGuideView = completeInfoGuideView;
        this.moneyAreaView = moneyAreaView;
        this.vipBackgroundView = vipBackgroundView;
        this.visitorCount = visitorCount;
        this.visitorTag = visitorTag;
        this.windowBackground = windowBackground;
    }

    /**
     * Turns an already inflated root into a binding. The view must be a ViewGroup holding every
     * required id below it and must itself be a ConstraintLayout, or the final cast fails.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        // Each block follows the same three steps: read the id constant, find and cast the child,
        // throw if it is absent. The first missing id ends bind, so only one missing view is
        // reported per call.
        int id_badge_visitor = AccountResources.IdRes.badgeVisitor;
        // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
        // root itself; it returns null when nothing matches, which the check below turns into an
        // exception.
        TextView badgeVisitor = (TextView) ViewBindings.findChildViewById(view, id_badge_visitor);
        if (badgeVisitor == null) {
            // getResourceName turns the numeric id into its package-qualified resource name, so
            // the message shows a readable id instead of a bare integer.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_badge_visitor));
        }

        int id_balance_count = AccountResources.IdRes.balanceCountTv;
        TextView balanceCountText = (TextView) ViewBindings.findChildViewById(view, id_balance_count);
        if (balanceCountText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_balance_count));
        }

        int id_balance_item = AccountResources.IdRes.balanceItem;
        SleConstraintLayout balanceItem = (SleConstraintLayout) ViewBindings.findChildViewById(view, id_balance_item);
        if (balanceItem == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_balance_item));
        }

        int id_banner = AccountResources.IdRes.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, id_banner);
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_banner));
        }

        // A Barrier is still a View, so it can be found by id like any widget even though it draws
        // nothing itself.
        int id_barrier_money_bottom = AccountResources.IdRes.barrier_money_bottom;
        Barrier moneyBottomBarrier = (Barrier) ViewBindings.findChildViewById(view, id_barrier_money_bottom);
        if (moneyBottomBarrier == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_barrier_money_bottom));
        }

        int id_cl_fans = AccountResources.IdRes.clFans;
        ConstraintLayout fansContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id_cl_fans);
        if (fansContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_cl_fans));
        }

        int id_cl_visitor = AccountResources.IdRes.clVisitor;
        ConstraintLayout visitorContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id_cl_visitor);
        if (visitorContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_cl_visitor));
        }

        int id_fans_count = AccountResources.IdRes.fansCountTv;
        TextView fansCount = (TextView) ViewBindings.findChildViewById(view, id_fans_count);
        if (fansCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_fans_count));
        }

        int id_fans_tag = AccountResources.IdRes.fansTag;
        TextView fansTag = (TextView) ViewBindings.findChildViewById(view, id_fans_tag);
        if (fansTag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_fans_tag));
        }

        int id_fl_new_task = AccountResources.IdRes.fl_new_task;
        FrameLayout newTaskFrame = (FrameLayout) ViewBindings.findChildViewById(view, id_fl_new_task);
        if (newTaskFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_fl_new_task));
        }

        int id_fl_task_guide = AccountResources.IdRes.fl_task_guide;
        FrameLayout taskGuideFrame = (FrameLayout) ViewBindings.findChildViewById(view, id_fl_task_guide);
        if (taskGuideFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_fl_task_guide));
        }

        int id_follow_count = AccountResources.IdRes.followCountTv;
        TextView followCount = (TextView) ViewBindings.findChildViewById(view, id_follow_count);
        if (followCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_follow_count));
        }

        int id_follow_tag = AccountResources.IdRes.followTag;
        TextView followTag = (TextView) ViewBindings.findChildViewById(view, id_follow_tag);
        if (followTag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_follow_tag));
        }

        int id_free_msg_card_count = AccountResources.IdRes.freeMsgCardCountTv;
        TextView freeMsgCardCount = (TextView) ViewBindings.findChildViewById(view, id_free_msg_card_count);
        if (freeMsgCardCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_free_msg_card_count));
        }

        int id_free_msg_card_item = AccountResources.IdRes.freeMsgCardItem;
        SleConstraintLayout freeMsgCardItem = (SleConstraintLayout) ViewBindings.findChildViewById(view, id_free_msg_card_item);
        if (freeMsgCardItem == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_free_msg_card_item));
        }

        int id_friend_count = AccountResources.IdRes.friendCountTv;
        TextView friendCount = (TextView) ViewBindings.findChildViewById(view, id_friend_count);
        if (friendCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_friend_count));
        }

        int id_friend_tag = AccountResources.IdRes.friendTag;
        TextView friendTag = (TextView) ViewBindings.findChildViewById(view, id_friend_tag);
        if (friendTag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_friend_tag));
        }

        int id_garden_item = AccountResources.IdRes.gardenItem;
        GardenView gardenView = (GardenView) ViewBindings.findChildViewById(view, id_garden_item);
        if (gardenView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_garden_item));
        }

        int id_gender_age_badge = AccountResources.IdRes.genderAgeBadge;
        VerifyBadge genderAgeBadge = (VerifyBadge) ViewBindings.findChildViewById(view, id_gender_age_badge);
        if (genderAgeBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_gender_age_badge));
        }

        // The local is named newTaskSignBarrier while the id is group_sign_new_task; the cast to
        // Barrier decides what type the layout element must have.
        int id_group_sign_new_task = AccountResources.IdRes.group_sign_new_task;
        Barrier newTaskSignBarrier = (Barrier) ViewBindings.findChildViewById(view, id_group_sign_new_task);
        if (newTaskSignBarrier == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_group_sign_new_task));
        }

        int id_income_value = AccountResources.IdRes.incomeValue;
        TextView incomeValue = (TextView) ViewBindings.findChildViewById(view, id_income_value);
        if (incomeValue == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_income_value));
        }

        // The iv_ ids here are cast to ImageView; a different widget under one of these ids throws
        // ClassCastException rather than the NullPointerException used for a missing view.
        int id_iv_level = AccountResources.IdRes.iv_level;
        ImageView levelIcon = (ImageView) ViewBindings.findChildViewById(view, id_iv_level);
        if (levelIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_iv_level));
        }

        int id_iv_noble = AccountResources.IdRes.iv_noble;
        ImageView nobleIcon = (ImageView) ViewBindings.findChildViewById(view, id_iv_noble);
        if (nobleIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_iv_noble));
        }

        int id_iv_sign_in = AccountResources.IdRes.iv_sign_in;
        ImageView signInIcon = (ImageView) ViewBindings.findChildViewById(view, id_iv_sign_in);
        if (signInIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_iv_sign_in));
        }

        int id_iv_upload_avatar_camera = AccountResources.IdRes.iv_upload_avatar_camera;
        ImageView uploadAvatarCameraIcon = (ImageView) ViewBindings.findChildViewById(view, id_iv_upload_avatar_camera);
        if (uploadAvatarCameraIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_iv_upload_avatar_camera));
        }

        int id_iv_vip_icon = AccountResources.IdRes.iv_vip_icon;
        ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(view, id_iv_vip_icon);
        if (vipIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_iv_vip_icon));
        }

        int id_ll_edit_profile = AccountResources.IdRes.ll_edit_profile;
        LinearLayout editProfileLayout = (LinearLayout) ViewBindings.findChildViewById(view, id_ll_edit_profile);
        if (editProfileLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_ll_edit_profile));
        }

        int id_ll_money = AccountResources.IdRes.ll_money;
        LinearLayout moneyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id_ll_money);
        if (moneyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_ll_money));
        }

        int id_named_verify_badge = AccountResources.IdRes.namedVerifyBadge;
        VerifyBadge namedVerifyBadge = (VerifyBadge) ViewBindings.findChildViewById(view, id_named_verify_badge);
        if (namedVerifyBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_named_verify_badge));
        }

        int id_portrait_cover_group = AccountResources.IdRes.portraitCoverGroup;
        Group portraitCoverGroup = (Group) ViewBindings.findChildViewById(view, id_portrait_cover_group);
        if (portraitCoverGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_portrait_cover_group));
        }

        int id_portrait_cover_upload_group = AccountResources.IdRes.portraitCoverUploadGroup;
        Group portraitCoverUploadGroup = (Group) ViewBindings.findChildViewById(view, id_portrait_cover_upload_group);
        if (portraitCoverUploadGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_portrait_cover_upload_group));
        }

        int id_portrait_upload_cover = AccountResources.IdRes.portraitUploadCover;
        // No cast is needed because the field type is View, so only absence can make this step
        // throw.
        View portraitUploadCover = ViewBindings.findChildViewById(view, id_portrait_upload_cover);
        if (portraitUploadCover == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_portrait_upload_cover));
        }

        int id_portrait_upload_cover_man = AccountResources.IdRes.portraitUploadCoverMan;
        View portraitUploadCoverMan = ViewBindings.findChildViewById(view, id_portrait_upload_cover_man);
        if (portraitUploadCoverMan == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_portrait_upload_cover_man));
        }

        int id_portrait_upload_state = AccountResources.IdRes.portraitUploadState;
        TextView portraitUploadState = (TextView) ViewBindings.findChildViewById(view, id_portrait_upload_state);
        if (portraitUploadState == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_portrait_upload_state));
        }

        int id_portrait_upload_state_man = AccountResources.IdRes.portraitUploadStateMan;
        TextView portraitUploadStateMan = (TextView) ViewBindings.findChildViewById(view, id_portrait_upload_state_man);
        if (portraitUploadStateMan == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_portrait_upload_state_man));
        }

        int id_profile_complete_group = AccountResources.IdRes.profileCompleteGroup;
        Group profileCompleteGroup = (Group) ViewBindings.findChildViewById(view, id_profile_complete_group);
        if (profileCompleteGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_profile_complete_group));
        }

        int id_profile_complete_info_bg = AccountResources.IdRes.profileCompleteInfoBg;
        View profileCompleteInfoBg = ViewBindings.findChildViewById(view, id_profile_complete_info_bg);
        if (profileCompleteInfoBg == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_profile_complete_info_bg));
        }

        // The id constant is profileCompleteInfoGO while the local is profileCompleteInfoGo; the
        // lookup uses the constant exactly as spelled.
        int id_profile_complete_info_go = AccountResources.IdRes.profileCompleteInfoGO;
        TextView profileCompleteInfoGo = (TextView) ViewBindings.findChildViewById(view, id_profile_complete_info_go);
        if (profileCompleteInfoGo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_profile_complete_info_go));
        }

        int id_profile_complete_info_text = AccountResources.IdRes.profileCompleteInfoTv;
        TextView profileCompleteInfoText = (TextView) ViewBindings.findChildViewById(view, id_profile_complete_info_text);
        if (profileCompleteInfoText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_profile_complete_info_text));
        }

        int id_profile_edit_icon = AccountResources.IdRes.profileEdit;
        ImageView profileEditIcon = (ImageView) ViewBindings.findChildViewById(view, id_profile_edit_icon);
        if (profileEditIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_profile_edit_icon));
        }

        int id_profile_header = AccountResources.IdRes.profileHeader;
        AvatarView profileHeader = (AvatarView) ViewBindings.findChildViewById(view, id_profile_header);
        if (profileHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_profile_header));
        }

        int id_profile_top_space = AccountResources.IdRes.profileTopSpace;
        Space profileTopSpace = (Space) ViewBindings.findChildViewById(view, id_profile_top_space);
        if (profileTopSpace == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_profile_top_space));
        }

        // The RecyclerView is looked up like any other child; its content is set up elsewhere
        // after bind returns.
        int id_rv_action = AccountResources.IdRes.rv_action;
        RecyclerView actionList = (RecyclerView) ViewBindings.findChildViewById(view, id_rv_action);
        if (actionList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_rv_action));
        }

        int id_score_count = AccountResources.IdRes.scoreCountTv;
        TextView scoreCount = (TextView) ViewBindings.findChildViewById(view, id_score_count);
        if (scoreCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_score_count));
        }

        int id_score_item = AccountResources.IdRes.scoreItem;
        SleConstraintLayout scoreItem = (SleConstraintLayout) ViewBindings.findChildViewById(view, id_score_item);
        if (scoreItem == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_score_item));
        }

        int id_tv_arrow_edit_profile = AccountResources.IdRes.tv_arrow_edit_profile;
        TextView editProfileArrow = (TextView) ViewBindings.findChildViewById(view, id_tv_arrow_edit_profile);
        if (editProfileArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_tv_arrow_edit_profile));
        }

        int id_tv_balance_tag = AccountResources.IdRes.tv_balance_tag;
        TextView balanceTag = (TextView) ViewBindings.findChildViewById(view, id_tv_balance_tag);
        if (balanceTag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_tv_balance_tag));
        }

        int id_tv_edit_profile = AccountResources.IdRes.tv_edit_profile;
        TextView editProfileText = (TextView) ViewBindings.findChildViewById(view, id_tv_edit_profile);
        if (editProfileText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_tv_edit_profile));
        }

        int id_tv_free_msg_card_tag = AccountResources.IdRes.tv_free_msg_card_tag;
        TextView freeMsgCardTag = (TextView) ViewBindings.findChildViewById(view, id_tv_free_msg_card_tag);
        if (freeMsgCardTag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_tv_free_msg_card_tag));
        }

        int id_tv_open_vip_now = AccountResources.IdRes.tv_open_vip_now;
        SleTextButton openVipButton = (SleTextButton) ViewBindings.findChildViewById(view, id_tv_open_vip_now);
        if (openVipButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_tv_open_vip_now));
        }

        int id_tv_score_tag = AccountResources.IdRes.tv_score_tag;
        TextView scoreTag = (TextView) ViewBindings.findChildViewById(view, id_tv_score_tag);
        if (scoreTag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_tv_score_tag));
        }

        int id_unread_fans_pop = AccountResources.IdRes.unreadFansPop;
        TextView unreadFansPop = (TextView) ViewBindings.findChildViewById(view, id_unread_fans_pop);
        if (unreadFansPop == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_unread_fans_pop));
        }

        int id_user_id_text = AccountResources.IdRes.userIdTv;
        TextView userIdText = (TextView) ViewBindings.findChildViewById(view, id_user_id_text);
        if (userIdText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_user_id_text));
        }

        int id_user_name_text = AccountResources.IdRes.userNameTv;
        TextView userNameText = (TextView) ViewBindings.findChildViewById(view, id_user_name_text);
        if (userNameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_user_name_text));
        }

        int id_view_guide_complete_info = AccountResources.IdRes.view_guide_complete_info;
        View completeInfoGuideView = ViewBindings.findChildViewById(view, id_view_guide_complete_info);
        if (completeInfoGuideView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_view_guide_complete_info));
        }

        int id_view_money_area = AccountResources.IdRes.view_money_area;
        View moneyAreaView = ViewBindings.findChildViewById(view, id_view_money_area);
        if (moneyAreaView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_view_money_area));
        }

        int id_view_vip_bg = AccountResources.IdRes.view_vip_bg;
        View vipBackgroundView = ViewBindings.findChildViewById(view, id_view_vip_bg);
        if (vipBackgroundView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_view_vip_bg));
        }

        int id_visitor_count = AccountResources.IdRes.visitorCountTv;
        TextView visitorCount = (TextView) ViewBindings.findChildViewById(view, id_visitor_count);
        if (visitorCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_visitor_count));
        }

        int id_visitor_tag = AccountResources.IdRes.visitorTag;
        TextView visitorTag = (TextView) ViewBindings.findChildViewById(view, id_visitor_tag);
        if (visitorTag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_visitor_tag));
        }

        // This is the last lookup; reaching the return below means all 60 child views were found
        // and cast.
        int id_window_bg = AccountResources.IdRes.windowBg;
        ImageView windowBackground = (ImageView) ViewBindings.findChildViewById(view, id_window_bg);
        if (windowBackground == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id_window_bg));
        }

        // Casting view to ConstraintLayout throws ClassCastException if the layout root is another
        // type. The arguments must keep the constructor's parameter order, since same-typed
        // neighbours would otherwise be swapped without any compile error.
        return new FragmentProfileBinding(
            (ConstraintLayout) view,
            badgeVisitor,
            balanceCountText,
            balanceItem,
            banner,
            moneyBottomBarrier,
            fansContainer,
            visitorContainer,
            fansCount,
            fansTag,
            newTaskFrame,
            taskGuideFrame,
            followCount,
            followTag,
            freeMsgCardCount,
            freeMsgCardItem,
            friendCount,
            friendTag,
            gardenView,
            genderAgeBadge,
            newTaskSignBarrier,
            incomeValue,
            levelIcon,
            nobleIcon,
            signInIcon,
            uploadAvatarCameraIcon,
            vipIcon,
            editProfileLayout,
            moneyLayout,
            namedVerifyBadge,
            portraitCoverGroup,
            portraitCoverUploadGroup,
            portraitUploadCover,
            portraitUploadCoverMan,
            portraitUploadState,
            portraitUploadStateMan,
            profileCompleteGroup,
            profileCompleteInfoBg,
            profileCompleteInfoGo,
            profileCompleteInfoText,
            profileEditIcon,
            profileHeader,
            profileTopSpace,
            actionList,
            scoreCount,
            scoreItem,
            editProfileArrow,
            balanceTag,
            editProfileText,
            freeMsgCardTag,
            openVipButton,
            scoreTag,
            unreadFansPop,
            userIdText,
            userNameText,
            completeInfoGuideView,
            moneyAreaView,
            vipBackgroundView,
            visitorCount,
            visitorTag,
            windowBackground
        );
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root is created standalone.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no parent to build layout parameters for the root,
        // so the root's layout_width and layout_height attributes are not applied until it is
        // added somewhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentProfileBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is always told not to attach, because LayoutInflater.inflate with attach
        // true returns the parent instead of the new root, and bind needs the new root. A non-null
        // parent is still passed so the root gets layout parameters from it.
        View view = layoutInflater.inflate(AccountResources.LayoutRes.fragment_profile, parent, false);
        // Attachment is done by hand after inflation. If attachToParent is true and parent is
        // null, this call throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so the returned binding refers to the same views that are
        // now in the parent.
        return bind(view);
    }

    /**
     * Returns the ConstraintLayout that bind received, typed narrower than the View declared by
     * ViewBinding.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored field, so repeated calls give the same object for the life of this
        // binding.
        return rootLayout;
    }
}
