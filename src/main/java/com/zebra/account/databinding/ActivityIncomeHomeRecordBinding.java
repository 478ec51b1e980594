/*
 * Binds the activity_income_home_record layout into a holder with a ViewPager, two image views and
 * two text views found by id, plus the root ConstraintLayout, which is exposed twice, as rootView
 * and as contentLayout. inflate produces the detached tree, and bind resolves the children in
 * order, throwing with the name of the first missing id. Both root-typed fields refer to the same
 * object, so a change made through either one affects the same view.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zebra.account.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIncomeHomeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewPager contactsVp;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivIncome;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIncome;

  /**
   * Parameter order differs from field order: contactsVp comes second and contentLayout fifth,
   * matching the call in bind; swapping two arguments of the same type would still compile.
   */
  public ActivityIncomeHomeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager contactsVp, @NonNull ImageView ivExchange, @NonNull ImageView ivIncome,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvExchange,
      @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contactsVp = contactsVp;
    this.ivExchange = ivExchange;
    this.ivIncome = ivIncome;
    this.tvExchange = tvExchange;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeHomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeHomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; a given parent only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.activity_income_home_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeHomeRecordBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId:
    {
      // Lookup order decides which id is reported: if both contactsVp and iv_income are missing,
      // the message names contactsVp.
      id = R.id.contactsVp;
      ViewPager contactsVp = ViewBindings.findChildViewById(rootView, id);
      if (contactsVp == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ImageView ivIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivIncome == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a looked-up child, so it needs no id check; the cast
      // throws ClassCastException if the root is another type.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      return new ActivityIncomeHomeRecordBinding((ConstraintLayout) rootView, contactsVp,
          ivExchange, ivIncome, contentLayout, tvExchange, tvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
