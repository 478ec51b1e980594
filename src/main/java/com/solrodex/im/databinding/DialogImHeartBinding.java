/*
 * Inflates the dialog_im_heart layout and holds its ConstraintLayout root, two ImageViews and four
 * TextViews as final fields. Creation runs inflate, then an optional manual attach to a parent,
 * then bind. bind finds the six children by id in order and constructs the binding only after
 * every lookup succeeds. A missing child ends bind with a NullPointerException naming the first
 * absent id.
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

public final class DialogImHeartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView myHeadIcon;

  @NonNull
  public final ImageView otherHeadIcon;

  @NonNull
  public final TextView duText;

  /**
   * Bound to tv_heart, which DialogConversationSortModeBinding expects to be a SleTextButton. Here
   * it is typed only as TextView, and ids are resolved separately under each layout's root.
   */
  @NonNull
  public final TextView heartText;

  @NonNull
  public final TextView heartValueTitleText;

  @NonNull
  public final TextView tipText;

  public DialogImHeartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myHeadIcon, @NonNull ImageView otherHeadIcon,
      @NonNull TextView duText, @NonNull TextView heartText,
      @NonNull TextView heartValueTitleText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.myHeadIcon = myHeadIcon;
    this.otherHeadIcon = otherHeadIcon;
    this.duText = duText;
    this.heartText = heartText;
    this.heartValueTitleText = heartValueTitleText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. parent may be null only when attachToParent is false, since addView
    // is called on it otherwise.
    View root = inflater.inflate(ResourceIds.LayoutId.dialog_im_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImHeartBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // The lookup order iv_my_head, iv_other_head, tv_du, tv_heart, tv_heart_value_title, tv_tip
      // decides the reported id. For example, with tv_du and tv_tip missing, the message names
      // tv_du.
      id = ResourceIds.ViewId.iv_my_head;
      ImageView myHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (myHeadIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_other_head;
      ImageView otherHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherHeadIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_du;
      TextView duText = ViewBindings.findChildViewById(rootView, id);
      if (duText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_heart;
      TextView heartText = ViewBindings.findChildViewById(rootView, id);
      if (heartText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_heart_value_title;
      TextView heartValueTitleText = ViewBindings.findChildViewById(rootView, id);
      if (heartValueTitleText == null) {
        break missingId;
      }

      // tv_tip is also bound by DialogFraudReminderBinding; this lookup searches only below this
      // rootView.
      id = ResourceIds.ViewId.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups, so a wrong root type
      // throws ClassCastException.
      return new DialogImHeartBinding((ConstraintLayout) rootView, myHeadIcon, otherHeadIcon, duText,
          heartText, heartValueTitleText, tipText);
    }
    // id still holds the last constant assigned before the break, which belongs to the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
