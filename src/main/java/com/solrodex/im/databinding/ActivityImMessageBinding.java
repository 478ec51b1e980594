/*
 * Binds the activity_im_message layout to typed fields. inflate creates the view tree and hands
 * its root to bind, which looks up every required child by id and passes them all to the
 * constructor. bind keeps the id being sought in one local. A labeled block lets each failed
 * lookup jump past the constructor call to a single throw that names that id. The root view
 * doubles as titleBar, so that field and rootView hold the same object.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.ResourceIds;

public final class ActivityImMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout giftContainer;

  @NonNull
  public final FrameLayout giftDisplay;

  @NonNull
  public final FrameLayout giftPanel;

  /**
   * Group and Guideline are ConstraintLayout helpers; bind requires them to be present just like
   * visible views.
   */
  @NonNull
  public final Group groupGroup;

  @NonNull
  public final Group imGroup;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView avatarLeft;

  @NonNull
  public final ImageView avatarRight;

  @NonNull
  public final ImageView groupMembersIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView topBgIcon;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Typed as plain View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView groupTitleText;

  @NonNull
  public final TextView heartScoreText;

  @NonNull
  public final TextView unreadCountText;

  public ActivityImMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout container,
      @NonNull ConstraintLayout giftContainer, @NonNull FrameLayout giftDisplay,
      @NonNull FrameLayout giftPanel, @NonNull Group groupGroup, @NonNull Group imGroup,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView avatarLeft, @NonNull ImageView avatarRight,
      @NonNull ImageView groupMembersIcon, @NonNull ImageView moreIcon,
      @NonNull ImageView topBgIcon, @NonNull ConstraintLayout titleBar, @NonNull View titleBg,
      @NonNull TextView groupTitleText, @NonNull TextView heartScoreText,
      @NonNull TextView unreadCountText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.giftContainer = giftContainer;
    this.giftDisplay = giftDisplay;
    this.giftPanel = giftPanel;
    this.groupGroup = groupGroup;
    this.imGroup = imGroup;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.groupMembersIcon = groupMembersIcon;
    this.moreIcon = moreIcon;
    this.topBgIcon = topBgIcon;
    this.titleBar = titleBar;
    this.titleBg = titleBg;
    this.groupTitleText = groupTitleText;
    this.heartScoreText = heartScoreText;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand below, so parent only lends layout
    // params here. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutId.activity_im_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImMessageBinding bind(@NonNull View rootView) {
    // id of the view currently looked up, reported if it is missing
    int id;
    // A lookup that returns null breaks out of this block, skipping the return and landing on the
    // throw after it. Reaching the end of the block always returns, so the throw runs only after a
    // break.
    missingId: {
      id = ResourceIds.ViewId.backBtn;
      // findChildViewById searches the root's descendants. The lookups run in field order, so when
      // several views are missing only the first one checked is reported, starting here with
      // backBtn.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.container_gift;
      ConstraintLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.container_gift_display;
      FrameLayout giftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (giftDisplay == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.container_gift_panel;
      FrameLayout giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.group_group;
      Group groupGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.group_im;
      Group imGroup = ViewBindings.findChildViewById(rootView, id);
      if (imGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_avatar_left;
      ImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_avatar_right;
      ImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_group_members;
      ImageView groupMembersIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_top_bg;
      ImageView topBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBgIcon == null) {
        break missingId;
      }

      // No lookup here: titleBar is the root cast to ConstraintLayout, and id is left unchanged. A
      // failed cast therefore surfaces as a ClassCastException instead of the missing-view
      // message.
      ConstraintLayout titleBar = (ConstraintLayout) rootView;

      id = ResourceIds.ViewId.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_group_title;
      TextView groupTitleText = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_heart_score;
      TextView heartScoreText = ViewBindings.findChildViewById(rootView, id);
      if (heartScoreText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_unread_count;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and titleBar end up as the same object.
      return new ActivityImMessageBinding((ConstraintLayout) rootView, backButton, container,
          giftContainer, giftDisplay, giftPanel, groupGroup, imGroup, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, avatarLeft, avatarRight, groupMembersIcon, moreIcon,
          topBgIcon, titleBar, titleBg, groupTitleText, heartScoreText, unreadCountText);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // tv_heart_score is missing, every earlier check passes, id is set to ViewId.tv_heart_score,
    // that lookup returns null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
