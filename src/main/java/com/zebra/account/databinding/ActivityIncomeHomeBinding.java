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

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds the 22 child views of activity_income_home plus the root. All are non-null once built
 * through bind.
 */
public final class ActivityIncomeHomeBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView backBtn;

  @o0_2
  public final Space bottomSpace;

  @o0_2
  public final SleConstraintLayout clLayout;

  @o0_2
  public final TextView exchangeBtn;

  @o0_2
  public final TextView incomeBalanceTag;

  @o0_2
  public final TextView incomeDetailBtn;

  @o0_2
  public final TextView incomeHomeValue;

  @o0_2
  public final ViewPager incomeVp;

  @o0_2
  public final ImageView ivExchangeCoin;

  @o0_2
  public final ImageView ivScoreWithdraw;

  @o0_2
  public final View titleBg;

  @o0_2
  public final TextView titleTv;

  @o0_2
  public final TextView todayIncomeBalanceTag;

  @o0_2
  public final TextView todayIncomeHomeValue;

  @o0_2
  public final Space topSpace;

  @o0_2
  public final TextView tvExchangeAmountTip;

  @o0_2
  public final TextView tvExchangeCoin;

  @o0_2
  public final TextView tvScoreWithdraw;

  @o0_2
  public final TextView tvSpendNumber;

  @o0_2
  public final TextView tvSpendTip;

  @o0_2
  public final View viewGuide;

  @o0_2
  public final View viewLine;

  /**
   * bind passes these positionally in field order. Adding or removing a view means changing the
   * fields, this signature and the call in bind together.
   */
  public ActivityIncomeHomeBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView backBtn,
      @o0_2 Space bottomSpace, @o0_2 SleConstraintLayout clLayout,
      @o0_2 TextView exchangeBtn, @o0_2 TextView incomeBalanceTag,
      @o0_2 TextView incomeDetailBtn, @o0_2 TextView incomeHomeValue,
      @o0_2 ViewPager incomeVp, @o0_2 ImageView ivExchangeCoin,
      @o0_2 ImageView ivScoreWithdraw, @o0_2 View titleBg, @o0_2 TextView titleTv,
      @o0_2 TextView todayIncomeBalanceTag, @o0_2 TextView todayIncomeHomeValue,
      @o0_2 Space topSpace, @o0_2 TextView tvExchangeAmountTip,
      @o0_2 TextView tvExchangeCoin, @o0_2 TextView tvScoreWithdraw,
      @o0_2 TextView tvSpendNumber, @o0_2 TextView tvSpendTip, @o0_2 View viewGuide,
      @o0_2 View viewLine) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityIncomeHomeBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityIncomeHomeBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. The view is attached by hand when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_income_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityIncomeHomeBinding bind(@o0_2 View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Checks run top to bottom and stop at the first null. A layout lacking several of these views
    // reports only the earliest one in this list.
    missingId:
    {
      id = R.id.backBtn;
      ImageView backBtn = d_2.a(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = d_2.a(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The field is clLayout but the id looked up is cl_bg. Renaming only one side leaves them
      // out of step.
      id = R.id.cl_bg;
      SleConstraintLayout clLayout = d_2.a(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.exchangeBtn;
      TextView exchangeBtn = d_2.a(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.incomeBalanceTag;
      TextView incomeBalanceTag = d_2.a(rootView, id);
      if (incomeBalanceTag == null) {
        break missingId;
      }

      id = R.id.incomeDetailBtn;
      TextView incomeDetailBtn = d_2.a(rootView, id);
      if (incomeDetailBtn == null) {
        break missingId;
      }

      id = R.id.incomeHomeValue;
      TextView incomeHomeValue = d_2.a(rootView, id);
      if (incomeHomeValue == null) {
        break missingId;
      }

      id = R.id.incomeVp;
      ViewPager incomeVp = d_2.a(rootView, id);
      if (incomeVp == null) {
        break missingId;
      }

      id = R.id.iv_exchange_coin;
      ImageView ivExchangeCoin = d_2.a(rootView, id);
      if (ivExchangeCoin == null) {
        break missingId;
      }

      id = R.id.iv_score_withdraw;
      ImageView ivScoreWithdraw = d_2.a(rootView, id);
      if (ivScoreWithdraw == null) {
        break missingId;
      }

      // titleBg, viewGuide and viewLine are held as plain View, so the layout may use any view
      // type for them.
      id = R.id.titleBg;
      View titleBg = d_2.a(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = d_2.a(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.todayIncomeBalanceTag;
      TextView todayIncomeBalanceTag = d_2.a(rootView, id);
      if (todayIncomeBalanceTag == null) {
        break missingId;
      }

      id = R.id.todayIncomeHomeValue;
      TextView todayIncomeHomeValue = d_2.a(rootView, id);
      if (todayIncomeHomeValue == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = d_2.a(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_exchange_amount_tip;
      TextView tvExchangeAmountTip = d_2.a(rootView, id);
      if (tvExchangeAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_exchange_coin;
      TextView tvExchangeCoin = d_2.a(rootView, id);
      if (tvExchangeCoin == null) {
        break missingId;
      }

      id = R.id.tv_score_withdraw;
      TextView tvScoreWithdraw = d_2.a(rootView, id);
      if (tvScoreWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_spend_number;
      TextView tvSpendNumber = d_2.a(rootView, id);
      if (tvSpendNumber == null) {
        break missingId;
      }

      id = R.id.tv_spend_tip;
      TextView tvSpendTip = d_2.a(rootView, id);
      if (tvSpendTip == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = d_2.a(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = d_2.a(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout, or this cast throws after every lookup
      // has passed.
      return new ActivityIncomeHomeBinding((ConstraintLayout) rootView, backBtn, bottomSpace,
          clLayout, exchangeBtn, incomeBalanceTag, incomeDetailBtn, incomeHomeValue, incomeVp,
          ivExchangeCoin, ivScoreWithdraw, titleBg, titleTv, todayIncomeBalanceTag,
          todayIncomeHomeValue, topSpace, tvExchangeAmountTip, tvExchangeCoin, tvScoreWithdraw,
          tvSpendNumber, tvSpendTip, viewGuide, viewLine);
    }
    // id still holds the failed lookup. getResourceName gives it in package:type/name form for the
    // message, so the error names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
