/*
 * Gives typed, direct access to the root and fifteen child views of the chat input panel layout,
 * so callers do not repeat id lookups. A binding comes from either of the two inflate methods,
 * which inflate the layout and hand the result to bind, or from calling bind directly on a tree
 * that is already inflated. bind resolves every child by id and either returns a fully populated
 * binding or throws on the first view it cannot find. All fields are final and set once, so one
 * binding is tied to exactly one view tree.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;

import io.rong.imkit.widget.RongEditText;

import app.im.ResourceIds;

public final class RcExtensionInputPanelBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; the children that bind resolves are
   * looked up beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final RongEditText editBtn;

  @NonNull
  public final ImageView inputPanelAddBtn;

  @NonNull
  public final ConstraintLayout inputPanelAddOrSend;

  @NonNull
  public final ImageView inputPanelEmojiBtn;

  @NonNull
  public final SleTextButton inputPanelSendBtn;

  @NonNull
  public final ImageView inputPanelVoiceToggle;

  @NonNull
  public final ImageView ivImActionCall;

  @NonNull
  public final ImageView ivImActionEmoji;

  @NonNull
  public final ImageView ivImActionGift;

  @NonNull
  public final ImageView ivImActionImage;

  @NonNull
  public final TextView pressToSpeechBtn;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgGray;

  /**
   * Stores the arguments without checking them; bind is the path that guarantees every view is
   * non-null and comes from the same tree.
   */
  public RcExtensionInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout clAction,
      @NonNull RongEditText editBtn, @NonNull ImageView inputPanelAddBtn,
      @NonNull ConstraintLayout inputPanelAddOrSend, @NonNull ImageView inputPanelEmojiBtn,
      @NonNull SleTextButton inputPanelSendBtn, @NonNull ImageView inputPanelVoiceToggle,
      @NonNull ImageView ivImActionCall, @NonNull ImageView ivImActionEmoji,
      @NonNull ImageView ivImActionGift, @NonNull ImageView ivImActionImage,
      @NonNull TextView pressToSpeechBtn, @NonNull View viewBg, @NonNull View viewBgGray) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clAction = clAction;
    this.editBtn = editBtn;
    this.inputPanelAddBtn = inputPanelAddBtn;
    this.inputPanelAddOrSend = inputPanelAddOrSend;
    this.inputPanelEmojiBtn = inputPanelEmojiBtn;
    this.inputPanelSendBtn = inputPanelSendBtn;
    this.inputPanelVoiceToggle = inputPanelVoiceToggle;
    this.ivImActionCall = ivImActionCall;
    this.ivImActionEmoji = ivImActionEmoji;
    this.ivImActionGift = ivImActionGift;
    this.ivImActionImage = ivImActionImage;
    this.pressToSpeechBtn = pressToSpeechBtn;
    this.viewBg = viewBg;
    this.viewBgGray = viewBgGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here and done by hand below, so the inflated root, not the parent,
    // is what bind receives; a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(ResourceIds.LayoutId.rc_extension_input_panel, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the cast at construction throws ClassCastException.
   * Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
   * and their subtrees, not the root itself.
   */
  @NonNull
  public static RcExtensionInputPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so on a break it holds the id that failed; on success the
    // return inside the block skips the throw. If edit_btn and view_bg are both absent, the search
    // stops at edit_btn, the third check, and only that id is reported.
    missingId: {
      id = ResourceIds.ViewId.barrier_bottom;
      // The lookup is generic, so a view under this id that has another class fails with
      // ClassCastException at this assignment instead of the missing-view error.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.edit_btn;
      RongEditText editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.input_panel_add_btn;
      ImageView inputPanelAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelAddBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.input_panel_add_or_send;
      ConstraintLayout inputPanelAddOrSend = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelAddOrSend == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.input_panel_emoji_btn;
      ImageView inputPanelEmojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelEmojiBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.input_panel_send_btn;
      SleTextButton inputPanelSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelSendBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.input_panel_voice_toggle;
      ImageView inputPanelVoiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelVoiceToggle == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_im_action_call;
      ImageView ivImActionCall = ViewBindings.findChildViewById(rootView, id);
      if (ivImActionCall == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_im_action_emoji;
      ImageView ivImActionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivImActionEmoji == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_im_action_gift;
      ImageView ivImActionGift = ViewBindings.findChildViewById(rootView, id);
      if (ivImActionGift == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_im_action_image;
      ImageView ivImActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImActionImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.press_to_speech_btn;
      TextView pressToSpeechBtn = ViewBindings.findChildViewById(rootView, id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.view_bg_gray;
      View viewBgGray = ViewBindings.findChildViewById(rootView, id);
      if (viewBgGray == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, so every field of the new
      // binding is set.
      return new RcExtensionInputPanelBinding((ConstraintLayout) rootView, barrierBottom,
          clAction, editBtn, inputPanelAddBtn, inputPanelAddOrSend, inputPanelEmojiBtn,
          inputPanelSendBtn, inputPanelVoiceToggle, ivImActionCall, ivImActionEmoji, ivImActionGift,
          ivImActionImage, pressToSpeechBtn, viewBg, viewBgGray);
    }
    // getResourceName turns the int into its full "package:type/name" form for the message; an id
    // that is unknown to the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
