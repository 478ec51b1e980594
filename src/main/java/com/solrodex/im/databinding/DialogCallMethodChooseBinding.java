/*
 * Inflates the dialog_call_method_choose layout and exposes its LinearLayout root, three
 * SleLinearLayout children and two TextViews as final fields. inflate can attach the root to a
 * parent by hand and then delegates to bind. bind checks five child ids in order before it
 * constructs the binding and throws on the first one that is absent. The container field is the
 * root itself rather than a separate child.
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

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import app.im.ResourceIds;

public final class DialogCallMethodChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SleLinearLayout cancelLayout;

  @NonNull
  public final SleLinearLayout videoCallLayout;

  @NonNull
  public final SleLinearLayout voiceCallLayout;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView videoCallText;

  @NonNull
  public final TextView voiceCallText;

  public DialogCallMethodChooseBinding(@NonNull LinearLayout rootView,
      @NonNull SleLinearLayout cancelLayout, @NonNull SleLinearLayout videoCallLayout,
      @NonNull SleLinearLayout voiceCallLayout, @NonNull LinearLayout container,
      @NonNull TextView videoCallText, @NonNull TextView voiceCallText) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.videoCallLayout = videoCallLayout;
    this.voiceCallLayout = voiceCallLayout;
    this.container = container;
    this.videoCallText = videoCallText;
    this.voiceCallText = voiceCallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallMethodChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form; the returned root has no parent and no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallMethodChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from it
    // without adding the view. Attaching happens on the next lines instead, so bind sees the same
    // root on either path.
    View root = inflater.inflate(ResourceIds.LayoutId.dialog_call_method_choose, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallMethodChooseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // The lookup order ll_cancel, ll_video_call, ll_voice_call, tv_video_call, tv_voice_call
      // decides which id is reported when more than one is absent. For example, with both
      // ll_cancel and tv_voice_call missing, only ll_cancel is named.
      id = ResourceIds.ViewId.ll_cancel;
      // findChildViewById is generic, so if the view with this id is of another class, the
      // assignment throws ClassCastException instead of breaking out of the block.
      SleLinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.ll_video_call;
      SleLinearLayout videoCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCallLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.ll_voice_call;
      SleLinearLayout voiceCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three layout
      // lookups have succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = ResourceIds.ViewId.tv_video_call;
      TextView videoCallText = ViewBindings.findChildViewById(rootView, id);
      if (videoCallText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_voice_call;
      TextView voiceCallText = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallText == null) {
        break missingId;
      }

      return new DialogCallMethodChooseBinding((LinearLayout) rootView, cancelLayout, videoCallLayout,
          voiceCallLayout, container, videoCallText, voiceCallText);
    }
    // getResourceName turns the numeric value left in id into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
