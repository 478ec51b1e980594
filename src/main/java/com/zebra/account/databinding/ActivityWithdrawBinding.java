/*
 * Looks up the thirteen child views of the withdraw layout and stores them with the root: an icon,
 * several text views, two ConstraintLayout sections, two check boxes, an action button and a tip
 * text. inflate builds the tree unattached, adds it to the parent only on request, and delegates
 * to bind. bind resolves the children one by one in a fixed order and stops at the first absent
 * id.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.activity_withdraw. bind either fills every field or
 * throws, so no field is left null.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView exchangeTv;

  /**
   * Typed as ConstraintLayout, so the generic lookup result is cast on assignment; a view of
   * another class under alipay_layout makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout alipayLayout;

  @NonNull
  public final TextView alipayDescTv;

  @NonNull
  public final TextView withdrawBindAlipay;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final TextView bankDescTv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView withdrawBindBank;

  /**
   * The two check boxes are separate fields, and nothing in this binding links their checked
   * states, so any relation between them is up to the caller.
   */
  @NonNull
  public final CheckBox withdrawAlipayCb;

  @NonNull
  public final CheckBox withdrawBankCb;

  @NonNull
  public final TextView withdrawBtn;

  @NonNull
  public final TextView withdrawTipTv;

  /**
   * The constructor stores the given views as they are, with no null checks of its own, so the
   * non-null guarantee holds only for instances built through bind.
   */
  public ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconIv, @NonNull TextView exchangeTv, @NonNull ConstraintLayout alipayLayout, @NonNull TextView alipayDescTv, @NonNull TextView withdrawBindAlipay, @NonNull ConstraintLayout bankLayout, @NonNull TextView bankDescTv, @NonNull TextView bankNameTv, @NonNull TextView withdrawBindBank, @NonNull CheckBox withdrawAlipayCb, @NonNull CheckBox withdrawBankCb, @NonNull TextView withdrawBtn, @NonNull TextView withdrawTipTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.exchangeTv = exchangeTv;
    this.alipayLayout = alipayLayout;
    this.alipayDescTv = alipayDescTv;
    this.withdrawBindAlipay = withdrawBindAlipay;
    this.bankLayout = bankLayout;
    this.bankDescTv = bankDescTv;
    this.bankNameTv = bankNameTv;
    this.withdrawBindBank = withdrawBindBank;
    this.withdrawAlipayCb = withdrawAlipayCb;
    this.withdrawBankCb = withdrawBankCb;
    this.withdrawBtn = withdrawBtn;
    this.withdrawTipTv = withdrawTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached here; addView
    // below attaches it only when the caller asks, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // For example, if icon_iv and exchange_tv are found but alipay_layout is not, the break leaves
    // id equal to R.id.alipay_layout, and the ten views after it are not searched.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.exchange_tv;
      TextView exchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.alipay_layout;
      ConstraintLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipay_desc_tv;
      TextView alipayDescTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayDescTv == null) {
        break missingId;
      }

      id = R.id.withdrawBindAlipay;
      TextView withdrawBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindAlipay == null) {
        break missingId;
      }

      id = R.id.bank_layout;
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bank_desc_tv;
      TextView bankDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bankDescTv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.withdrawBindBank;
      TextView withdrawBindBank = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBindBank == null) {
        break missingId;
      }

      id = R.id.withdrawAlipayCb;
      CheckBox withdrawAlipayCb = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAlipayCb == null) {
        break missingId;
      }

      id = R.id.withdrawBankCb;
      CheckBox withdrawBankCb = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankCb == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      TextView withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      id = R.id.withdraw_tip_tv;
      TextView withdrawTipTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipTv == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed. The arguments must stay in
      // the constructor's parameter order, because many parameters share the TextView type and a
      // swap would still compile.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, iconIv, exchangeTv, alipayLayout, alipayDescTv, withdrawBindAlipay, bankLayout, bankDescTv, bankNameTv, withdrawBindBank, withdrawAlipayCb, withdrawBankCb, withdrawBtn, withdrawTipTv);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // name; if only the last view is absent, that name ends in id/withdraw_tip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
