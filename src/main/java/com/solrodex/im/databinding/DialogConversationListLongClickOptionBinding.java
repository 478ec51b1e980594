/*
 * Inflates the dialog_conversation_list_long_click_option layout and binds its LinearLayout root
 * and four SleTextButton children into a ViewBinding. Both inflate overloads end in bind. bind
 * resolves the buttons by id in turn and constructs the binding only after all four are found.
 * Nothing is cached between calls: each inflate produces a new view tree and a new binding.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;

import app.im.ResourceIds;

public final class DialogConversationListLongClickOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SleTextButton clearHistoryButton;

  @NonNull
  public final SleTextButton clearUnreadButton;

  @NonNull
  public final SleTextButton deleteButton;

  @NonNull
  public final SleTextButton topButton;

  /**
   * Stores the given views as they are; the bind path is what ensures they are non-null and found
   * below the same root.
   */
  public DialogConversationListLongClickOptionBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton clearHistoryButton, @NonNull SleTextButton clearUnreadButton,
      @NonNull SleTextButton deleteButton, @NonNull SleTextButton topButton) {
    this.rootView = rootView;
    this.clearHistoryButton = clearHistoryButton;
    this.clearUnreadButton = clearUnreadButton;
    this.deleteButton = deleteButton;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationListLongClickOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationListLongClickOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false. A true
    // attachToParent adds the view afterwards and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutId.dialog_conversation_list_long_click_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationListLongClickOptionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // The field names differ from the ids, for example tv_clear_history feeds
      // clearHistoryButton, so the id constant here is what ties each field to the layout.
      id = ResourceIds.ViewId.tv_clear_history;
      SleTextButton clearHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_clear_unread;
      SleTextButton clearUnreadButton = ViewBindings.findChildViewById(rootView, id);
      if (clearUnreadButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_delete;
      SleTextButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_top;
      SleTextButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type shows up only after all
      // four buttons are found.
      return new DialogConversationListLongClickOptionBinding((LinearLayout) rootView,
          clearHistoryButton, clearUnreadButton, deleteButton, topButton);
    }
    // Reached only through break missingId, with id left at the missing button's constant; for
    // example tv_delete, when the first two buttons are present and it is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
