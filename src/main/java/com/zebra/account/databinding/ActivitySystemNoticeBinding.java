/*
 * Inflates the system notice layout and binds its root, its refresh layout and its two
 * RecyclerViews into final fields. Both inflate overloads end in bind, which finds the three views
 * in order and builds the binding only when all of them exist.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.activity_system_notice. bind either fills every field or
 * throws, so no field is left null.
 */
public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTabs;

  public ActivitySystemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTabs) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvTabs = rvTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root stays the layout itself; the parent, which must be non-null
    // when attachToParent is true, gets it through addView.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // Looked up first, so if refresh_layout and rv_tabs are both absent, the exception names
      // refresh_layout.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for the
      // cast to work.
      return new ActivitySystemNoticeBinding((ConstraintLayout) rootView, refreshLayout, rvList, rvTabs);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
