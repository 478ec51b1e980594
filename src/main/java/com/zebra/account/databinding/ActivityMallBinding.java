package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zebra.account.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds the views of activity_mall. rootView and mallContentLayout are the same object, and every
 * field is non-null once built through bind.
 */
public final class ActivityMallBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final Banner banner;

  @o0_2
  public final ImageView ivBack;

  @o0_2
  public final ConstraintLayout mallContentLayout;

  @o0_2
  public final RecyclerView rvAvatarFrames;

  @o0_2
  public final RecyclerView rvChatBubbles;

  @o0_2
  public final RecyclerView rvNumbers;

  @o0_2
  public final Space spaceTop;

  @o0_2
  public final ImageView tvAvatarTitle;

  @o0_2
  public final TextView tvBag;

  @o0_2
  public final ImageView tvBubbleTitle;

  @o0_2
  public final TextView tvMore;

  @o0_2
  public final ImageView tvNumberTitle;

  @o0_2
  public final TextView tvTitle;

  public ActivityMallBinding(@o0_2 ConstraintLayout rootView, @o0_2 Banner banner,
      @o0_2 ImageView ivBack, @o0_2 ConstraintLayout mallContentLayout,
      @o0_2 RecyclerView rvAvatarFrames, @o0_2 RecyclerView rvChatBubbles,
      @o0_2 RecyclerView rvNumbers, @o0_2 Space spaceTop, @o0_2 ImageView tvAvatarTitle,
      @o0_2 TextView tvBag, @o0_2 ImageView tvBubbleTitle, @o0_2 TextView tvMore,
      @o0_2 ImageView tvNumberTitle, @o0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.mallContentLayout = mallContentLayout;
    this.rvAvatarFrames = rvAvatarFrames;
    this.rvChatBubbles = rvChatBubbles;
    this.rvNumbers = rvNumbers;
    this.spaceTop = spaceTop;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvBag = tvBag;
    this.tvBubbleTitle = tvBubbleTitle;
    this.tvMore = tvMore;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityMallBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityMallBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens below only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityMallBinding bind(@o0_2 View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Lookups run in field order and stop at the first null. Only the earliest missing id in this
    // list is reported.
    missingId:
    {
      id = R.id.banner;
      Banner banner = d_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = d_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // mallContentLayout is the root itself rather than a child lookup, so there is no null
      // check. id keeps the value from iv_back.
      ConstraintLayout mallContentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_avatar_frames;
      RecyclerView rvAvatarFrames = d_2.a(rootView, id);
      if (rvAvatarFrames == null) {
        break missingId;
      }

      id = R.id.rv_chat_bubbles;
      RecyclerView rvChatBubbles = d_2.a(rootView, id);
      if (rvChatBubbles == null) {
        break missingId;
      }

      id = R.id.rv_numbers;
      RecyclerView rvNumbers = d_2.a(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = d_2.a(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // tvAvatarTitle, tvBubbleTitle and tvNumberTitle are typed ImageView, unlike tvBag, tvMore
      // and tvTitle. The layout's views with these ids must be of that type.
      id = R.id.tv_avatar_title;
      ImageView tvAvatarTitle = d_2.a(rootView, id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bag;
      TextView tvBag = d_2.a(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tv_bubble_title;
      ImageView tvBubbleTitle = d_2.a(rootView, id);
      if (tvBubbleTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = d_2.a(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      ImageView tvNumberTitle = d_2.a(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, here and for mallContentLayout above. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ActivityMallBinding((ConstraintLayout) rootView, banner, ivBack, mallContentLayout,
          rvAvatarFrames, rvChatBubbles, rvNumbers, spaceTop, tvAvatarTitle, tvBag, tvBubbleTitle,
          tvMore, tvNumberTitle, tvTitle);
    }
    // id holds the id of the lookup that returned null. This turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
