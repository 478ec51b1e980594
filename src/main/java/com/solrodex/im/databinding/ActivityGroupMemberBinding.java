/*
 * Binds the activity_group_member layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the one required child and throws if it is absent.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.ResourceIds;

public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView memberList;

  public ActivityGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView memberList) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.memberList = memberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. The view is then
    // added by hand below, which means attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(ResourceIds.LayoutId.activity_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // The root itself serves as containerLayout; the cast throws ClassCastException if the layout
    // root is not a ConstraintLayout.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    int rv_member = ResourceIds.ViewId.rv_member;
    RecyclerView memberList = ViewBindings.findChildViewById(rootView, rv_member);
    if (memberList == null) {
      // getResourceName gives the full resource name of the id, which reads better in the
      // exception than the raw integer.
      String missingId = rootView.getResources().getResourceName(rv_member);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed both as root and as container, so rootView and containerLayout refer to
    // the same view.
    return new ActivityGroupMemberBinding((ConstraintLayout) rootView, rootView2, memberList);
  }
}
