/*
 * Binds the activity_im_setting layout to typed fields. inflate builds the view tree and gives its
 * root to bind, which fetches each required child by id and hands them to the constructor. A
 * labeled block with one shared id local turns the first failed lookup into a single
 * NullPointerException naming that id. The root doubles as contentLayout, so that field and
 * rootView are the same object.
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

import com.freddy.silhouette.widget.button.SleTextButton;

import app.im.ResourceIds;

public final class ActivityImSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView switchBlackIcon;

  @NonNull
  public final ImageView switchTopIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The lookup in bind is generic, so if the view with this id is of another class, the assignment
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SleTextButton blackButton;

  @NonNull
  public final SleTextButton clearHistoryButton;

  @NonNull
  public final SleTextButton followButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final SleTextButton reportButton;

  @NonNull
  public final SleTextButton setRemarkButton;

  @NonNull
  public final SleTextButton topButton;

  @NonNull
  public final SleTextButton unfollowButton;

  /**
   * Typed as plain View; callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View profileView;

  public ActivityImSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIcon, @NonNull ImageView switchBlackIcon,
      @NonNull ImageView switchTopIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull SleTextButton blackButton, @NonNull SleTextButton clearHistoryButton,
      @NonNull SleTextButton followButton, @NonNull TextView nameText,
      @NonNull TextView profileText, @NonNull SleTextButton reportButton,
      @NonNull SleTextButton setRemarkButton, @NonNull SleTextButton topButton,
      @NonNull SleTextButton unfollowButton, @NonNull View profileView) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.switchBlackIcon = switchBlackIcon;
    this.switchTopIcon = switchTopIcon;
    this.contentLayout = contentLayout;
    this.blackButton = blackButton;
    this.clearHistoryButton = clearHistoryButton;
    this.followButton = followButton;
    this.nameText = nameText;
    this.profileText = profileText;
    this.reportButton = reportButton;
    this.setRemarkButton = setRemarkButton;
    this.topButton = topButton;
    this.unfollowButton = unfollowButton;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at inflation. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(ResourceIds.LayoutId.activity_im_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImSettingBinding bind(@NonNull View rootView) {
    // id of the view currently looked up, reported if it is missing
    int id;
    // A break from any check jumps past the return to the throw below. The throw therefore runs
    // only for a missing view and reports the one whose id was set last.
    missingId: {
      id = ResourceIds.ViewId.iv_avatar;
      // Lookups run in field order starting here, so with several views missing only the first is
      // named.
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_switch_black;
      ImageView switchBlackIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchBlackIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_switch_top;
      ImageView switchTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchTopIcon == null) {
        break missingId;
      }

      // No lookup: contentLayout is the root cast to ConstraintLayout, and id keeps the value of
      // iv_switch_top. A bad cast therefore shows as ClassCastException, not the missing-view
      // message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ViewId.tv_black;
      SleTextButton blackButton = ViewBindings.findChildViewById(rootView, id);
      if (blackButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_clear_history;
      SleTextButton clearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_follow;
      SleTextButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_profile;
      TextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_report;
      SleTextButton reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_set_remark;
      SleTextButton setRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (setRemarkButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_top;
      SleTextButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_unfollow;
      SleTextButton unfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (unfollowButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.view_profile;
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // The root is cast again for rootView, making it the same object as contentLayout.
      return new ActivityImSettingBinding((ConstraintLayout) rootView, avatarIcon, switchBlackIcon,
          switchTopIcon, contentLayout, blackButton, clearHistoryButton, followButton, nameText,
          profileText, reportButton, setRemarkButton, topButton, unfollowButton, profileView);
    }
    // For example, if only tv_report is missing, id equals ViewId.tv_report when the block is
    // left, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
