package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Typed references to dialog_task_completed. It has the newcomer dialog's shape plus ivBg, ivClose
 * and tvFriendDesc, without the button and tvYuan.
 */
public final class DialogTaskCompletedBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @o0_2
  public final ConstraintLayout constraintlayout;

  @o0_2
  public final Group groupFirst;

  @o0_2
  public final Group groupSecond;

  @o0_2
  public final ImageView ivBg;

  @o0_2
  public final ImageView ivClose;

  @o0_2
  public final ImageView ivRed;

  @o0_2
  public final ImageView ivRedPkg;

  @o0_2
  public final ImageView ivTitle;

  @o0_2
  public final TextView tv1;

  @o0_2
  public final TextView tvAlipayTip;

  @o0_2
  public final TextView tvFriendDesc;

  @o0_2
  public final TextView tvGot;

  @o0_2
  public final TextView tvMoney;

  public DialogTaskCompletedBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ConstraintLayout constraintlayout, @o0_2 Group groupFirst,
      @o0_2 Group groupSecond, @o0_2 ImageView ivBg, @o0_2 ImageView ivClose,
      @o0_2 ImageView ivRed, @o0_2 ImageView ivRedPkg, @o0_2 ImageView ivTitle,
      @o0_2 TextView tv1, @o0_2 TextView tvAlipayTip, @o0_2 TextView tvFriendDesc,
      @o0_2 TextView tvGot, @o0_2 TextView tvMoney) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @o0_2
  public static DialogTaskCompletedBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogTaskCompletedBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Detached inflate so that bind gets the layout root rather than the parent. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_task_completed, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogTaskCompletedBinding bind(@o0_2 View rootView) {
    int id;
    // The order of the twelve lookups decides which id is reported when several views are absent:
    // only the first null is named.
    missingId: {
      // Cast up front, so a root of another type throws ClassCastException before any view is
      // looked up.
      ConstraintLayout dialogTaskCompleted = (ConstraintLayout) rootView;

      id = R.id.group_first;
      Group groupFirst = (Group) d_2.a(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = (Group) d_2.a(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) d_2.a(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) d_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = (ImageView) d_2.a(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_red_pkg;
      ImageView ivRedPkg = (ImageView) d_2.a(rootView, id);
      if (ivRedPkg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) d_2.a(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) d_2.a(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_alipay_tip;
      TextView tvAlipayTip = (TextView) d_2.a(rootView, id);
      if (tvAlipayTip == null) {
        break missingId;
      }

      id = R.id.tv_friend_desc;
      TextView tvFriendDesc = (TextView) d_2.a(rootView, id);
      if (tvFriendDesc == null) {
        break missingId;
      }

      id = R.id.tv_got;
      TextView tvGot = (TextView) d_2.a(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) d_2.a(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new DialogTaskCompletedBinding(dialogTaskCompleted, dialogTaskCompleted,
          groupFirst, groupSecond, ivBg, ivClose, ivRed, ivRedPkg, ivTitle, tv1, tvAlipayTip,
          tvFriendDesc, tvGot, tvMoney);
    }
    // The message carries the resource name of the first missing id, for example one ending in
    // id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
