/*
 * View binding for a list screen whose ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayout and an empty-state TextView. inflate creates the layout unattached, adds it
 * to the parent only when attachToParent is true, and hands the root to bind. bind finds the
 * recycler view, the refresh layout and the empty text by id in that order. It builds the binding
 * only if all three are present, and otherwise it throws NullPointerException naming the first id
 * that is absent.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.ResourceIds;

public final class CommonRefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  @NonNull
  public final TextView emptyTv;

  public CommonRefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commonRecyclerview,
      @NonNull SmartRefreshLayout commonRefreshLayout, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.commonRecyclerview = commonRecyclerview;
    this.commonRefreshLayout = commonRefreshLayout;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root has no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(ResourceIds.LayoutIds.common_refresh_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a break id points at the child that could not be
      // found.
      id = ResourceIds.ViewIds.common_recyclerview;
      RecyclerView commonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.common_refresh_layout;
      SmartRefreshLayout commonRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails before the binding is built.
      return new CommonRefreshListBinding((ConstraintLayout) rootView, commonRecyclerview,
          commonRefreshLayout, emptyTv);
    }
    // getResourceName turns the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
