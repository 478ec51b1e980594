/*
 * Inflates the dialog_fraud_reminder layout and gives typed access to its ConstraintLayout root
 * and seven children: a nested ConstraintLayout, three ImageViews, two TextViews and a plain View.
 * inflate hands the new root to bind. bind resolves the children by id in a fixed order and
 * constructs the binding only when all seven are found, so a binding returned by bind or inflate
 * has no null fields.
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

public final class DialogFraudReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child found by id cl_content, distinct from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final ImageView topIcon;

  /**
   * Bound to id tv_get; the field name and the id differ, so the constant in bind is what links
   * this field to the layout.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tipText;

  /**
   * Typed only as View, so bind accepts whatever view class carries the id view_position.
   */
  @NonNull
  public final View positionView;

  public DialogFraudReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull ImageView textIcon, @NonNull ImageView topIcon, @NonNull TextView label,
      @NonNull TextView tipText, @NonNull View positionView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.textIcon = textIcon;
    this.topIcon = topIcon;
    this.label = label;
    this.tipText = tipText;
    this.positionView = positionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraudReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraudReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a parent only informs the root's layout parameters. addView
    // below does the attaching and throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(ResourceIds.LayoutId.dialog_fraud_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraudReminderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // cl_content is checked first; for example, if it and iv_close are both absent, the message
      // names cl_content.
      id = ResourceIds.ViewId.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_text;
      ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_top;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_get;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.view_position;
      View positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups, so a root of
      // another type throws ClassCastException instead of a missing-id report.
      return new DialogFraudReminderBinding((ConstraintLayout) rootView, contentLayout, closeIcon,
          textIcon, topIcon, label, tipText, positionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
