package com.pelvelin.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.pelvelin.call.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds the layout root and every child view of R.layout.fragment_in_video_call that this screen
 * uses, each in a final field set once in the constructor. bind never passes a null child, so a
 * binding it returns has every field filled.
 */
public final class FragmentInVideoCallBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ConstraintLayout containerGift;

  @o0_2
  public final FrameLayout containerGiftDisplay;

  @o0_2
  public final FrameLayout containerGiftPanel;

  @o0_2
  public final FrameLayout flLocal;

  @o0_2
  public final FrameLayout flRemote;

  @o0_2
  public final Group groupBalance;

  @o0_2
  public final Group groupCallIncome;

  @o0_2
  public final Group groupGiftIncome;

  @o0_2
  public final Guideline guidelineBottom;

  @o0_2
  public final Guideline guidelineLeft;

  @o0_2
  public final Guideline guidelineRight;

  @o0_2
  public final Guideline guidelineTop;

  @o0_2
  public final ImageView ivAvatar;

  @o0_2
  public final ImageView ivMic;

  @o0_2
  public final ImageView ivSpeaker;

  @o0_2
  public final SleConstraintLayout llBalanceNotEnoughTip;

  @o0_2
  public final SleLinearLayout llGift;

  @o0_2
  public final SleLinearLayout llHangup;

  @o0_2
  public final SleLinearLayout llSwitchCamera;

  @o0_2
  public final Space spaceTop;

  @o0_2
  public final TextView tvBalance;

  @o0_2
  public final TextView tvBalanceNotEnoughDuration;

  @o0_2
  public final SleTextButton tvBalanceNotEnoughRecharge;

  @o0_2
  public final TextView tvBalanceNotEnoughText1;

  @o0_2
  public final TextView tvBalanceNotEnoughText2;

  @o0_2
  public final TextView tvCallIncome;

  @o0_2
  public final TextView tvCallIncomeTitle;

  @o0_2
  public final TextView tvDuration;

  @o0_2
  public final TextView tvGiftIncome;

  @o0_2
  public final TextView tvGiftIncomeTitle;

  @o0_2
  public final TextView tvHangupDesc;

  @o0_2
  public final TextView tvLoudDesc;

  @o0_2
  public final TextView tvName;

  @o0_2
  public final SleTextButton tvRecharge;

  @o0_2
  public final View viewBgAvatar;

  @o0_2
  public final View viewBgBalance;

  @o0_2
  public final View viewBgCallIncome;

  @o0_2
  public final View viewBgGiftIncome;

  /**
   * Arguments are positional and many share a type, so two swapped TextViews would still compile.
   * Keep this list, the field list and the call in bind in the same order when adding or removing
   * a view.
   */
  public FragmentInVideoCallBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ConstraintLayout containerGift, @o0_2 FrameLayout containerGiftDisplay,
      @o0_2 FrameLayout containerGiftPanel, @o0_2 FrameLayout flLocal,
      @o0_2 FrameLayout flRemote, @o0_2 Group groupBalance, @o0_2 Group groupCallIncome,
      @o0_2 Group groupGiftIncome, @o0_2 Guideline guidelineBottom,
      @o0_2 Guideline guidelineLeft, @o0_2 Guideline guidelineRight,
      @o0_2 Guideline guidelineTop, @o0_2 ImageView ivAvatar, @o0_2 ImageView ivMic,
      @o0_2 ImageView ivSpeaker, @o0_2 SleConstraintLayout llBalanceNotEnoughTip,
      @o0_2 SleLinearLayout llGift, @o0_2 SleLinearLayout llHangup,
      @o0_2 SleLinearLayout llSwitchCamera, @o0_2 Space spaceTop, @o0_2 TextView tvBalance,
      @o0_2 TextView tvBalanceNotEnoughDuration,
      @o0_2 SleTextButton tvBalanceNotEnoughRecharge,
      @o0_2 TextView tvBalanceNotEnoughText1, @o0_2 TextView tvBalanceNotEnoughText2,
      @o0_2 TextView tvCallIncome, @o0_2 TextView tvCallIncomeTitle,
      @o0_2 TextView tvDuration, @o0_2 TextView tvGiftIncome,
      @o0_2 TextView tvGiftIncomeTitle, @o0_2 TextView tvHangupDesc,
      @o0_2 TextView tvLoudDesc, @o0_2 TextView tvName, @o0_2 SleTextButton tvRecharge,
      @o0_2 View viewBgAvatar, @o0_2 View viewBgBalance, @o0_2 View viewBgCallIncome,
      @o0_2 View viewBgGiftIncome) {
    this.rootView = rootView;
    this.containerGift = containerGift;
    this.containerGiftDisplay = containerGiftDisplay;
    this.containerGiftPanel = containerGiftPanel;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.groupBalance = groupBalance;
    this.groupCallIncome = groupCallIncome;
    this.groupGiftIncome = groupGiftIncome;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivAvatar = ivAvatar;
    this.ivMic = ivMic;
    this.ivSpeaker = ivSpeaker;
    this.llBalanceNotEnoughTip = llBalanceNotEnoughTip;
    this.llGift = llGift;
    this.llHangup = llHangup;
    this.llSwitchCamera = llSwitchCamera;
    this.spaceTop = spaceTop;
    this.tvBalance = tvBalance;
    this.tvBalanceNotEnoughDuration = tvBalanceNotEnoughDuration;
    this.tvBalanceNotEnoughRecharge = tvBalanceNotEnoughRecharge;
    this.tvBalanceNotEnoughText1 = tvBalanceNotEnoughText1;
    this.tvBalanceNotEnoughText2 = tvBalanceNotEnoughText2;
    this.tvCallIncome = tvCallIncome;
    this.tvCallIncomeTitle = tvCallIncomeTitle;
    this.tvDuration = tvDuration;
    this.tvGiftIncome = tvGiftIncome;
    this.tvGiftIncomeTitle = tvGiftIncomeTitle;
    this.tvHangupDesc = tvHangupDesc;
    this.tvLoudDesc = tvLoudDesc;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.viewBgAvatar = viewBgAvatar;
    this.viewBgBalance = viewBgBalance;
    this.viewBgCallIncome = viewBgCallIncome;
    this.viewBgGiftIncome = viewBgGiftIncome;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the XML root. The caller
   * must size the returned view itself or put it in a container that supplies its own params.
   */
  @o0_2
  public static FragmentInVideoCallBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. If attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @o0_2
  public static FragmentInVideoCallBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // new root, and bind would then search from, and cast, the wrong view. Passing parent still
    // lets the root's layout_* attributes become params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_in_video_call, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so it joins the parent with the params produced
      // above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 38 required children in field order and stops at the first one that is absent.
   */
  @o0_2
  public static FragmentInVideoCallBinding bind(@o0_2 View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The block ends only by return or by break. Falling out of it means id still holds the id
    // whose check failed, and the code below turns that into the error. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      // id is set before each lookup, so it always names the view whose check is about to run.
      id = R.id.container_gift;
      ConstraintLayout containerGift = d_2.a(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.container_gift_display;
      FrameLayout containerGiftDisplay = d_2.a(rootView, id);
      if (containerGiftDisplay == null) {
        break missingId;
      }

      id = R.id.container_gift_panel;
      FrameLayout containerGiftPanel = d_2.a(rootView, id);
      if (containerGiftPanel == null) {
        break missingId;
      }

      id = R.id.fl_local;
      FrameLayout flLocal = d_2.a(rootView, id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = d_2.a(rootView, id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.groupBalance;
      Group groupBalance = d_2.a(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_call_income;
      Group groupCallIncome = d_2.a(rootView, id);
      if (groupCallIncome == null) {
        break missingId;
      }

      id = R.id.group_gift_income;
      Group groupGiftIncome = d_2.a(rootView, id);
      if (groupGiftIncome == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = d_2.a(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = d_2.a(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = d_2.a(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = d_2.a(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = d_2.a(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = d_2.a(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = d_2.a(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_balance_not_enough_tip;
      SleConstraintLayout llBalanceNotEnoughTip = d_2.a(rootView, id);
      if (llBalanceNotEnoughTip == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      SleLinearLayout llGift = d_2.a(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      SleLinearLayout llHangup = d_2.a(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_switch_camera;
      SleLinearLayout llSwitchCamera = d_2.a(rootView, id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = d_2.a(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = d_2.a(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough_duration;
      TextView tvBalanceNotEnoughDuration = d_2.a(rootView, id);
      if (tvBalanceNotEnoughDuration == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough_recharge;
      SleTextButton tvBalanceNotEnoughRecharge = d_2.a(rootView, id);
      if (tvBalanceNotEnoughRecharge == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough_text_1;
      TextView tvBalanceNotEnoughText1 = d_2.a(rootView, id);
      if (tvBalanceNotEnoughText1 == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough_text_2;
      TextView tvBalanceNotEnoughText2 = d_2.a(rootView, id);
      if (tvBalanceNotEnoughText2 == null) {
        break missingId;
      }

      id = R.id.tv_call_income;
      TextView tvCallIncome = d_2.a(rootView, id);
      if (tvCallIncome == null) {
        break missingId;
      }

      id = R.id.tv_call_income_title;
      TextView tvCallIncomeTitle = d_2.a(rootView, id);
      if (tvCallIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = d_2.a(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_gift_income;
      TextView tvGiftIncome = d_2.a(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tv_gift_income_title;
      TextView tvGiftIncomeTitle = d_2.a(rootView, id);
      if (tvGiftIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hangup_desc;
      TextView tvHangupDesc = d_2.a(rootView, id);
      if (tvHangupDesc == null) {
        break missingId;
      }

      id = R.id.tv_loud_desc;
      TextView tvLoudDesc = d_2.a(rootView, id);
      if (tvLoudDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = d_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      SleTextButton tvRecharge = d_2.a(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view_bg_avatar;
      View viewBgAvatar = d_2.a(rootView, id);
      if (viewBgAvatar == null) {
        break missingId;
      }

      id = R.id.view_bg_balance;
      View viewBgBalance = d_2.a(rootView, id);
      if (viewBgBalance == null) {
        break missingId;
      }

      id = R.id.view_bg_call_income;
      View viewBgCallIncome = d_2.a(rootView, id);
      if (viewBgCallIncome == null) {
        break missingId;
      }

      id = R.id.view_bg_gift_income;
      View viewBgGiftIncome = d_2.a(rootView, id);
      if (viewBgGiftIncome == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException, not the missing-view message.
      return new FragmentInVideoCallBinding((ConstraintLayout) rootView, containerGift,
          containerGiftDisplay, containerGiftPanel, flLocal, flRemote, groupBalance,
          groupCallIncome, groupGiftIncome, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, ivAvatar, ivMic, ivSpeaker, llBalanceNotEnoughTip, llGift, llHangup,
          llSwitchCamera, spaceTop, tvBalance, tvBalanceNotEnoughDuration, tvBalanceNotEnoughRecharge,
          tvBalanceNotEnoughText1, tvBalanceNotEnoughText2, tvCallIncome, tvCallIncomeTitle,
          tvDuration, tvGiftIncome, tvGiftIncomeTitle, tvHangupDesc, tvLoudDesc, tvName, tvRecharge,
          viewBgAvatar, viewBgBalance, viewBgCallIncome, viewBgGiftIncome);
    }
    // getResourceName gives the package:type/entry form, for example ...:id/tv_name for a missing
    // tv_name, which is easier to read in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers declare nothing. A layout that has lost one of
    // these ids fails on the first bind rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
