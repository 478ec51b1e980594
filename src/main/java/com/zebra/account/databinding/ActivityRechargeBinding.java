/*
 * Keeps typed references to the root and fourteen child views of the activity_recharge layout.
 * Callers either inflate the layout, which creates the view tree and then binds it, or call bind
 * on a root they already have. bind resolves the children one id at a time in a fixed order. The
 * first id that yields no view ends the search and is reported by name in a NullPointerException,
 * so a partly filled binding is never created. getRoot returns the ConstraintLayout root that the
 * constructor stored.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTag;

  @NonNull
  public final TextView balanceTv;

  /**
   * bottomSpace is the androidx.legacy Space class while topSpace is a plain View; bind casts each
   * to its own type, so the layout must use matching classes.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView paymentUserAgreement;

  @NonNull
  public final View rechargeBg;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final FrameLayout rechargeContent;

  @NonNull
  public final TextView rechargeRecordBtn;

  /**
   * NestedScrollView is the androidx scroll container that takes part in nested scrolling with its
   * parents and children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvSpendNumber;

  @NonNull
  public final TextView tvSpendTip;

  @NonNull
  public final TextView tvSpendUnit;

  @NonNull
  public final View viewRecharge;

  /**
   * Stores the views as given, with no lookups or null checks, so callers other than bind must
   * supply views that match the layout themselves.
   */
  public ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTag, @NonNull TextView balanceTv, @NonNull Space bottomSpace,
      @NonNull TextView paymentUserAgreement, @NonNull View rechargeBg, @NonNull TextView rechargeBtn,
      @NonNull FrameLayout rechargeContent, @NonNull TextView rechargeRecordBtn,
      @NonNull NestedScrollView scrollView, @NonNull View topSpace, @NonNull TextView tvSpendNumber,
      @NonNull TextView tvSpendTip, @NonNull TextView tvSpendUnit, @NonNull View viewRecharge) {
    this.rootView = rootView;
    this.balanceTag = balanceTag;
    this.balanceTv = balanceTv;
    this.bottomSpace = bottomSpace;
    this.paymentUserAgreement = paymentUserAgreement;
    this.rechargeBg = rechargeBg;
    this.rechargeBtn = rechargeBtn;
    this.rechargeContent = rechargeContent;
    this.rechargeRecordBtn = rechargeRecordBtn;
    this.scrollView = scrollView;
    this.topSpace = topSpace;
    this.tvSpendNumber = tvSpendNumber;
    this.tvSpendTip = tvSpendTip;
    this.tvSpendUnit = tvSpendUnit;
    this.viewRecharge = viewRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its own layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, because adding is done by
    // addView below; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.balanceTag;
      TextView balanceTag = ViewBindings.findChildViewById(rootView, id);
      if (balanceTag == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // The class requested comes from the local's type; if the view at this id is of another
      // class, the cast fails with ClassCastException before the null check is reached.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.paymentUserAgreement;
      TextView paymentUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentUserAgreement == null) {
        break missingId;
      }

      id = R.id.rechargeBg;
      View rechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBg == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.rechargeContent;
      FrameLayout rechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (rechargeContent == null) {
        break missingId;
      }

      id = R.id.rechargeRecordBtn;
      TextView rechargeRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecordBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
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

      id = R.id.tv_spend_unit;
      TextView tvSpendUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendUnit == null) {
        break missingId;
      }

      id = R.id.view_recharge;
      View viewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewRecharge == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the cast of rootView assumes the layout's
      // root is a ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, balanceTag, balanceTv,
          bottomSpace, paymentUserAgreement, rechargeBg, rechargeBtn, rechargeContent,
          rechargeRecordBtn, scrollView, topSpace, tvSpendNumber, tvSpendTip, tvSpendUnit,
          viewRecharge);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
