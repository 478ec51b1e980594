/*
 * Binds the dialog_send_image_heart_score_not_enough layout to typed fields: a RecyclerView and
 * four TextViews under a ConstraintLayout root. The inflate overloads create the tree and pass its
 * root to bind. Bind resolves each child by id and fails on the first one it cannot find, so a
 * holder always has all five views set.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSendImageHeartScoreNotEnoughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  public DialogSendImageHeartScoreNotEnoughBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvImg, @NonNull TextView tvContent, @NonNull TextView tvGift,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvGift = tvGift;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload. The root is built without a parent, so it is neither attached nor given
   * parent-derived layout params.
   */
  @NonNull
  public static DialogSendImageHeartScoreNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendImageHeartScoreNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens only in the branch
    // below, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_send_image_heart_score_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendImageHeartScoreNotEnoughBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order rv_img, tv_content, tv_gift, tv_text, tv_title, and id always
    // holds the one being searched for. For example, a tree with only rv_img and tv_content stops
    // at tv_gift. A root that is not a ViewGroup yields null for the very first lookup and reports
    // rv_img.
    missingId: {
      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root cast fails with ClassCastException when
      // the root is not a ConstraintLayout.
      return new DialogSendImageHeartScoreNotEnoughBinding((ConstraintLayout) rootView, rvImg,
          tvContent, tvGift, tvText, tvTitle);
    }
    // Resolves the missing id to its full resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
