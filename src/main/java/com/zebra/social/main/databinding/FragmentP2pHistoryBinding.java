package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Typed references to fragment_p2p_history: an empty-state text and container, two RecyclerViews
 * and the refresh layout.
 */
public final class FragmentP2pHistoryBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView emptyTv;

  @o0_2
  public final LinearLayout emptyView;

  @o0_2
  public final RecyclerView p2pHistoryRv;

  @o0_2
  public final SmartRefreshLayout refreshView;

  @o0_2
  public final RecyclerView rvMoreUser;

  public FragmentP2pHistoryBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView emptyTv, @o0_2 LinearLayout emptyView,
      @o0_2 RecyclerView p2pHistoryRv, @o0_2 SmartRefreshLayout refreshView,
      @o0_2 RecyclerView rvMoreUser) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.p2pHistoryRv = p2pHistoryRv;
    this.refreshView = refreshView;
    this.rvMoreUser = rvMoreUser;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @o0_2
  public static FragmentP2pHistoryBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FragmentP2pHistoryBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Detached inflate, so bind always sees the layout root. Attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_p2p_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FragmentP2pHistoryBinding bind(@o0_2 View rootView) {
    int id;
    // Lookups run in a fixed order. The first null leaves id set to that view, and the message
    // names only it.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = (TextView) d_2.a(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) d_2.a(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.p2pHistoryRv;
      RecyclerView p2pHistoryRv = (RecyclerView) d_2.a(rootView, id);
      if (p2pHistoryRv == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // This cast throws ClassCastException if the view with this id is of another class. A null
      // lookup passes the cast and is caught below.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) d_2.a(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_more_user;
      RecyclerView rvMoreUser = (RecyclerView) d_2.a(rootView, id);
      if (rvMoreUser == null) {
        break missingId;
      }

      // The root cast happens last, after all five views are found.
      return new FragmentP2pHistoryBinding((ConstraintLayout) rootView, emptyTv, emptyView,
          p2pHistoryRv, refreshView, rvMoreUser);
    }
    // The name has the package:id/entry form, for example ending in id/rv_more_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
