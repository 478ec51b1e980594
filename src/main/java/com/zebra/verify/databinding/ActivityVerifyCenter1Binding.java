/*
 * Binds a verification center layout. Its ConstraintLayout root holds an avatar, a verification
 * status image, a no-verify tip, four rule texts each paired with a rule number label, a tip text
 * and a verify button. inflate builds the layout and passes it to bind. bind looks up the thirteen
 * children by id in a fixed order and returns the binding only when all of them are present;
 * otherwise it throws with the name of the first id it could not find. Every field is final and
 * set once in the constructor.
 */
package com.zebra.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;

import verifyres.R;

public final class ActivityVerifyCenter1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView verifyStatus;

  /**
   * The id for this view is tv_no_veifify_tip, spelled exactly that way. A search for the field
   * name alone will not find it in the layout or in bind.
   */
  @NonNull
  public final TextView noVerifyTip;

  /**
   * 规则条款1
   */
  @NonNull
  public final TextView ruleText1;

  /**
   * 规则条款2
   */
  @NonNull
  public final TextView ruleText2;

  /**
   * 规则条款3
   */
  @NonNull
  public final TextView ruleText3;

  /**
   * 规则条款4
   */
  @NonNull
  public final TextView ruleText4;

  /**
   * 规则序号1
   */
  @NonNull
  public final TextView ruleNumber1;

  /**
   * 规则序号2
   */
  @NonNull
  public final TextView ruleNumber2;

  /**
   * 规则序号3
   */
  @NonNull
  public final TextView ruleNumber3;

  /**
   * 规则序号4
   */
  @NonNull
  public final TextView ruleNumber4;

  /**
   * tv_tip and iv_avatar are id names also used by the named-verify binding. Each bind call
   * searches only under its own root, so each binding gets the view from its own layout.
   */
  @NonNull
  public final TextView tip;

  /**
   * 认证按钮
   */
  @NonNull
  public final SleTextButton verifyButton;

  /**
   * Only stores the references, in the same order bind passes them. The four rule texts come
   * before the four rule numbers, so the positional arguments must keep that order.
   */
  public ActivityVerifyCenter1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView verifyStatus, @NonNull TextView noVerifyTip, @NonNull TextView ruleText1,
      @NonNull TextView ruleText2, @NonNull TextView ruleText3, @NonNull TextView ruleText4,
      @NonNull TextView ruleNumber1, @NonNull TextView ruleNumber2, @NonNull TextView ruleNumber3,
      @NonNull TextView ruleNumber4, @NonNull TextView tip, @NonNull SleTextButton verifyButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.verifyStatus = verifyStatus;
    this.noVerifyTip = noVerifyTip;
    this.ruleText1 = ruleText1;
    this.ruleText2 = ruleText2;
    this.ruleText3 = ruleText3;
    this.ruleText4 = ruleText4;
    this.ruleNumber1 = ruleNumber1;
    this.ruleNumber2 = ruleNumber2;
    this.ruleNumber3 = ruleNumber3;
    this.ruleNumber4 = ruleNumber4;
    this.tip = tip;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_center1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCenter1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the error can name the view that was
    // missing.
    int id;
    // The thirteen lookups run in order, and the first null leaves the block. For example, with
    // every rule text present but tv_rule_number_3 absent, id is left at tv_rule_number_3, and
    // tv_rule_number_4, tv_tip and tv_verify are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_verify_status;
      ImageView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_no_veifify_tip;
      TextView noVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (noVerifyTip == null) {
        break missingId;
      }

      id = R.id.tv_rule_1;
      TextView ruleText1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_2;
      TextView ruleText2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_3;
      TextView ruleText3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText3 == null) {
        break missingId;
      }

      id = R.id.tv_rule_4;
      TextView ruleText4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleText4 == null) {
        break missingId;
      }

      id = R.id.tv_rule_number_1;
      TextView ruleNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_number_2;
      TextView ruleNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_rule_number_3;
      TextView ruleNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_rule_number_4;
      TextView ruleNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      // tv_verify must resolve to a SleTextButton. A view of another class under that id throws
      // ClassCastException at this assignment, not the missing-view error.
      SleTextButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The root is cast only after all children have been found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here.
      return new ActivityVerifyCenter1Binding((ConstraintLayout) rootView, avatar, verifyStatus,
          noVerifyTip, ruleText1, ruleText2, ruleText3, ruleText4, ruleNumber1, ruleNumber2,
          ruleNumber3, ruleNumber4, tip, verifyButton);
    }
    // Reached only through a break. The resource name of the missing id is put into the
    // NullPointerException message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
