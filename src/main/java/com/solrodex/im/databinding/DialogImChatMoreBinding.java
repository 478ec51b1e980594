/*
 * Inflates the dialog_im_chat_more layout and binds its LinearLayout root and two SleTextButton
 * children, tv_black and tv_report, into a ViewBinding. inflate attaches the root to a parent only
 * on request and then calls bind. bind needs both buttons to be present before it constructs the
 * binding.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;

import app.im.ResourceIds;

public final class DialogImChatMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SleTextButton blackButton;

  @NonNull
  public final SleTextButton reportButton;

  public DialogImChatMoreBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton blackButton, @NonNull SleTextButton reportButton) {
    this.rootView = rootView;
    this.blackButton = blackButton;
    this.reportButton = reportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutId.dialog_im_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImChatMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // tv_black is checked before tv_report, so if both are absent only tv_black is named in the
      // exception.
      id = ResourceIds.ViewId.tv_black;
      SleTextButton blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_report;
      SleTextButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new DialogImChatMoreBinding((LinearLayout) rootView, blackButton, reportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
