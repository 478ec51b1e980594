package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Holds references for R.layout.activity_message_notification_setting. rootView2 is the same
 * object as rootView, not a separate child view.
 */
public final class ActivityMessageNotificationSettingBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final SleConstraintLayout clNoticeVoice;

  @o0_2
  public final SleConstraintLayout clTop;

  @o0_2
  public final SleConstraintLayout clVibration;

  @o0_2
  public final ImageView ivSwitchNoticeVoice;

  @o0_2
  public final ImageView ivSwitchTop;

  @o0_2
  public final ImageView ivSwitchVibration;

  @o0_2
  public final ConstraintLayout rootView2;

  public ActivityMessageNotificationSettingBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 SleConstraintLayout clNoticeVoice, @o0_2 SleConstraintLayout clTop,
      @o0_2 SleConstraintLayout clVibration, @o0_2 ImageView ivSwitchNoticeVoice,
      @o0_2 ImageView ivSwitchTop, @o0_2 ImageView ivSwitchVibration,
      @o0_2 ConstraintLayout rootView2) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityMessageNotificationSettingBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityMessageNotificationSettingBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_message_notification_setting, parent, false);
    // Attaching needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityMessageNotificationSettingBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, with id naming that view.
    missingId: {
      id = R.id.cl_notice_voice;
      SleConstraintLayout clNoticeVoice = d_2.a(rootView, id);
      if (clNoticeVoice == null) {
        break missingId;
      }

      id = R.id.cl_top;
      SleConstraintLayout clTop = d_2.a(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_vibration;
      SleConstraintLayout clVibration = d_2.a(rootView, id);
      if (clVibration == null) {
        break missingId;
      }

      id = R.id.iv_switch_notice_voice;
      ImageView ivSwitchNoticeVoice = d_2.a(rootView, id);
      if (ivSwitchNoticeVoice == null) {
        break missingId;
      }

      id = R.id.iv_switch_top;
      ImageView ivSwitchTop = d_2.a(rootView, id);
      if (ivSwitchTop == null) {
        break missingId;
      }

      id = R.id.iv_switch_vibration;
      ImageView ivSwitchVibration = d_2.a(rootView, id);
      if (ivSwitchVibration == null) {
        break missingId;
      }

      // No lookup happens here. The root is reused as rootView2, so this step can never trigger
      // the missing-view error, only a ClassCastException for a root of another type.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ActivityMessageNotificationSettingBinding((ConstraintLayout) rootView,
          clNoticeVoice, clTop, clVibration, ivSwitchNoticeVoice, ivSwitchTop, ivSwitchVibration,
          rootView2);
    }
    // Reports the first missing id by full resource name, for example ending in "id/cl_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
