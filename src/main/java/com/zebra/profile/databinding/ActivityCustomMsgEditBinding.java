/*
 * Exposes the twenty-three child views of one layout as typed fields next to its ConstraintLayout
 * root. inflate builds the tree from the layout resource and hands it to bind. bind looks up every
 * child by id in a fixed order and throws a NullPointerException naming the first missing id, so a
 * returned binding never holds a null field. The search reaches any depth under the root, so how
 * these views are nested does not affect the lookups.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor, which bind calls only after every lookup
 * succeeds.
 */
public final class ActivityCustomMsgEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgAudio;

  @NonNull
  public final View bgContainer;

  @NonNull
  public final EditText etTxt;

  @NonNull
  public final ImageView ivAudioAnim;

  @NonNull
  public final ImageView ivAudioDel;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final ImageView ivImgDel;

  /**
   * Found by id like the other children, unlike the root, which is never looked up. It is
   * therefore a different ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAudioError;

  @NonNull
  public final TextView tvAudioLabel;

  @NonNull
  public final TextView tvAudioStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvImgError;

  @NonNull
  public final TextView tvImgLabel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final TextView tvTxtCount;

  @NonNull
  public final TextView tvTxtError;

  @NonNull
  public final TextView tvTxtLabel;

  /**
   * Parameter order matches the order bind passes the views. With this many TextView parameters of
   * the same type, a swapped argument would compile and bind a field to the wrong view.
   */
  public ActivityCustomMsgEditBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAudio,
      @NonNull View bgContainer, @NonNull EditText etTxt, @NonNull ImageView ivAudioAnim,
      @NonNull ImageView ivAudioDel, @NonNull ImageView ivAudioStatus, @NonNull ImageView ivImg,
      @NonNull ImageView ivImgBg, @NonNull ImageView ivImgDel,
      @NonNull ConstraintLayout scrollContent, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAudioError, @NonNull TextView tvAudioLabel,
      @NonNull TextView tvAudioStatus, @NonNull TextView tvDelete, @NonNull TextView tvImgError,
      @NonNull TextView tvImgLabel, @NonNull TextView tvSave, @NonNull TextView tvTip,
      @NonNull TextView tvTipLabel, @NonNull TextView tvTxtCount, @NonNull TextView tvTxtError,
      @NonNull TextView tvTxtLabel) {
    this.rootView = rootView;
    this.bgAudio = bgAudio;
    this.bgContainer = bgContainer;
    this.etTxt = etTxt;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAudioDel = ivAudioDel;
    this.ivAudioStatus = ivAudioStatus;
    this.ivImg = ivImg;
    this.ivImgBg = ivImgBg;
    this.ivImgDel = ivImgDel;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.tvAudioError = tvAudioError;
    this.tvAudioLabel = tvAudioLabel;
    this.tvAudioStatus = tvAudioStatus;
    this.tvDelete = tvDelete;
    this.tvImgError = tvImgError;
    this.tvImgLabel = tvImgLabel;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTipLabel = tvTipLabel;
    this.tvTxtCount = tvTxtCount;
    this.tvTxtError = tvTxtError;
    this.tvTxtLabel = tvTxtLabel;
  }

  /**
   * Returns the root passed to bind, not scrollContent or any other ConstraintLayout field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomMsgEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. The result is the inflated root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(com.zebra.profile.Resources2.Layouts.activity_custom_msg_edit, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomMsgEditBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int i;
    // Labeled block used as a single exit for all failures; success returns from inside it.
    missingId: {
      i = com.zebra.profile.Resources2.Ids.bg_audio;
      // findChildViewById returns null when no descendant of rootView has this id. The assignment
      // casts the result to the declared type and throws ClassCastException if the view with that
      // id is of another class.
      View bgAudio = ViewBindings.findChildViewById(rootView, i);
      if (bgAudio == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.bg_container;
      View bgContainer = ViewBindings.findChildViewById(rootView, i);
      if (bgContainer == null) {
        break missingId;
      }
      // Assigned to an EditText, so the view under this id must be an EditText or one of its
      // subclasses.
      i = com.zebra.profile.Resources2.Ids.et_txt;
      EditText etTxt = ViewBindings.findChildViewById(rootView, i);
      if (etTxt == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.iv_audio_anim;
      ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, i);
      if (ivAudioAnim == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.iv_audio_del;
      ImageView ivAudioDel = ViewBindings.findChildViewById(rootView, i);
      if (ivAudioDel == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, i);
      if (ivAudioStatus == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, i);
      if (ivImg == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.iv_img_bg;
      ImageView ivImgBg = ViewBindings.findChildViewById(rootView, i);
      if (ivImgBg == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.iv_img_del;
      ImageView ivImgDel = ViewBindings.findChildViewById(rootView, i);
      if (ivImgDel == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.scrollContent;
      ConstraintLayout scrollContent = ViewBindings.findChildViewById(rootView, i);
      if (scrollContent == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, i);
      if (scrollView == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_audio_error;
      TextView tvAudioError = ViewBindings.findChildViewById(rootView, i);
      if (tvAudioError == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_audio_label;
      TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, i);
      if (tvAudioLabel == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_audio_status;
      TextView tvAudioStatus = ViewBindings.findChildViewById(rootView, i);
      if (tvAudioStatus == null) {
        break missingId;
      }
      // Lookups continue in constructor order. When several views are missing, the exception
      // reports only the earliest one in this sequence.
      i = com.zebra.profile.Resources2.Ids.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, i);
      if (tvDelete == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_img_error;
      TextView tvImgError = ViewBindings.findChildViewById(rootView, i);
      if (tvImgError == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_img_label;
      TextView tvImgLabel = ViewBindings.findChildViewById(rootView, i);
      if (tvImgLabel == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, i);
      if (tvSave == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, i);
      if (tvTip == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tvTipLabel;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, i);
      if (tvTipLabel == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_txt_count;
      TextView tvTxtCount = ViewBindings.findChildViewById(rootView, i);
      if (tvTxtCount == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_txt_error;
      TextView tvTxtError = ViewBindings.findChildViewById(rootView, i);
      if (tvTxtError == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.tv_txt_label;
      // Last lookup. Passing it means every required child exists, so the construction below
      // cannot receive null.
      TextView tvTxtLabel = ViewBindings.findChildViewById(rootView, i);
      if (tvTxtLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all twenty-three child lookups have succeeded.
      return new ActivityCustomMsgEditBinding((ConstraintLayout) rootView, bgAudio, bgContainer,
          etTxt, ivAudioAnim, ivAudioDel, ivAudioStatus, ivImg, ivImgBg, ivImgDel, scrollContent,
          scrollView, tvAudioError, tvAudioLabel, tvAudioStatus, tvDelete, tvImgError, tvImgLabel,
          tvSave, tvTip, tvTipLabel, tvTxtCount, tvTxtError, tvTxtLabel);
    }
    // Runs only after a break. getResourceName converts the id in i to package:type/name text, and
    // it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
