/*
 * Wraps the fragment_half_recharge layout and exposes twelve descendants and the ConstraintLayout
 * root. The first seven ids and their field types match FragmentFullRechargeBinding; the next five
 * add rechargeBtn, otherBtn, balanceValueTv, contentLayout and outsideView. Both inflate overloads
 * end in bind. bind looks up the twelve ids in field order and throws on the first one absent, so
 * a binding exists only when the whole set is present.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.fragment_half_recharge. bind either fills every field or
 * throws, so no field is left null.
 */
public final class FragmentHalfRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton alipayTv;

  @NonNull
  public final RadioButton wechatTv;

  @NonNull
  public final TextView alipayView;

  @NonNull
  public final TextView wechatView;

  @NonNull
  public final View alipayCornerView;

  @NonNull
  public final View wechatCornerView;

  @NonNull
  public final RecyclerView rechargeRv;

  @NonNull
  public final TextView rechargeBtn;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup; outsideView is
   * typed the same way.
   */
  @NonNull
  public final View otherBtn;

  @NonNull
  public final TextView balanceValueTv;

  /**
   * A nested ConstraintLayout found below the root; it has the same type as rootView but is a
   * distinct view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View outsideView;

  /**
   * Stores all thirteen references as given; nothing here checks them, so only bind guarantees
   * that none is null.
   */
  public FragmentHalfRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton alipayTv, @NonNull RadioButton wechatTv, @NonNull TextView alipayView, @NonNull TextView wechatView, @NonNull View alipayCornerView, @NonNull View wechatCornerView, @NonNull RecyclerView rechargeRv, @NonNull TextView rechargeBtn, @NonNull View otherBtn, @NonNull TextView balanceValueTv, @NonNull ConstraintLayout contentLayout, @NonNull View outsideView) {
    this.rootView = rootView;
    this.alipayTv = alipayTv;
    this.wechatTv = wechatTv;
    this.alipayView = alipayView;
    this.wechatView = wechatView;
    this.alipayCornerView = alipayCornerView;
    this.wechatCornerView = wechatCornerView;
    this.rechargeRv = rechargeRv;
    this.rechargeBtn = rechargeBtn;
    this.otherBtn = otherBtn;
    this.balanceValueTv = balanceValueTv;
    this.contentLayout = contentLayout;
    this.outsideView = outsideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching is done by the explicit
    // addView.
    View root = inflater.inflate(R.layout.fragment_half_recharge, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfRechargeBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.alipayTv;
      // The generic lookup casts to RadioButton here; a view of another class with this id throws
      // ClassCastException rather than breaking out.
      RadioButton alipayTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayTv == null) {
        break missingId;
      }

      id = R.id.wechatTv;
      RadioButton wechatTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatTv == null) {
        break missingId;
      }

      id = R.id.alipayView;
      TextView alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = R.id.wechatView;
      TextView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      id = R.id.alipay_corner_view;
      View alipayCornerView = ViewBindings.findChildViewById(rootView, id);
      if (alipayCornerView == null) {
        break missingId;
      }

      id = R.id.wechat_corner_view;
      View wechatCornerView = ViewBindings.findChildViewById(rootView, id);
      if (wechatCornerView == null) {
        break missingId;
      }

      id = R.id.rechargeRv;
      RecyclerView rechargeRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRv == null) {
        break missingId;
      }

      id = R.id.rechargeBtn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.otherBtn;
      View otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.balanceValueTv;
      TextView balanceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceValueTv == null) {
        break missingId;
      }

      // Eleventh in the order: if content_layout and outside_view are both absent, only
      // content_layout is reported, because the block is left at the first failure.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.outside_view;
      View outsideView = ViewBindings.findChildViewById(rootView, id);
      if (outsideView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, only
      // after all twelve lookups have succeeded.
      return new FragmentHalfRechargeBinding((ConstraintLayout) rootView, alipayTv, wechatTv, alipayView, wechatView, alipayCornerView, wechatCornerView, rechargeRv, rechargeBtn, otherBtn, balanceValueTv, contentLayout, outsideView);
    }
    // id holds the failed lookup, which getResourceName expands into the package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
