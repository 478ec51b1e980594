/*
 * Gives typed access to the views of the dialog_newcomer_guide layout, so callers need no lookups
 * of their own. The two inflate overloads build the view tree and pass its root to bind, and bind
 * can also be called directly on a root that is already inflated. bind casts the root and finds
 * eleven required children by ID in a fixed order. It then either returns a binding holding all of
 * them or throws, naming the first ID it could not find. Every field is final and set once in the
 * constructor, so the binding keeps the views found at bind time.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewcomerGuideBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes this same object for
   * constraintlayout as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up on its own: bind passes the cast root for both this field and rootView, so the
   * two always refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * ConstraintLayout Group widgets: setting a Group's visibility applies it to every view whose ID
   * the Group references, so callers can show or hide a set of views at once.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivRedPkg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAlipayTip;

  /**
   * Needs the view at tv_get_now to be a SleTextButton or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final SleTextButton tvGetNow;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvYuan;

  public DialogNewcomerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull Group groupFirst,
      @NonNull Group groupSecond, @NonNull ImageView ivRed, @NonNull ImageView ivRedPkg,
      @NonNull ImageView ivTitle, @NonNull TextView tv1, @NonNull TextView tvAlipayTip,
      @NonNull SleTextButton tvGetNow, @NonNull TextView tvGot, @NonNull TextView tvMoney,
      @NonNull TextView tvYuan) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogNewcomerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewcomerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so a given parent only supplies layout
    // parameters; attaching happens below through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_newcomer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewcomerGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break out of this labeled block
    // leaves id holding the ID that failed; only the first missing ID in this order is ever
    // reported.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout dialogNewcomer = (ConstraintLayout) rootView;

      id = R.id.group_first;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the ID.
      Group groupFirst = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_red_pkg;
      ImageView ivRedPkg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedPkg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_alipay_tip;
      TextView tvAlipayTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayTip == null) {
        break missingId;
      }

      id = R.id.tv_get_now;
      SleTextButton tvGetNow = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvGetNow == null) {
        break missingId;
      }

      id = R.id.tv_got;
      TextView tvGot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast root fills both the rootView and constraintlayout parameters.
      return new DialogNewcomerGuideBinding(dialogNewcomer, dialogNewcomer, groupFirst,
          groupSecond, ivRed, ivRedPkg, ivTitle, tv1, tvAlipayTip, tvGetNow, tvGot, tvMoney, tvYuan
      );
    }
    // Reached only through a break, because the success path returns inside the block. For
    // example, a missing tv_got leaves id at R.id.tv_got, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
