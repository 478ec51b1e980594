/*
 * Binds the activity_mall layout: a Banner, three RecyclerViews, four ImageViews, three TextViews
 * and a Space, plus the root ConstraintLayout, which is exposed again as mallContentLayout.
 * inflate builds the tree detached, and bind resolves each child by id, either returning the
 * holder or throwing with the name of the first missing id. Callers attach getRoot and set
 * adapters and content through the final fields.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; bind assigns the cast root to it instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout mallContentLayout;

  @NonNull
  public final RecyclerView rvAvatarFrames;

  @NonNull
  public final RecyclerView rvChatBubbles;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final Space spaceTop;

  /**
   * Typed ImageView despite the tv prefix; bind assigns the lookup result to ImageView, so the
   * widget under tv_avatar_title must be one, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAvatarTitle;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final ImageView tvBubbleTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvNumberTitle;

  @NonNull
  public final TextView tvTitle;

  public ActivityMallBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout mallContentLayout,
      @NonNull RecyclerView rvAvatarFrames, @NonNull RecyclerView rvChatBubbles,
      @NonNull RecyclerView rvNumbers, @NonNull Space spaceTop, @NonNull ImageView tvAvatarTitle,
      @NonNull TextView tvBag, @NonNull ImageView tvBubbleTitle, @NonNull TextView tvMore,
      @NonNull ImageView tvNumberTitle, @NonNull TextView tvTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes get no params from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; a non-null parent
    // still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId:
    {
      // Lookups run in this order, and the first null breaks out with id still set to that view's
      // id; for example, a layout with banner, iv_back and the first two lists but no rv_numbers
      // reports rv_numbers.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never leads to the missing-id path.
      ConstraintLayout mallContentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_avatar_frames;
      // Bound without an adapter; a RecyclerView shows nothing until a caller sets one.
      RecyclerView rvAvatarFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarFrames == null) {
        break missingId;
      }

      id = R.id.rv_chat_bubbles;
      RecyclerView rvChatBubbles = ViewBindings.findChildViewById(rootView, id);
      if (rvChatBubbles == null) {
        break missingId;
      }

      id = R.id.rv_numbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_avatar_title;
      ImageView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tv_bubble_title;
      ImageView tvBubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      ImageView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView and mallContentLayout are passed
      // as the same object.
      return new ActivityMallBinding((ConstraintLayout) rootView, banner, ivBack, mallContentLayout,
          rvAvatarFrames, rvChatBubbles, rvNumbers, spaceTop, tvAvatarTitle, tvBag, tvBubbleTitle,
          tvMore, tvNumberTitle, tvTitle);
    }
    // The message uses the resource name of the id left in place by the break, so it identifies
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
