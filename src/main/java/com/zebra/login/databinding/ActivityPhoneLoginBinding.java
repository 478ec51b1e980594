/*
 * Holds typed references to the phone login layout's views: the phone and code inputs, the
 * send-code and login buttons, a clear icon, a hint, and the agreement checkbox and text. The
 * inflate methods create the layout and pass it to bind. bind looks up each required child by id
 * in a fixed order and throws on the first one it cannot find. Several field names differ from
 * their layout ids, so the bind lookups are the place to match a field to its view.
 */
package com.zebra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kenny.separatededittext.SeparatedEditText;
import com.zebra.login.R;

/**
 * Holds the views of layout activity_phone_login.
 */
public final class ActivityPhoneLoginBinding implements ViewBinding {
  /**
   * Public here, so the root is reachable directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  /**
   * Found under the id sms_send_btn.
   */
  @NonNull
  public final TextView sendCode;

  /**
   * Found under the id phone_login_phone_num.
   */
  @NonNull
  public final EditText phoneField;

  /**
   * A SeparatedEditText found under the id phone_login_sms_num. It is a separate view from
   * codeField.
   */
  @NonNull
  public final SeparatedEditText codeClearField;

  /**
   * Found under the id phone_login_clear.
   */
  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final TextView hintText;

  /**
   * Found under the id phone_login_code.
   */
  @NonNull
  public final EditText codeField;

  @NonNull
  public final TextView loginButton;

  /**
   * Found under the id login_user_agreement_cb.
   */
  @NonNull
  public final AppCompatCheckBox agreeCheck;

  /**
   * Found under the id login_user_agreement_tv.
   */
  @NonNull
  public final TextView agreeText;

  /**
   * Public, so a binding can also be assembled from views the caller already holds, without going
   * through bind.
   */
  public ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Space space, @NonNull TextView sendCode, @NonNull EditText phoneField, @NonNull SeparatedEditText codeClearField, @NonNull ImageView clearPhone, @NonNull TextView hintText, @NonNull EditText codeField, @NonNull TextView loginButton, @NonNull AppCompatCheckBox agreeCheck, @NonNull TextView agreeText) {
    this.rootView = rootView;
    this.space = space;
    this.sendCode = sendCode;
    this.phoneField = phoneField;
    this.codeClearField = codeClearField;
    this.clearPhone = clearPhone;
    this.hintText = hintText;
    this.codeField = codeField;
    this.loginButton = loginButton;
    this.agreeCheck = agreeCheck;
    this.agreeText = agreeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. When attachToParent is true, parent
    // must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. After a break it names the view that was missing.
    int id;
    // A labeled block: any null lookup breaks out, skips the return and reaches the throw below.
    missingId: {
      id = R.id.phone_login_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sms_send_btn;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.phone_login_phone_num;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_login_sms_num;
      SeparatedEditText codeClearField = ViewBindings.findChildViewById(rootView, id);
      if (codeClearField == null) {
        break missingId;
      }

      id = R.id.phone_login_clear;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.phone_login_code;
      EditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_user_agreement_cb;
      AppCompatCheckBox agreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.login_user_agreement_tv;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, space, sendCode, phoneField, codeClearField, clearPhone, hintText, codeField, loginButton, agreeCheck, agreeText);
    }
    // Turns the numeric id into its package:type/name form, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
