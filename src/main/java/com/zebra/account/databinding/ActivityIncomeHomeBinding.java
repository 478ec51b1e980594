/*
 * Binds the activity_income_home layout: the root ConstraintLayout plus twenty-two required
 * children, among them a ViewPager, image and text views, two Spaces and three plain Views.
 * inflate builds the tree detached and passes its root to bind. bind resolves every child by id,
 * in the same order as the fields, and fails on the first one missing. The resulting holder is
 * immutable; callers attach getRoot as the screen and set content through its fields.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.zebra.account.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIncomeHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Space comes from androidx.legacy, not android.widget; the lookup result is assigned to this
   * type, so the widget in the layout must match or the assignment throws ClassCastException.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * Filled from the id cl_bg, not from an id matching the field name; renaming either side means
   * changing the lookup in bind as well.
   */
  @NonNull
  public final SleConstraintLayout clLayout;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final TextView incomeBalanceTag;

  @NonNull
  public final TextView incomeDetailBtn;

  @NonNull
  public final TextView incomeHomeValue;

  /**
   * A ViewPager has no adapter after binding, since a layout cannot set one; pages appear only
   * once a caller sets an adapter.
   */
  @NonNull
  public final ViewPager incomeVp;

  @NonNull
  public final ImageView ivExchangeCoin;

  @NonNull
  public final ImageView ivScoreWithdraw;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView todayIncomeBalanceTag;

  @NonNull
  public final TextView todayIncomeHomeValue;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvExchangeAmountTip;

  @NonNull
  public final TextView tvExchangeCoin;

  @NonNull
  public final TextView tvScoreWithdraw;

  @NonNull
  public final TextView tvSpendNumber;

  @NonNull
  public final TextView tvSpendTip;

  @NonNull
  public final View viewGuide;

  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the field order, and bind passes them positionally, so adding a parameter
   * means updating that call in step.
   */
  public ActivityIncomeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull Space bottomSpace, @NonNull SleConstraintLayout clLayout,
      @NonNull TextView exchangeBtn, @NonNull TextView incomeBalanceTag,
      @NonNull TextView incomeDetailBtn, @NonNull TextView incomeHomeValue,
      @NonNull ViewPager incomeVp, @NonNull ImageView ivExchangeCoin,
      @NonNull ImageView ivScoreWithdraw, @NonNull View titleBg, @NonNull TextView titleTv,
      @NonNull TextView todayIncomeBalanceTag, @NonNull TextView todayIncomeHomeValue,
      @NonNull Space topSpace, @NonNull TextView tvExchangeAmountTip,
      @NonNull TextView tvExchangeCoin, @NonNull TextView tvScoreWithdraw,
      @NonNull TextView tvSpendNumber, @NonNull TextView tvSpendTip, @NonNull View viewGuide,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomSpace = bottomSpace;
    this.clLayout = clLayout;
    this.exchangeBtn = exchangeBtn;
    this.incomeBalanceTag = incomeBalanceTag;
    this.incomeDetailBtn = incomeDetailBtn;
    this.incomeHomeValue = incomeHomeValue;
    this.incomeVp = incomeVp;
    this.ivExchangeCoin = ivExchangeCoin;
    this.ivScoreWithdraw = ivScoreWithdraw;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.todayIncomeBalanceTag = todayIncomeBalanceTag;
    this.todayIncomeHomeValue = todayIncomeHomeValue;
    this.topSpace = topSpace;
    this.tvExchangeAmountTip = tvExchangeAmountTip;
    this.tvExchangeCoin = tvExchangeCoin;
    this.tvScoreWithdraw = tvScoreWithdraw;
    this.tvSpendNumber = tvSpendNumber;
    this.tvSpendTip = tvSpendTip;
    this.viewGuide = viewGuide;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, for callers that attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating attached would
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_income_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId:
    {
      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // for example, if backBtn through incomeVp are found but iv_exchange_coin is not, id equals
      // R.id.iv_exchange_coin.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The result is assigned to SleConstraintLayout, so a different widget under cl_bg fails the
      // cast with ClassCastException rather than returning null.
      id = R.id.cl_bg;
      SleConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      TextView exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.incomeBalanceTag;
      TextView incomeBalanceTag = ViewBindings.findChildViewById(rootView, id);
      if (incomeBalanceTag == null) {
        break missingId;
      }

      id = R.id.incomeDetailBtn;
      TextView incomeDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailBtn == null) {
        break missingId;
      }

      id = R.id.incomeHomeValue;
      TextView incomeHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (incomeHomeValue == null) {
        break missingId;
      }

      id = R.id.incomeVp;
      ViewPager incomeVp = ViewBindings.findChildViewById(rootView, id);
      if (incomeVp == null) {
        break missingId;
      }

      id = R.id.iv_exchange_coin;
      ImageView ivExchangeCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeCoin == null) {
        break missingId;
      }

      id = R.id.iv_score_withdraw;
      ImageView ivScoreWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreWithdraw == null) {
        break missingId;
      }

      // titleBg, viewGuide and viewLine are bound as plain View, so any widget type under those
      // ids passes the lookup.
      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.todayIncomeBalanceTag;
      TextView todayIncomeBalanceTag = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeBalanceTag == null) {
        break missingId;
      }

      id = R.id.todayIncomeHomeValue;
      TextView todayIncomeHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (todayIncomeHomeValue == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_exchange_amount_tip;
      TextView tvExchangeAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_exchange_coin;
      TextView tvExchangeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCoin == null) {
        break missingId;
      }

      id = R.id.tv_score_withdraw;
      TextView tvScoreWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_spend_number;
      TextView tvSpendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendNumber == null) {
        break missingId;
      }

      id = R.id.tv_spend_tip;
      TextView tvSpendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendTip == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root cast requires the layout root
      // to be a ConstraintLayout.
      return new ActivityIncomeHomeBinding((ConstraintLayout) rootView, backBtn, bottomSpace,
          clLayout, exchangeBtn, incomeBalanceTag, incomeDetailBtn, incomeHomeValue, incomeVp,
          ivExchangeCoin, ivScoreWithdraw, titleBg, titleTv, todayIncomeBalanceTag,
          todayIncomeHomeValue, topSpace, tvExchangeAmountTip, tvExchangeCoin, tvScoreWithdraw,
          tvSpendNumber, tvSpendTip, viewGuide, viewLine);
    }
    // Builds the message from the full name of the failing id, in the package:type/entry form, and
    // throws NullPointerException so the failure shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
