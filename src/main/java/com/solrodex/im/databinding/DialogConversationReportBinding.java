/*
 * Inflates the dialog_conversation_report layout and binds its LinearLayout root and seven
 * SleTextButton children, numbered 1 to 7, into a ViewBinding. inflate adds the root to a parent
 * only when asked and then calls bind. bind looks up tv_1 through tv_7 in ascending order and
 * constructs the binding only when all seven are present. A failed lookup ends bind with a
 * NullPointerException naming the first absent id.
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

public final class DialogConversationReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id tv_1; each optionNButton matches tv_N for N from 1 to 7.
   */
  @NonNull
  public final SleTextButton option1Button;

  @NonNull
  public final SleTextButton option2Button;

  @NonNull
  public final SleTextButton option3Button;

  @NonNull
  public final SleTextButton option4Button;

  @NonNull
  public final SleTextButton option5Button;

  @NonNull
  public final SleTextButton option6Button;

  @NonNull
  public final SleTextButton option7Button;

  /**
   * Takes the buttons in the same 1 to 7 order as the fields. All seven share one type, so
   * swapping two arguments would quietly swap which button each field refers to.
   */
  public DialogConversationReportBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton option1Button, @NonNull SleTextButton option2Button,
      @NonNull SleTextButton option3Button, @NonNull SleTextButton option4Button,
      @NonNull SleTextButton option5Button, @NonNull SleTextButton option6Button,
      @NonNull SleTextButton option7Button) {
    this.rootView = rootView;
    this.option1Button = option1Button;
    this.option2Button = option2Button;
    this.option3Button = option3Button;
    this.option4Button = option4Button;
    this.option5Button = option5Button;
    this.option6Button = option6Button;
    this.option7Button = option7Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversationReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout parameters derived from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so attaching is done below; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutId.dialog_conversation_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationReportBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // Ascending order matters only for the error message. With tv_3 and tv_6 both absent, id
      // stops at tv_3 and only that name is reported.
      id = ResourceIds.ViewId.tv_1;
      SleTextButton option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_2;
      SleTextButton option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_3;
      SleTextButton option3Button = ViewBindings.findChildViewById(rootView, id);
      if (option3Button == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_4;
      SleTextButton option4Button = ViewBindings.findChildViewById(rootView, id);
      if (option4Button == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_5;
      SleTextButton option5Button = ViewBindings.findChildViewById(rootView, id);
      if (option5Button == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_6;
      SleTextButton option6Button = ViewBindings.findChildViewById(rootView, id);
      if (option6Button == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_7;
      SleTextButton option7Button = ViewBindings.findChildViewById(rootView, id);
      if (option7Button == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, and only after
      // all seven lookups have succeeded.
      return new DialogConversationReportBinding((LinearLayout) rootView, option1Button,
          option2Button, option3Button, option4Button, option5Button, option6Button, option7Button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
