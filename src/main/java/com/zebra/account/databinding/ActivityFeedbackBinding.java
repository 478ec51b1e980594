package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.account.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds the eight child views of activity_feedback plus the root. The constructor takes them by
 * position, so its argument order must match the call in bind.
 */
public final class ActivityFeedbackBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final SleTextButton consumerServiceBtn;

  @o0_2
  public final SleTextButton feedbackCommitBtn;

  @o0_2
  public final TextView feedbackContact;

  @o0_2
  public final View feedbackContactBg;

  @o0_2
  public final EditText feedbackContentEt;

  @o0_2
  public final TextView feedbackContentNum;

  @o0_2
  public final EditText feedbackPhoneEt;

  @o0_2
  public final TextView textView2;

  public ActivityFeedbackBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 SleTextButton consumerServiceBtn, @o0_2 SleTextButton feedbackCommitBtn,
      @o0_2 TextView feedbackContact, @o0_2 View feedbackContactBg,
      @o0_2 EditText feedbackContentEt, @o0_2 TextView feedbackContentNum,
      @o0_2 EditText feedbackPhoneEt, @o0_2 TextView textView2) {
    this.rootView = rootView;
    this.consumerServiceBtn = consumerServiceBtn;
    this.feedbackCommitBtn = feedbackCommitBtn;
    this.feedbackContact = feedbackContact;
    this.feedbackContactBg = feedbackContactBg;
    this.feedbackContentEt = feedbackContentEt;
    this.feedbackContentNum = feedbackContentNum;
    this.feedbackPhoneEt = feedbackPhoneEt;
    this.textView2 = textView2;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityFeedbackBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityFeedbackBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityFeedbackBinding bind(@o0_2 View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Lookups run in field order and stop at the first null. When several views are absent, only
    // the earliest in this list is reported.
    missingId:
    {
      id = R.id.consumerServiceBtn;
      SleTextButton consumerServiceBtn = d_2.a(rootView, id);
      if (consumerServiceBtn == null) {
        break missingId;
      }

      id = R.id.feedbackCommitBtn;
      SleTextButton feedbackCommitBtn = d_2.a(rootView, id);
      if (feedbackCommitBtn == null) {
        break missingId;
      }

      id = R.id.feedbackContact;
      TextView feedbackContact = d_2.a(rootView, id);
      if (feedbackContact == null) {
        break missingId;
      }

      id = R.id.feedbackContactBg;
      // feedbackContactBg is held as a plain View, so the layout may use any view type for it.
      View feedbackContactBg = d_2.a(rootView, id);
      if (feedbackContactBg == null) {
        break missingId;
      }

      id = R.id.feedbackContentEt;
      EditText feedbackContentEt = d_2.a(rootView, id);
      if (feedbackContentEt == null) {
        break missingId;
      }

      id = R.id.feedbackContentNum;
      TextView feedbackContentNum = d_2.a(rootView, id);
      if (feedbackContentNum == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneEt;
      EditText feedbackPhoneEt = d_2.a(rootView, id);
      if (feedbackPhoneEt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = d_2.a(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout. It is
      // reached only after all eight lookups have passed.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, consumerServiceBtn,
          feedbackCommitBtn, feedbackContact, feedbackContactBg, feedbackContentEt,
          feedbackContentNum, feedbackPhoneEt, textView2);
    }
    // This resolves whichever id was assigned last above. For example, it is feedbackPhoneEt when
    // the seven views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
