/*
 * Binds the LinearLayout root and two text views of the information notification item layout;
 * inflate inflates the layout and calls bind, which throws if either text view is absent.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.ResourceIds;

public final class RcItemInformationNotificationMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rcEdit;

  @NonNull
  public final TextView rcMsg;

  /**
   * Fields are assigned without checks; bind supplies validated views.
   */
  public RcItemInformationNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcEdit, @NonNull TextView rcMsg) {
    this.rootView = rootView;
    this.rcEdit = rcEdit;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; a non-null parent only supplies
    // LayoutParams.
    View root = inflater.inflate(ResourceIds.LayoutId.rc_item_information_notification_message,
        parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast below. rc_edit is checked before rc_msg, so when
   * both are missing the error names rc_edit.
   */
  @NonNull
  public static RcItemInformationNotificationMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewId.rc_edit;
      TextView rcEdit = ViewBindings.findChildViewById(rootView, id);
      if (rcEdit == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_msg;
      TextView rcMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcMsg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new RcItemInformationNotificationMessageBinding((LinearLayout) rootView, rcEdit,
          rcMsg);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
