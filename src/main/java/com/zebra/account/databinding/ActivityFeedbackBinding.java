/*
 * Binds the activity_feedback layout into a holder of eight required child views plus the root
 * ConstraintLayout. inflate creates the tree from the layout and hands its root to bind. bind
 * looks up each child by id in a fixed order and either returns the filled holder or throws,
 * naming the first absent id. All fields are final and set once in the constructor, so a holder
 * keeps referring to the tree it was bound to.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.account.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton consumerServiceBtn;

  @NonNull
  public final SleTextButton feedbackCommitBtn;

  @NonNull
  public final TextView feedbackContact;

  /**
   * Held as a plain View; the lookup in bind asks for no narrower type, so only View members are
   * reachable without a cast.
   */
  @NonNull
  public final View feedbackContactBg;

  @NonNull
  public final EditText feedbackContentEt;

  @NonNull
  public final TextView feedbackContentNum;

  @NonNull
  public final EditText feedbackPhoneEt;

  @NonNull
  public final TextView textView2;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton consumerServiceBtn, @NonNull SleTextButton feedbackCommitBtn,
      @NonNull TextView feedbackContact, @NonNull View feedbackContactBg,
      @NonNull EditText feedbackContentEt, @NonNull TextView feedbackContentNum,
      @NonNull EditText feedbackPhoneEt, @NonNull TextView textView2) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root's layout_* attributes have no parent to build params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps inflate returning the layout root
    // rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId:
    {
      // Lookups run in this order and stop at the first miss, so if both consumerServiceBtn and
      // textView2 were absent, only consumerServiceBtn would be reported.
      id = R.id.consumerServiceBtn;
      SleTextButton consumerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (consumerServiceBtn == null) {
        break missingId;
      }

      id = R.id.feedbackCommitBtn;
      SleTextButton feedbackCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommitBtn == null) {
        break missingId;
      }

      id = R.id.feedbackContact;
      TextView feedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContact == null) {
        break missingId;
      }

      id = R.id.feedbackContactBg;
      View feedbackContactBg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactBg == null) {
        break missingId;
      }

      id = R.id.feedbackContentEt;
      EditText feedbackContentEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentEt == null) {
        break missingId;
      }

      id = R.id.feedbackContentNum;
      TextView feedbackContentNum = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentNum == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneEt;
      EditText feedbackPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhoneEt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, consumerServiceBtn,
          feedbackCommitBtn, feedbackContact, feedbackContactBg, feedbackContentEt,
          feedbackContentNum, feedbackPhoneEt, textView2);
    }
    // getResourceName turns the stored int id into its full resource name for the message; what is
    // thrown is a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
