/*
 * Binds the root and thirteen child views of the high-quality voice message item layout: the voice
 * icon and background, duration text, download progress and error marks, send and unread marks,
 * and an income display. inflate inflates the layout and passes it to bind, and bind can also be
 * called on its own with an existing tree. bind fetches every view by id in declaration order and
 * fails fast with the first missing id, so a returned binding always has all fields set.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.ResourceIds;

public final class RcItemHqVoiceMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIncomeIcon;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final ProgressBar rcDownloadProgress;

  @NonNull
  public final TextView rcDuration;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final ImageView rcVoice;

  @NonNull
  public final LinearLayout rcVoiceBg;

  @NonNull
  public final ImageView rcVoiceDownloadError;

  @NonNull
  public final ImageView rcVoiceSend;

  @NonNull
  public final ImageView rcVoiceUnread;

  @NonNull
  public final TextView tvFreeCard;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeUnit;

  /**
   * No argument checks happen here; bind is the only path in this class that verifies the views
   * exist.
   */
  public RcItemHqVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIncomeIcon, @NonNull LinearLayout llIncome,
      @NonNull ProgressBar rcDownloadProgress, @NonNull TextView rcDuration,
      @NonNull LinearLayout rcLayout, @NonNull ImageView rcVoice, @NonNull LinearLayout rcVoiceBg,
      @NonNull ImageView rcVoiceDownloadError, @NonNull ImageView rcVoiceSend,
      @NonNull ImageView rcVoiceUnread, @NonNull TextView tvFreeCard, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeUnit) {
    this.rootView = rootView;
    this.ivIncomeIcon = ivIncomeIcon;
    this.llIncome = llIncome;
    this.rcDownloadProgress = rcDownloadProgress;
    this.rcDuration = rcDuration;
    this.rcLayout = rcLayout;
    this.rcVoice = rcVoice;
    this.rcVoiceBg = rcVoiceBg;
    this.rcVoiceDownloadError = rcVoiceDownloadError;
    this.rcVoiceSend = rcVoiceSend;
    this.rcVoiceUnread = rcVoiceUnread;
    this.tvFreeCard = tvFreeCard;
    this.tvIncome = tvIncome;
    this.tvIncomeUnit = tvIncomeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemHqVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the inflated root detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemHqVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself; a supplied parent is
    // used only to build LayoutParams, and attaching happens below.
    View root = inflater.inflate(ResourceIds.LayoutId.rc_item_hq_voice_message, parent, false);
    // A true attachToParent with a null parent fails here, because parent is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root because of the cast in the constructor call. Lookups search
   * the views below the root, so a view whose own id matches is not picked up as a child.
   */
  @NonNull
  public static RcItemHqVoiceMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup first records its id, so breaking out carries that id to the code after the
    // block, while a full match returns from inside. If only rc_voice_unread is missing, nine
    // lookups pass and the tenth breaks with rc_voice_unread.
    missingId: {
      id = ResourceIds.ViewId.iv_income_icon;
      ImageView ivIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_download_progress;
      // The lookup's generic type comes from this local, so a view of a class other than
      // ProgressBar under rc_download_progress causes ClassCastException here.
      ProgressBar rcDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcDownloadProgress == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_duration;
      TextView rcDuration = ViewBindings.findChildViewById(rootView, id);
      if (rcDuration == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_layout;
      LinearLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_voice;
      ImageView rcVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcVoice == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_voice_bg;
      LinearLayout rcVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_voice_download_error;
      ImageView rcVoiceDownloadError = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceDownloadError == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_voice_send;
      ImageView rcVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceSend == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_voice_unread;
      ImageView rcVoiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcVoiceUnread == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_free_card;
      TextView tvFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCard == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_income_unit;
      TextView tvIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeUnit == null) {
        break missingId;
      }

      // All thirteen child lookups returned non-null before this point, so the constructor gets no
      // null argument.
      return new RcItemHqVoiceMessageBinding((ConstraintLayout) rootView, ivIncomeIcon, llIncome,
          rcDownloadProgress, rcDuration, rcLayout, rcVoice, rcVoiceBg, rcVoiceDownloadError,
          rcVoiceSend, rcVoiceUnread, tvFreeCard, tvIncome, tvIncomeUnit);
    }
    // The resource name, not the raw int, goes into the message; an id missing from the resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
