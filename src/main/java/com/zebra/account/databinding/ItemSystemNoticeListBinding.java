/*
 * Gives typed access to R.layout.item_system_notice_list: the root, two nested ConstraintLayouts,
 * two image views, two Space views, four text views and a plain view. Both inflate overloads build
 * the tree and pass it to bind. bind checks eleven ids one by one and, only when all are found,
 * hands them with the cast root to the constructor. getRoot returns that root.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.item_system_notice_list. bind either fills every field or
 * throws, so no field is left null.
 */
public final class ItemSystemNoticeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clImg and clMsg are found among the root's descendants, so each is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImg;

  /**
   * A Space takes part in layout but draws nothing.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvImgContent;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * The arguments follow the field order, and bind passes them in the same order. Reordering
   * either side would silently swap views of the same type, such as the two Space fields or the
   * four TextView fields.
   */
  public ItemSystemNoticeListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clImg, @NonNull ConstraintLayout clMsg, @NonNull ImageView ivAvatar, @NonNull ImageView ivImg, @NonNull Space spaceBottom, @NonNull Space spaceTop, @NonNull TextView tvGo, @NonNull TextView tvImgContent, @NonNull TextView tvMsgContent, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.clMsg = clMsg;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvGo = tvGo;
    this.tvImgContent = tvImgContent;
    this.tvMsgContent = tvMsgContent;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation. addView attaches the view
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_system_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNoticeListBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      // Ids are checked in field order. If iv_img and tv_time are both missing, the exception
      // names iv_img, because the block is left at the first miss.
      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_img_content;
      TextView tvImgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the last lookup. A tree missing only view_line still fails, after ten successful
      // lookups whose results are dropped.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another class throws
      // ClassCastException even when all eleven children were found.
      return new ItemSystemNoticeListBinding((ConstraintLayout) rootView, clImg, clMsg, ivAvatar, ivImg, spaceBottom, spaceTop, tvGo, tvImgContent, tvMsgContent, tvTime, viewLine);
    }
    // Reached only by a break. id names the first missing child, and getResourceName turns it into
    // a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
