package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.freddy.silhouette.widget.button.SleTextButton;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Typed references to the views of dialog_newcomer_guide. Every field is set once in bind and is
 * final, so it never points at a different view afterwards.
 */
public final class DialogNewcomerGuideBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root layout for both arguments.
   */
  @o0_2
  public final ConstraintLayout constraintlayout;

  @o0_2
  public final Group groupFirst;

  @o0_2
  public final Group groupSecond;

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
  public final SleTextButton tvGetNow;

  @o0_2
  public final TextView tvGot;

  @o0_2
  public final TextView tvMoney;

  @o0_2
  public final TextView tvYuan;

  public DialogNewcomerGuideBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ConstraintLayout constraintlayout, @o0_2 Group groupFirst,
      @o0_2 Group groupSecond, @o0_2 ImageView ivRed, @o0_2 ImageView ivRedPkg,
      @o0_2 ImageView ivTitle, @o0_2 TextView tv1, @o0_2 TextView tvAlipayTip,
      @o0_2 SleTextButton tvGetNow, @o0_2 TextView tvGot, @o0_2 TextView tvMoney,
      @o0_2 TextView tvYuan) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.ivRed = ivRed;
    this.ivRedPkg = ivRedPkg;
    this.ivTitle = ivTitle;
    this.tv1 = tv1;
    this.tvAlipayTip = tvAlipayTip;
    this.tvGetNow = tvGetNow;
    this.tvGot = tvGot;
    this.tvMoney = tvMoney;
    this.tvYuan = tvYuan;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @o0_2
  public static DialogNewcomerGuideBinding inflate(@o0_2 LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogNewcomerGuideBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here because an attached inflate returns the parent, and bind needs the layout
    // root itself.
    View root = inflater.inflate(R.layout.dialog_newcomer_guide, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogNewcomerGuideBinding bind(@o0_2 View rootView) {
    int id;
    // Each step stores its id before checking the lookup. On the first null the block exits, later
    // lookups never run, and id names exactly that absent view.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout. This happens
      // before any lookup.
      ConstraintLayout dialogNewcomer = (ConstraintLayout) rootView;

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

      id = R.id.tv_get_now;
      SleTextButton tvGetNow = (SleTextButton) d_2.a(rootView, id);
      if (tvGetNow == null) {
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

      id = R.id.tv_yuan;
      TextView tvYuan = (TextView) d_2.a(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      return new DialogNewcomerGuideBinding(dialogNewcomer, dialogNewcomer, groupFirst,
          groupSecond, ivRed, ivRedPkg, ivTitle, tv1, tvAlipayTip, tvGetNow, tvGot, tvMoney, tvYuan
      );
    }
    // Resource names have the package:type/entry form, so a missing money view is reported with a
    // name ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
