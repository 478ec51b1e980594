/*
 * Gives typed access to the views of the dialog_task_completed layout. bind first casts the root,
 * then finds twelve required children by ID, from group_first through tv_money. It stops at the
 * first one missing and throws with that ID's resource name. The inflate overloads only create the
 * view tree and delegate to bind, so both routes apply the same checks. All fields are final and
 * are set once by the constructor.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTaskCompletedBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind passes the same object for constraintlayout as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same ConstraintLayout as rootView, because bind hands the cast root to both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * ConstraintLayout Group widgets: changing a Group's visibility applies it to each view whose ID
   * it references.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final ImageView ivBg;

  /**
   * Found among the descendants of the root like every other child here, so the layout must
   * contain a view with the iv_close ID or bind throws.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivRedPkg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlipayTip;

  @NonNull
  public final TextView tvFriendDesc;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final TextView tvMoney;

  public DialogTaskCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull Group groupFirst,
      @NonNull Group groupSecond, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivRed, @NonNull ImageView ivRedPkg, @NonNull ImageView ivTitle,
      @NonNull TextView tv1, @NonNull TextView tvAlipayTip, @NonNull TextView tvFriendDesc,
      @NonNull TextView tvGot, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivRed = ivRed;
    this.ivRedPkg = ivRedPkg;
    this.ivTitle = ivTitle;
    this.tv1 = tv1;
    this.tvAlipayTip = tvAlipayTip;
    this.tvFriendDesc = tvFriendDesc;
    this.tvGot = tvGot;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogTaskCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root then gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the parent, when present, only shapes the layout
    // parameters; adding to the parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_task_completed, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; only the first failure in this order is reported.
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child lookup runs.
      ConstraintLayout dialogTaskCompleted = (ConstraintLayout) rootView;

      id = R.id.group_first;
      // findChildViewById looks only below rootView and returns null when no descendant has the
      // ID, which triggers the break.
      Group groupFirst = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_red_pkg;
      ImageView ivRedPkg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedPkg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_alipay_tip;
      TextView tvAlipayTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayTip == null) {
        break missingId;
      }

      id = R.id.tv_friend_desc;
      TextView tvFriendDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDesc == null) {
        break missingId;
      }

      id = R.id.tv_got;
      TextView tvGot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and constraintlayout parameters.
      return new DialogTaskCompletedBinding(dialogTaskCompleted, dialogTaskCompleted,
          groupFirst, groupSecond, ivBg, ivClose, ivRed, ivRedPkg, ivTitle, tv1, tvAlipayTip,
          tvFriendDesc, tvGot, tvMoney);
    }
    // Only reachable through a break: for example, a missing tv_friend_desc leaves id at
    // R.id.tv_friend_desc, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
