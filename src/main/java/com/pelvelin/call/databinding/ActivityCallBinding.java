/*
 * Wraps the activity_call layout in typed fields so callers need not look views up by id. The
 * inflate overloads create the view tree and pass it to bind. bind requires the fl_content child
 * and throws if it is missing.
 */
package com.pelvelin.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvelin.call.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout root;

  /**
   * bind passes the same ConstraintLayout for both rootView and root.
   */
  public ActivityCallBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching.
    // Attaching later with addView keeps the inflated view as the value handed to bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    final int id = R.id.fl_content;
    FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
    // A missing fl_content fails at once, naming the resource, instead of leaving a null field.
    if (flContent == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    ConstraintLayout root = (ConstraintLayout) rootView;
    return new ActivityCallBinding((ConstraintLayout) rootView, flContent, root);
  }
}
