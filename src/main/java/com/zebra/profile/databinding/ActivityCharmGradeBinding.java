/*
 * Exposes the views of one layout as typed, non-null fields next to its ConstraintLayout root.
 * inflate builds the view tree from the layout resource and hands it to bind. bind looks up each
 * required child by id in declaration order and, when one is absent, throws a NullPointerException
 * naming that id. The root itself is not looked up but cast, and it is stored twice, as rootView
 * and as layout.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 魅力等级
 */
public final class ActivityCharmGradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * 进度条
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvHowUpTitle;

  /**
   * 当前等级
   */
  @NonNull
  public final TextView tvLevel;

  /**
   * 下一等级
   */
  @NonNull
  public final TextView tvNextLevel;

  /**
   * 距离下级描述
   */
  @NonNull
  public final TextView tvNextLevelDesc;

  @NonNull
  public final TextView tvNextLevelScore;

  @NonNull
  public final TextView tvUpByChat;

  /**
   * 发表评论
   */
  @NonNull
  public final TextView tvUpByComment;

  /**
   * 收送礼物
   */
  @NonNull
  public final TextView tvUpByGift;

  @NonNull
  public final TextView tvUpByIm;

  /**
   * 点赞
   */
  @NonNull
  public final TextView tvUpByLike;

  /**
   * 保护神
   */
  @NonNull
  public final TextView tvUpByProtect;

  @NonNull
  public final View viewAvatarBg;

  @NonNull
  public final View viewBottomBg;

  /**
   * Takes the views in the order bind passes them. Both the rootView and layout arguments receive
   * the same root from bind, though the constructor itself does not check that.
   */
  public ActivityCharmGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout layout, @NonNull ProgressBar progressBar,
      @NonNull View titleBg, @NonNull TextView titleTv, @NonNull Space topSpace,
      @NonNull TextView tvHowUpTitle, @NonNull TextView tvLevel, @NonNull TextView tvNextLevel,
      @NonNull TextView tvNextLevelDesc, @NonNull TextView tvNextLevelScore,
      @NonNull TextView tvUpByChat, @NonNull TextView tvUpByComment, @NonNull TextView tvUpByGift,
      @NonNull TextView tvUpByIm, @NonNull TextView tvUpByLike, @NonNull TextView tvUpByProtect,
      @NonNull View viewAvatarBg, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.progressBar = progressBar;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.tvHowUpTitle = tvHowUpTitle;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevelDesc = tvNextLevelDesc;
    this.tvNextLevelScore = tvNextLevelScore;
    this.tvUpByChat = tvUpByChat;
    this.tvUpByComment = tvUpByComment;
    this.tvUpByGift = tvUpByGift;
    this.tvUpByIm = tvUpByIm;
    this.tvUpByLike = tvUpByLike;
    this.tvUpByProtect = tvUpByProtect;
    this.viewAvatarBg = viewAvatarBg;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView, the same instance as layout.
    return rootView;
  }

  @NonNull
  public static ActivityCharmGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharmGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done separately
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(com.zebra.profile.Resources2.Layouts.activity_charm_grade, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharmGradeBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the code after the block can name the view that was
    // missing.
    int i;
    // Labeled block: each failed lookup breaks out to the throw below, while full success returns
    // from inside. No binding is ever built with a null field.
    missingId: {
      i = com.zebra.profile.Resources2.Ids.backBtn;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the id.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, i);
      if (backBtn == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, i);
      if (ivAvatar == null) {
        break missingId;
      }
      // The root is taken directly because the child search would not find it. A root that is not
      // a ConstraintLayout throws ClassCastException here, before any later lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      // The resource id name differs from the field name, so an error message for this lookup
      // reports the resource name, not progressBar.
      i = com.zebra.profile.Resources2.Ids.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
      if (progressBar == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, i);
      if (titleBg == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, i);
      if (titleTv == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, i);
      if (topSpace == null) {
        break missingId;
      }
      // Lookup order follows the constructor parameters. When several views are missing, only the
      // first in this order is reported.
      i = com.zebra.profile.Resources2.Ids.tv_how_up_title;
      TextView tvHowUpTitle = ViewBindings.findChildViewById(rootView, i);
      if (tvHowUpTitle == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, i);
      if (tvLevel == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, i);
      if (tvNextLevel == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_next_level_desc;
      TextView tvNextLevelDesc = ViewBindings.findChildViewById(rootView, i);
      if (tvNextLevelDesc == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_next_level_score;
      TextView tvNextLevelScore = ViewBindings.findChildViewById(rootView, i);
      if (tvNextLevelScore == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_up_by_chat;
      TextView tvUpByChat = ViewBindings.findChildViewById(rootView, i);
      if (tvUpByChat == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_up_by_comment;
      TextView tvUpByComment = ViewBindings.findChildViewById(rootView, i);
      if (tvUpByComment == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_up_by_gift;
      TextView tvUpByGift = ViewBindings.findChildViewById(rootView, i);
      if (tvUpByGift == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_up_by_im;
      TextView tvUpByIm = ViewBindings.findChildViewById(rootView, i);
      if (tvUpByIm == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_up_by_like;
      TextView tvUpByLike = ViewBindings.findChildViewById(rootView, i);
      if (tvUpByLike == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_up_by_protect;
      TextView tvUpByProtect = ViewBindings.findChildViewById(rootView, i);
      if (tvUpByProtect == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.view_avatar_bg;
      View viewAvatarBg = ViewBindings.findChildViewById(rootView, i);
      if (viewAvatarBg == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, i);
      if (viewBottomBg == null) {
        break missingId;
      }

      // rootView is cast again here, so the same root fills both the rootView and layout
      // parameters.
      return new ActivityCharmGradeBinding((ConstraintLayout) rootView, backBtn, ivAvatar, layout,
          progressBar, titleBg, titleTv, topSpace, tvHowUpTitle, tvLevel, tvNextLevel,
          tvNextLevelDesc, tvNextLevelScore, tvUpByChat, tvUpByComment, tvUpByGift, tvUpByIm,
          tvUpByLike, tvUpByProtect, viewAvatarBg, viewBottomBg);
    }
    // Only reached after a break, with i set to the missing id. getResourceName formats it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
