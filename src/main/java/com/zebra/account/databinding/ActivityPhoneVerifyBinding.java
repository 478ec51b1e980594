/*
 * Keeps typed references to the views of the activity_phone_verify layout, which are the
 * ConstraintLayout root and nine children. Callers either inflate the layout, which then binds the
 * new root, or call bind on a root they already have. bind resolves the children by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. The constructor runs only after all nine lookups succeed, so every field of an instance is
 * set.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenny.separatededittext.SeparatedEditText;
import com.zebra.account.R;

public final class ActivityPhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself at the edge of the views it references; although it
   * is a layout helper, it is still looked up by id like the other views.
   */
  @NonNull
  public final Barrier inputBottomBarrier;

  @NonNull
  public final View mccSplitLine;

  @NonNull
  public final TextView mccTv;

  @NonNull
  public final ImageView phoneInputClear;

  @NonNull
  public final SeparatedEditText phoneLoginSmsNum;

  @NonNull
  public final View phoneNumBottomLine;

  @NonNull
  public final EditText phoneNumEt;

  /**
   * A ConstraintLayout Group passes its visibility to all the views it references, so changing it
   * shows or hides them together.
   */
  @NonNull
  public final Group smsGroup;

  @NonNull
  public final TextView smsSendBtn;

  public ActivityPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier inputBottomBarrier, @NonNull View mccSplitLine, @NonNull TextView mccTv,
      @NonNull ImageView phoneInputClear, @NonNull SeparatedEditText phoneLoginSmsNum,
      @NonNull View phoneNumBottomLine, @NonNull EditText phoneNumEt, @NonNull Group smsGroup,
      @NonNull TextView smsSendBtn) {
    this.rootView = rootView;
    this.inputBottomBarrier = inputBottomBarrier;
    this.mccSplitLine = mccSplitLine;
    this.mccTv = mccTv;
    this.phoneInputClear = phoneInputClear;
    this.phoneLoginSmsNum = phoneLoginSmsNum;
    this.phoneNumBottomLine = phoneNumBottomLine;
    this.phoneNumEt = phoneNumEt;
    this.smsGroup = smsGroup;
    this.smsSendBtn = smsSendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is built with the parent's layout params either
    // way, and attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.inputBottomBarrier;
      // findChildViewById is generic, so the class comes from the local's declared type; if the
      // layout holds another class at this id, the assignment throws ClassCastException rather
      // than taking the missing-view path.
      Barrier inputBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputBottomBarrier == null) {
        break missingId;
      }

      id = R.id.mccSplitLine;
      View mccSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (mccSplitLine == null) {
        break missingId;
      }

      id = R.id.mccTv;
      TextView mccTv = ViewBindings.findChildViewById(rootView, id);
      if (mccTv == null) {
        break missingId;
      }

      id = R.id.phoneInputClear;
      ImageView phoneInputClear = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputClear == null) {
        break missingId;
      }

      id = R.id.phone_login_sms_num;
      SeparatedEditText phoneLoginSmsNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginSmsNum == null) {
        break missingId;
      }

      id = R.id.phoneNumBottomLine;
      View phoneNumBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumBottomLine == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      EditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.smsGroup;
      Group smsGroup = ViewBindings.findChildViewById(rootView, id);
      if (smsGroup == null) {
        break missingId;
      }

      id = R.id.smsSendBtn;
      TextView smsSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsSendBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, which matches the return type of
      // getRoot.
      return new ActivityPhoneVerifyBinding((ConstraintLayout) rootView, inputBottomBarrier,
          mccSplitLine, mccTv, phoneInputClear, phoneLoginSmsNum, phoneNumBottomLine, phoneNumEt,
          smsGroup, smsSendBtn);
    }
    // Only the first missing view is reported, never a list of them, because the search stops at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
