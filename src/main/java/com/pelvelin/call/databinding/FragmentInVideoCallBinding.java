/*
 * Inflates the fragment_in_video_call layout and holds typed, final references to its root
 * ConstraintLayout and thirty-eight child views, so callers reach them without repeated
 * findViewById calls. Control runs from the one-argument inflate to the three-argument inflate,
 * then to bind. Bind calls the constructor only after every child lookup has succeeded, so a
 * constructed instance never holds a null field. When any listed id is absent below the root, bind
 * throws a NullPointerException naming that id instead of returning. The instance keeps no state
 * beyond these references, which are set once and never reassigned.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding obliges the class to expose getRoot; everything else here is the fixed
 * set of fields plus the static factories that fill them.
 */
public final class FragmentInVideoCallBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; a layout whose root is another
   * view type fails that cast in bind with a ClassCastException before any instance exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerGift;

  @NonNull
  public final FrameLayout containerGiftDisplay;

  @NonNull
  public final FrameLayout containerGiftPanel;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final FrameLayout flRemote;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so changing
   * one of these shows or hides several views together; which views each one references is set in
   * the layout resource, not here.
   */
  @NonNull
  public final Group groupBalance;

  @NonNull
  public final Group groupCallIncome;

  @NonNull
  public final Group groupGiftIncome;

  /**
   * Guidelines draw nothing and serve only as constraint anchors, yet bind still requires each to
   * be present, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSpeaker;

  /**
   * findChildViewById is generic and its result type is inferred from the assignment in bind, so
   * if the layout holds a different view class under this id, the failure is a ClassCastException
   * at that assignment rather than a null.
   */
  @NonNull
  public final SleConstraintLayout llBalanceNotEnoughTip;

  @NonNull
  public final SleLinearLayout llGift;

  @NonNull
  public final SleLinearLayout llHangup;

  @NonNull
  public final SleLinearLayout llSwitchCamera;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceNotEnoughDuration;

  @NonNull
  public final SleTextButton tvBalanceNotEnoughRecharge;

  @NonNull
  public final TextView tvBalanceNotEnoughText1;

  @NonNull
  public final TextView tvBalanceNotEnoughText2;

  @NonNull
  public final TextView tvCallIncome;

  @NonNull
  public final TextView tvCallIncomeTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvGiftIncomeTitle;

  @NonNull
  public final TextView tvHangupDesc;

  @NonNull
  public final TextView tvLoudDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvRecharge;

  @NonNull
  public final View viewBgAvatar;

  @NonNull
  public final View viewBgBalance;

  @NonNull
  public final View viewBgCallIncome;

  @NonNull
  public final View viewBgGiftIncome;

  /**
   * Only stores the references and performs no null checks itself; the non-null guarantee on every
   * field comes from bind, which reaches this call only after all thirty-eight lookups have
   * passed.
   */
  public FragmentInVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerGift, @NonNull FrameLayout containerGiftDisplay,
      @NonNull FrameLayout containerGiftPanel, @NonNull FrameLayout flLocal,
      @NonNull FrameLayout flRemote, @NonNull Group groupBalance, @NonNull Group groupCallIncome,
      @NonNull Group groupGiftIncome, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivAvatar, @NonNull ImageView ivMic,
      @NonNull ImageView ivSpeaker, @NonNull SleConstraintLayout llBalanceNotEnoughTip,
      @NonNull SleLinearLayout llGift, @NonNull SleLinearLayout llHangup,
      @NonNull SleLinearLayout llSwitchCamera, @NonNull Space spaceTop, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceNotEnoughDuration,
      @NonNull SleTextButton tvBalanceNotEnoughRecharge,
      @NonNull TextView tvBalanceNotEnoughText1, @NonNull TextView tvBalanceNotEnoughText2,
      @NonNull TextView tvCallIncome, @NonNull TextView tvCallIncomeTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvGiftIncome,
      @NonNull TextView tvGiftIncomeTitle, @NonNull TextView tvHangupDesc,
      @NonNull TextView tvLoudDesc, @NonNull TextView tvName, @NonNull SleTextButton tvRecharge,
      @NonNull View viewBgAvatar, @NonNull View viewBgBalance, @NonNull View viewBgCallIncome,
      @NonNull View viewBgGiftIncome) {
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

  /**
   * Returns the stored root rather than a new view, and narrows the return type to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, so the
    // root's layout_* attributes are not applied until a caller adds it to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root instead
    // of the parent. Passing parent still lets it build LayoutParams of the parent's type. If true
    // were passed here, the inflater would return parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_in_video_call, parent, false);
    // Attaching afterwards keeps the layout root as the object that gets bound; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided its root is a ConstraintLayout and every
   * one of the thirty-eight ids exists among its descendants.
   */
  @NonNull
  public static FragmentInVideoCallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The successful path returns from inside this labeled block, so the code after it runs only
    // on failure. Lookups follow a fixed order and stop at the first absence. For example, if both
    // iv_mic and tv_name are missing, the break happens with id equal to R.id.iv_mic and tv_name
    // is never searched.
    missingId: {
      // id is reassigned just before each lookup so that, at any break, it holds exactly the id
      // that was just searched and not found.
      id = R.id.container_gift;
      ConstraintLayout containerGift = ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = R.id.container_gift_display;
      FrameLayout containerGiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (containerGiftDisplay == null) {
        break missingId;
      }

      id = R.id.container_gift_panel;
      FrameLayout containerGiftPanel = ViewBindings.findChildViewById(rootView, id);
      if (containerGiftPanel == null) {
        break missingId;
      }

      id = R.id.fl_local;
      FrameLayout flLocal = ViewBindings.findChildViewById(rootView, id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = ViewBindings.findChildViewById(rootView, id);
      if (flRemote == null) {
        break missingId;
      }

      // Each step repeats the same pattern of assign id, look up and break on null; a new child
      // view needs all three lines plus a matching constructor parameter and field.
      id = R.id.groupBalance;
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.group_call_income;
      Group groupCallIncome = ViewBindings.findChildViewById(rootView, id);
      if (groupCallIncome == null) {
        break missingId;
      }

      id = R.id.group_gift_income;
      Group groupGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftIncome == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      // Besides the presence check, this lookup depends on the layout declaring this id as the
      // silhouette library's constraint layout class, since the assignment fixes the expected
      // type.
      id = R.id.ll_balance_not_enough_tip;
      SleConstraintLayout llBalanceNotEnoughTip = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceNotEnoughTip == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      SleLinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      SleLinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_switch_camera;
      SleLinearLayout llSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchCamera == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough_duration;
      TextView tvBalanceNotEnoughDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnoughDuration == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough_recharge;
      SleTextButton tvBalanceNotEnoughRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnoughRecharge == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough_text_1;
      TextView tvBalanceNotEnoughText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnoughText1 == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough_text_2;
      TextView tvBalanceNotEnoughText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnoughText2 == null) {
        break missingId;
      }

      id = R.id.tv_call_income;
      TextView tvCallIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCallIncome == null) {
        break missingId;
      }

      id = R.id.tv_call_income_title;
      TextView tvCallIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_gift_income;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tv_gift_income_title;
      TextView tvGiftIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hangup_desc;
      TextView tvHangupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHangupDesc == null) {
        break missingId;
      }

      id = R.id.tv_loud_desc;
      TextView tvLoudDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoudDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both this button and tvBalanceNotEnoughRecharge share the SleTextButton type, so each
      // assignment relies on the layout using that class under its id.
      id = R.id.tv_recharge;
      SleTextButton tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view_bg_avatar;
      View viewBgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewBgAvatar == null) {
        break missingId;
      }

      id = R.id.view_bg_balance;
      View viewBgBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBalance == null) {
        break missingId;
      }

      id = R.id.view_bg_call_income;
      View viewBgCallIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCallIncome == null) {
        break missingId;
      }

      // Last lookup; reaching the line after this check means every required child was found and
      // the binding can be built.
      id = R.id.view_bg_gift_income;
      View viewBgGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewBgGiftIncome == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share a type, such as the run of TextViews,
      // so swapping two of them would still compile and silently bind fields to the wrong views.
      // The order must track the constructor's parameter list exactly.
      return new FragmentInVideoCallBinding((ConstraintLayout) rootView, containerGift,
          containerGiftDisplay, containerGiftPanel, flLocal, flRemote, groupBalance,
          groupCallIncome, groupGiftIncome, guidelineBottom, guidelineLeft, guidelineRight,
          guidelineTop, ivAvatar, ivMic, ivSpeaker, llBalanceNotEnoughTip, llGift, llHangup,
          llSwitchCamera, spaceTop, tvBalance, tvBalanceNotEnoughDuration, tvBalanceNotEnoughRecharge,
          tvBalanceNotEnoughText1, tvBalanceNotEnoughText2, tvCallIncome, tvCallIncomeTitle,
          tvDuration, tvGiftIncome, tvGiftIncomeTitle, tvHangupDesc, tvLoudDesc, tvName, tvRecharge,
          viewBgAvatar, viewBgBalance, viewBgCallIncome, viewBgGiftIncome);
    }
    // getResourceName converts the integer id into a full resource name of the form
    // package:id/entry, so the message points to an entry such as iv_mic instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull result honest; a caller never
    // receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
