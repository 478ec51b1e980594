/*
 * Wraps the fragment_full_recharge layout and exposes seven descendants (two RadioButtons, two
 * TextViews, two plain Views and a RecyclerView) along with the ConstraintLayout root. Each
 * inflate path ends in bind, which looks up all seven ids in field order. bind builds the binding
 * only when every lookup succeeds and otherwise throws, naming the first id that failed.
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
 * Typed handles to the views of R.layout.fragment_full_recharge. bind either fills every field or
 * throws, so no field is left null.
 */
public final class FragmentFullRechargeBinding implements ViewBinding {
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

  /**
   * Typed as View, so a view of any class with this id satisfies the lookup; the same holds for
   * wechatCornerView.
   */
  @NonNull
  public final View alipayCornerView;

  @NonNull
  public final View wechatCornerView;

  @NonNull
  public final RecyclerView rechargeRv;

  public FragmentFullRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton alipayTv, @NonNull RadioButton wechatTv, @NonNull TextView alipayView, @NonNull TextView wechatView, @NonNull View alipayCornerView, @NonNull View wechatCornerView, @NonNull RecyclerView rechargeRv) {
    this.rootView = rootView;
    this.alipayTv = alipayTv;
    this.wechatTv = wechatTv;
    this.alipayView = alipayView;
    this.wechatView = wechatView;
    this.alipayCornerView = alipayCornerView;
    this.wechatCornerView = wechatCornerView;
    this.rechargeRv = rechargeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's LayoutParams; the inflater never attaches, and addView
    // below does.
    View root = inflater.inflate(R.layout.fragment_full_recharge, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullRechargeBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.alipayTv;
      // The generic lookup casts to RadioButton at this assignment; a non-RadioButton carrying
      // alipayTv throws ClassCastException.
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

      // Checked last, so rechargeRv is reported as missing only when all six earlier ids were
      // found.
      id = R.id.rechargeRv;
      RecyclerView rechargeRv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup has passed.
      return new FragmentFullRechargeBinding((ConstraintLayout) rootView, alipayTv, wechatTv, alipayView, wechatView, alipayCornerView, wechatCornerView, rechargeRv);
    }
    // id still names the lookup that broke out, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
