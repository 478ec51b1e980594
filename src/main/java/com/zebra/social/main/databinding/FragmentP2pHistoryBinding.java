/*
 * Gives typed access to the fragment_p2p_history layout. The binding holds two RecyclerViews, a
 * SmartRefreshLayout, and the LinearLayout and TextView found at empty_view and empty_tv. inflate
 * builds the tree and delegates to bind. bind finds these five children by ID in a fixed order and
 * throws on the first one missing. The root is cast to ConstraintLayout only after all five were
 * found.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentP2pHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView p2pHistoryRv;

  /**
   * Needs the view at refreshView to be a SmartRefreshLayout or a subclass, or the cast in bind
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvMoreUser;

  public FragmentP2pHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView p2pHistoryRv, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvMoreUser) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.p2pHistoryRv = p2pHistoryRv;
    this.refreshView = refreshView;
    this.rvMoreUser = rvMoreUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentP2pHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching the root, so a parent here only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_p2p_history, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, and this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentP2pHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break out of this block carries the failing ID to the
    // throw; later lookups are skipped.
    missingId: {
      id = R.id.empty_tv;
      // findChildViewById searches only the views below rootView and returns null when none has
      // the ID.
      TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.p2pHistoryRv;
      RecyclerView p2pHistoryRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (p2pHistoryRv == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rv_more_user;
      RecyclerView rvMoreUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMoreUser == null) {
        break missingId;
      }

      // The root cast happens after all five lookups succeed, so a non-ConstraintLayout root
      // surfaces only when every child is present.
      return new FragmentP2pHistoryBinding((ConstraintLayout) rootView, emptyTv, emptyView,
          p2pHistoryRv, refreshView, rvMoreUser);
    }
    // For example, if rv_more_user is missing, the four earlier lookups succeed, id ends at
    // R.id.rv_more_user, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
