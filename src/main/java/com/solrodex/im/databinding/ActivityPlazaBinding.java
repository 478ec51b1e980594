/*
 * Inflates the activity_plaza layout resource and holds typed references to its root and its child
 * views, following the ViewBinding contract. Callers can go through inflate, which hands the new
 * root to bind. They can also call bind directly on a root that is already inflated. bind resolves
 * each child by id in a fixed order and only then builds the instance, so a binding it returns has
 * every child field filled. The container field is the root view itself, cast, not a separate
 * child.
 */
package com.solrodex.im.databinding;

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

import app.im.ResourceIds;

public final class ActivityPlazaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivMember;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root instead of looking up
   * an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  public ActivityPlazaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView ivMember, @NonNull ConstraintLayout container, @NonNull View titleBg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivMember = ivMember;
    this.container = container;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; a given parent still
    // shapes the root's layout parameters. With attachToParent true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutId.activity_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlazaBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewId.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_member;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once backBtn and iv_member have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.ViewId.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityPlazaBinding((ConstraintLayout) rootView, backBtn, ivMember, container,
          titleBg, titleTv);
    }
    // id still holds the constant that failed; for example, if backBtn is found but iv_member is
    // not, the message names the iv_member resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
