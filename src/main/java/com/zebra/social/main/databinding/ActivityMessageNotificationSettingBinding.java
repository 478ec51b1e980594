/*
 * Holds typed references to the message notification setting layout: three SleConstraintLayout
 * containers, three ImageViews and the root. inflate builds
 * R.layout.activity_message_notification_setting and passes its root to bind. bind finds the six
 * children by id in order and throws at the first one that is missing. When bind builds the
 * binding, rootView and rootView2 are the same object.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMessageNotificationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleConstraintLayout clNoticeVoice;

  @NonNull
  public final SleConstraintLayout clTop;

  @NonNull
  public final SleConstraintLayout clVibration;

  @NonNull
  public final ImageView ivSwitchNoticeVoice;

  @NonNull
  public final ImageView ivSwitchTop;

  @NonNull
  public final ImageView ivSwitchVibration;

  /**
   * bind fills this by casting the root, not by a lookup, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  /**
   * Does not check that rootView2 equals rootView; a caller using this constructor directly could
   * pass two different views.
   */
  public ActivityMessageNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleConstraintLayout clNoticeVoice, @NonNull SleConstraintLayout clTop,
      @NonNull SleConstraintLayout clVibration, @NonNull ImageView ivSwitchNoticeVoice,
      @NonNull ImageView ivSwitchTop, @NonNull ImageView ivSwitchVibration,
      @NonNull ConstraintLayout rootView2) {
    this.rootView = rootView;
    this.clNoticeVoice = clNoticeVoice;
    this.clTop = clTop;
    this.clVibration = clVibration;
    this.ivSwitchNoticeVoice = ivSwitchNoticeVoice;
    this.ivSwitchTop = ivSwitchTop;
    this.ivSwitchVibration = ivSwitchVibration;
    this.rootView2 = rootView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent can supply layout params without the root being
    // added to it yet.
    View root = inflater.inflate(R.layout.activity_message_notification_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup first records its id, so a null result breaks out with id naming that view. If
    // cl_top is missing, for example, id is R.id.cl_top and the four lookups after it never run.
    missingId: {
      id = R.id.cl_notice_voice;
      SleConstraintLayout clNoticeVoice = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeVoice == null) {
        break missingId;
      }

      id = R.id.cl_top;
      SleConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_vibration;
      SleConstraintLayout clVibration = ViewBindings.findChildViewById(rootView, id);
      if (clVibration == null) {
        break missingId;
      }

      id = R.id.iv_switch_notice_voice;
      ImageView ivSwitchNoticeVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchNoticeVoice == null) {
        break missingId;
      }

      id = R.id.iv_switch_top;
      ImageView ivSwitchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchTop == null) {
        break missingId;
      }

      id = R.id.iv_switch_vibration;
      ImageView ivSwitchVibration = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchVibration == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot trigger the break; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ActivityMessageNotificationSettingBinding((ConstraintLayout) rootView,
          clNoticeVoice, clTop, clVibration, ivSwitchNoticeVoice, ivSwitchTop, ivSwitchVibration,
          rootView2);
    }
    // Only reached through a break; the numeric id is turned into its resource name so the
    // exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
