/*
 * Binds the im_filter_bar layout: three RadioButtons, a TextView, a ConstraintLayout Group and a
 * Space under a ConstraintLayout root. Inflate builds the tree and delegates to bind. Bind
 * resolves the six children by id in a fixed order, stopping at the first missing one with a
 * NullPointerException that names it. A holder therefore only exists with all six views set.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImFilterBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton filterAll;

  @NonNull
  public final TextView filterClean;

  @NonNull
  public final RadioButton filterFollowed;

  @NonNull
  public final RadioButton filterFriend;

  @NonNull
  public final Group filterGroup;

  @NonNull
  public final Space filterSpace;

  public ImFilterBarBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton filterAll,
      @NonNull TextView filterClean, @NonNull RadioButton filterFollowed,
      @NonNull RadioButton filterFriend, @NonNull Group filterGroup, @NonNull Space filterSpace) {
    this.rootView = rootView;
    this.filterAll = filterAll;
    this.filterClean = filterClean;
    this.filterFollowed = filterFollowed;
    this.filterFriend = filterFriend;
    this.filterGroup = filterGroup;
    this.filterSpace = filterSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only by the addView below, never by the inflater. Passing true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.im_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFilterBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order: filterAll, filterClean, filterFollowed, filterFriend, filterGroup, filterSpace. With
    // only the three RadioButtons present, the search stops at filterClean and reports it. The
    // Group and Space must exist as views in the tree too, not just as ids.
    missingId: {
      id = R.id.filterAll;
      RadioButton filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filterClean;
      // Here filterClean must be a TextView; a view of another type under this id throws
      // ClassCastException on assignment.
      TextView filterClean = ViewBindings.findChildViewById(rootView, id);
      if (filterClean == null) {
        break missingId;
      }

      id = R.id.filterFollowed;
      RadioButton filterFollowed = ViewBindings.findChildViewById(rootView, id);
      if (filterFollowed == null) {
        break missingId;
      }

      id = R.id.filterFriend;
      RadioButton filterFriend = ViewBindings.findChildViewById(rootView, id);
      if (filterFriend == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      // Group is a ConstraintLayout helper view, so it has to be a descendant of the root like the
      // others to be found.
      Group filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filterSpace;
      Space filterSpace = ViewBindings.findChildViewById(rootView, id);
      if (filterSpace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ImFilterBarBinding((ConstraintLayout) rootView, filterAll, filterClean,
          filterFollowed, filterFriend, filterGroup, filterSpace);
    }
    // Only reached through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
