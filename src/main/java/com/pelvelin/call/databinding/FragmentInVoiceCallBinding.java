/*
 * Binds the views of the fragment_in_voice_call layout to typed public final fields, so callers
 * reach each view without their own ID lookups. Control enters through inflate, which inflates the
 * layout and hands its root to bind, or through bind directly with a root inflated elsewhere. bind
 * resolves 37 child views by ID in a fixed order and creates an instance only when every one is
 * found, so a constructed binding never holds a null field. The root must be a ConstraintLayout,
 * because both bind and getRoot treat it as one.
 */
package com.pelvelin.call.databinding;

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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.pelvelin.call.CallResources;

/**
 * The fields are final, so a binding always points at the one view tree it was built from;
 * inflating again gives a new binding with new views.
 */
public final class FragmentInVoiceCallBinding implements ViewBinding {
  /**
   * The layout's root, taken by casting the view passed to bind, so it is the same object that
   * inflate produced or the caller supplied.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerGift;

  @NonNull
  public final FrameLayout containerGiftDisplay;

  @NonNull
  public final FrameLayout containerGiftPanel;

  /**
   * Constraint-layout Group helpers: each one applies a visibility change to every view it
   * references as a unit, and which views those are is set in the layout resource, not here.
   */
  @NonNull
  public final Group groupBalance;

  @NonNull
  public final Group groupCallIncome;

  @NonNull
  public final Group groupGiftIncome;

  /**
   * Guideline views draw nothing and only act as anchor lines for other views' constraints;
   * binding them lets code read or move those anchors at run time.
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
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSpeaker;

  /**
   * Typed as the Sle layout subclasses rather than plain ConstraintLayout or LinearLayout, so
   * callers get those subclasses' API without casting.
   */
  @NonNull
  public final SleConstraintLayout llBalanceNotEnoughTip;

  @NonNull
  public final SleLinearLayout llHangup;

  @NonNull
  public final SleLinearLayout llMic;

  @NonNull
  public final SleLinearLayout llSpeaker;

  /**
   * A Space takes room in the layout but draws nothing.
   */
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
  public final TextView tvDurationTitle;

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

  /**
   * These are looked up as plain View, so no widget-specific API is exposed for them.
   */
  @NonNull
  public final View viewBgBalance;

  @NonNull
  public final View viewBgCallIncome;

  @NonNull
  public final View viewBgGiftIncome;

  public FragmentInVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerGift, @NonNull FrameLayout containerGiftDisplay,
      @NonNull FrameLayout containerGiftPanel, @NonNull Group groupBalance,
      @NonNull Group groupCallIncome, @NonNull Group groupGiftIncome,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivGift, @NonNull ImageView ivMic,
      @NonNull ImageView ivSpeaker, @NonNull SleConstraintLayout llBalanceNotEnoughTip,
      @NonNull SleLinearLayout llHangup, @NonNull SleLinearLayout llMic,
      @NonNull SleLinearLayout llSpeaker, @NonNull Space spaceTop, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceNotEnoughDuration,
      @NonNull SleTextButton tvBalanceNotEnoughRecharge, @NonNull TextView tvBalanceNotEnoughText1,
      @NonNull TextView tvBalanceNotEnoughText2, @NonNull TextView tvCallIncome,
      @NonNull TextView tvCallIncomeTitle, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvGiftIncome,
      @NonNull TextView tvGiftIncomeTitle, @NonNull TextView tvHangupDesc,
      @NonNull TextView tvLoudDesc, @NonNull TextView tvName, @NonNull SleTextButton tvRecharge,
      @NonNull View viewBgBalance, @NonNull View viewBgCallIncome, @NonNull View viewBgGiftIncome) {
    this.rootView = rootView;
    this.containerGift = containerGift;
    this.containerGiftDisplay = containerGiftDisplay;
    this.containerGiftPanel = containerGiftPanel;
    this.groupBalance = groupBalance;
    this.groupCallIncome = groupCallIncome;
    this.groupGiftIncome = groupGiftIncome;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.ivMic = ivMic;
    this.ivSpeaker = ivSpeaker;
    this.llBalanceNotEnoughTip = llBalanceNotEnoughTip;
    this.llHangup = llHangup;
    this.llMic = llMic;
    this.llSpeaker = llSpeaker;
    this.spaceTop = spaceTop;
    this.tvBalance = tvBalance;
    this.tvBalanceNotEnoughDuration = tvBalanceNotEnoughDuration;
    this.tvBalanceNotEnoughRecharge = tvBalanceNotEnoughRecharge;
    this.tvBalanceNotEnoughText1 = tvBalanceNotEnoughText1;
    this.tvBalanceNotEnoughText2 = tvBalanceNotEnoughText2;
    this.tvCallIncome = tvCallIncome;
    this.tvCallIncomeTitle = tvCallIncomeTitle;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvGiftIncome = tvGiftIncome;
    this.tvGiftIncomeTitle = tvGiftIncomeTitle;
    this.tvHangupDesc = tvHangupDesc;
    this.tvLoudDesc = tvLoudDesc;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.viewBgBalance = viewBgBalance;
    this.viewBgCallIncome = viewBgCallIncome;
    this.viewBgGiftIncome = viewBgGiftIncome;
  }

  /**
   * Fulfils ViewBinding with the same root the binding was built from, typed as ConstraintLayout
   * rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
   * caller must add the view to a container itself.
   */
  @NonNull
  public static FragmentInVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards. That way the parent is
   * used only to build matching LayoutParams, and bind always gets the layout's own root;
   * inflating with attach on would return the parent instead. When attachToParent is true, parent
   * must be non-null or addView throws a NullPointerException. Example: inflate(inflater,
   * container, false) returns a binding whose root carries LayoutParams suited to container but
   * has no parent.
   */
  @NonNull
  public static FragmentInVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CallResources.layout.fragment_in_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by ID in declaration order and stops at the first one absent, so a layout
   * missing two views reports only the earlier one in this order. ViewBindings.findChildViewById
   * searches only the root's descendants. The final cast throws ClassCastException if the root is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentInVoiceCallBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception can name the view that is missing.
    int id;
    // Any break leaves this labelled block, skips the return and falls through to the throw below.
    // id is assigned before every break, so when the throw reads it, it always holds the lookup
    // that failed.
    missingId: {
      id = CallResources.id.container_gift;
      ConstraintLayout containerGift = ViewBindings.findChildViewById(rootView, id);
      if (containerGift == null) {
        break missingId;
      }

      id = CallResources.id.container_gift_display;
      FrameLayout containerGiftDisplay = ViewBindings.findChildViewById(rootView, id);
      if (containerGiftDisplay == null) {
        break missingId;
      }

      id = CallResources.id.container_gift_panel;
      FrameLayout containerGiftPanel = ViewBindings.findChildViewById(rootView, id);
      if (containerGiftPanel == null) {
        break missingId;
      }

      id = CallResources.id.groupBalance;
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = CallResources.id.group_call_income;
      Group groupCallIncome = ViewBindings.findChildViewById(rootView, id);
      if (groupCallIncome == null) {
        break missingId;
      }

      id = CallResources.id.group_gift_income;
      Group groupGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftIncome == null) {
        break missingId;
      }

      id = CallResources.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = CallResources.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = CallResources.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = CallResources.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = CallResources.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = CallResources.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = CallResources.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = CallResources.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = CallResources.id.ll_balance_not_enough_tip;
      SleConstraintLayout llBalanceNotEnoughTip = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceNotEnoughTip == null) {
        break missingId;
      }

      id = CallResources.id.ll_hangup;
      SleLinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = CallResources.id.ll_mic;
      SleLinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = CallResources.id.ll_speaker;
      SleLinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
        break missingId;
      }

      id = CallResources.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = CallResources.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = CallResources.id.tv_balance_not_enough_duration;
      TextView tvBalanceNotEnoughDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnoughDuration == null) {
        break missingId;
      }

      id = CallResources.id.tv_balance_not_enough_recharge;
      SleTextButton tvBalanceNotEnoughRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnoughRecharge == null) {
        break missingId;
      }

      id = CallResources.id.tv_balance_not_enough_text_1;
      TextView tvBalanceNotEnoughText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnoughText1 == null) {
        break missingId;
      }

      id = CallResources.id.tv_balance_not_enough_text_2;
      TextView tvBalanceNotEnoughText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnoughText2 == null) {
        break missingId;
      }

      id = CallResources.id.tv_call_income;
      TextView tvCallIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCallIncome == null) {
        break missingId;
      }

      id = CallResources.id.tv_call_income_title;
      TextView tvCallIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallIncomeTitle == null) {
        break missingId;
      }

      id = CallResources.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = CallResources.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = CallResources.id.tv_gift_income;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = CallResources.id.tv_gift_income_title;
      TextView tvGiftIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncomeTitle == null) {
        break missingId;
      }

      id = CallResources.id.tv_hangup_desc;
      TextView tvHangupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHangupDesc == null) {
        break missingId;
      }

      id = CallResources.id.tv_loud_desc;
      TextView tvLoudDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoudDesc == null) {
        break missingId;
      }

      id = CallResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = CallResources.id.tv_recharge;
      SleTextButton tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = CallResources.id.view_bg_balance;
      View viewBgBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBalance == null) {
        break missingId;
      }

      id = CallResources.id.view_bg_call_income;
      View viewBgCallIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCallIncome == null) {
        break missingId;
      }

      id = CallResources.id.view_bg_gift_income;
      View viewBgGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewBgGiftIncome == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null, which is what makes every @NonNull
      // field hold; the root's type is checked only here, by the cast.
      return new FragmentInVoiceCallBinding((ConstraintLayout) rootView, containerGift,
          containerGiftDisplay, containerGiftPanel, groupBalance, groupCallIncome, groupGiftIncome,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivAvatar, ivGift, ivMic,
          ivSpeaker, llBalanceNotEnoughTip, llHangup, llMic, llSpeaker, spaceTop, tvBalance,
          tvBalanceNotEnoughDuration, tvBalanceNotEnoughRecharge, tvBalanceNotEnoughText1,
          tvBalanceNotEnoughText2, tvCallIncome, tvCallIncomeTitle, tvDuration, tvDurationTitle,
          tvGiftIncome, tvGiftIncomeTitle, tvHangupDesc, tvLoudDesc, tvName, tvRecharge,
          viewBgBalance, viewBgCallIncome, viewBgGiftIncome);
    }
    // Converts the numeric ID to its package:type/entry resource name for the message. Example: if
    // tv_name is the only ID missing, the 32 lookups before it succeed, the break leaves id at
    // tv_name, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
