package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds the views of activity_exchange_record_list. Every field is non-null once it has been built
 * through bind.
 */
public final class ActivityExchangeRecordListBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView emptyTv;

  @o0_2
  public final LinearLayout emptyView;

  public ActivityExchangeRecordListBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView emptyTv, @o0_2 LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityExchangeRecordListBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityExchangeRecordListBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params. It is added below
    // only when asked, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exchange_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityExchangeRecordListBinding bind(@o0_2 View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId:
    {
      id = R.id.empty_tv;
      TextView emptyTv = d_2.a(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = d_2.a(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new ActivityExchangeRecordListBinding((ConstraintLayout) rootView, emptyTv, emptyView);
    }
    // id still holds the first lookup that came back null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
