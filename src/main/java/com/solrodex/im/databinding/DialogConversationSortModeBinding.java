/*
 * Inflates the dialog_conversation_sort_mode layout and holds its LinearLayout root plus three
 * SleTextButton children as final fields. inflate delegates to bind, which finds the three buttons
 * by id one after another and builds the binding once all of them exist.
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

public final class DialogConversationSortModeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SleTextButton defaultButton;

  /**
   * Bound to tv_heart, the same id constant that DialogImHeartBinding maps to a TextView. Each
   * lookup searches only below its own root, so the two layouts do not clash.
   */
  @NonNull
  public final SleTextButton heartButton;

  @NonNull
  public final SleTextButton onlineStatusButton;

  public DialogConversationSortModeBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton defaultButton, @NonNull SleTextButton heartButton,
      @NonNull SleTextButton onlineStatusButton) {
    this.rootView = rootView;
    this.defaultButton = defaultButton;
    this.heartButton = heartButton;
    this.onlineStatusButton = onlineStatusButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationSortModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationSortModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that addView does it instead, while the parent still
    // shapes the root's layout parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutId.dialog_conversation_sort_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationSortModeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // The order tv_default, tv_heart, tv_online_status fixes which id the exception names when
      // several are absent.
      id = ResourceIds.ViewId.tv_default;
      SleTextButton defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_heart;
      SleTextButton heartButton = ViewBindings.findChildViewById(rootView, id);
      if (heartButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_online_status;
      SleTextButton onlineStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusButton == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups and throws ClassCastException for any
      // other root type.
      return new DialogConversationSortModeBinding((LinearLayout) rootView, defaultButton,
          heartButton, onlineStatusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
