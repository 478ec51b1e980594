package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zebra.account.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds the views of activity_income_home_record. contentLayout and rootView refer to the same
 * object.
 */
public final class ActivityIncomeHomeRecordBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ConstraintLayout contentLayout;

  @o0_2
  public final ViewPager contactsVp;

  @o0_2
  public final ImageView ivExchange;

  @o0_2
  public final ImageView ivIncome;

  @o0_2
  public final TextView tvExchange;

  @o0_2
  public final TextView tvIncome;

  /**
   * Argument order differs from field order: contentLayout comes fourth, after ivIncome, to match
   * the call in bind.
   */
  public ActivityIncomeHomeRecordBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ViewPager contactsVp, @o0_2 ImageView ivExchange, @o0_2 ImageView ivIncome,
      @o0_2 ConstraintLayout contentLayout, @o0_2 TextView tvExchange,
      @o0_2 TextView tvIncome) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contactsVp = contactsVp;
    this.ivExchange = ivExchange;
    this.ivIncome = ivIncome;
    this.tvExchange = tvExchange;
    this.tvIncome = tvIncome;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityIncomeHomeRecordBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityIncomeHomeRecordBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_home_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityIncomeHomeRecordBinding bind(@o0_2 View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId:
    {
      id = R.id.contactsVp;
      ViewPager contactsVp = d_2.a(rootView, id);
      if (contactsVp == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = d_2.a(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ImageView ivIncome = d_2.a(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it needs no lookup and cannot be missing. id is left
      // unchanged across this step.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_exchange;
      TextView tvExchange = d_2.a(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = d_2.a(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The first and fifth arguments are the same cast of rootView. A non-ConstraintLayout root
      // throws here rather than as a missing view.
      return new ActivityIncomeHomeRecordBinding((ConstraintLayout) rootView, contactsVp,
          ivExchange, ivIncome, contentLayout, tvExchange, tvIncome);
    }
    // Names the first id above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
