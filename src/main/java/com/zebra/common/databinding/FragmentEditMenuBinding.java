/*
 * Inflates the fragment_edit_menu layout and binds three TextViews and a WheelContainer under its
 * ConstraintLayout root. Either inflate overload leads to bind, which resolves cancelEdit,
 * completeEdit, editTitle and wheelContainer in that order. bind then returns the binding or
 * throws NullPointerException for the first ID it cannot find.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdeza.widget.wheel_menu.WheelContainer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelEdit;

  @NonNull
  public final TextView completeEdit;

  @NonNull
  public final TextView editTitle;

  /**
   * Typed as WheelContainer from an external widget package, so the view with ID wheelContainer
   * must be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final WheelContainer wheelContainer;

  public FragmentEditMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelEdit, @NonNull TextView completeEdit, @NonNull TextView editTitle,
      @NonNull WheelContainer wheelContainer) {
    this.rootView = rootView;
    this.cancelEdit = cancelEdit;
    this.completeEdit = completeEdit;
    this.editTitle = editTitle;
    this.wheelContainer = wheelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is handled below
    // so bind still receives the layout root.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_edit_menu, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null lookup skips construction; id holds the ID that
    // failed.
    missingId: {
      id = ResourceIds.ViewIds.cancelEdit;
      TextView cancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelEdit == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.completeEdit;
      TextView completeEdit = ViewBindings.findChildViewById(rootView, id);
      if (completeEdit == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.editTitle;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.wheelContainer;
      // This is the last lookup, so reaching the constructor call means all four children exist
      // with the expected types.
      WheelContainer wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout root to be that type.
      return new FragmentEditMenuBinding((ConstraintLayout) rootView, cancelEdit, completeEdit,
          editTitle, wheelContainer);
    }
    // For example, if editTitle is absent, cancelEdit and completeEdit have resolved,
    // wheelContainer is never searched, and the message names editTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
