/*
 * Shows a supplied agreement text with tappable links in a dialog and reports which button was
 * pressed. A caller first sets the text with setAgreementSpan and the callback with
 * setOnAgreementClickListener, both before the view is created. onViewCreated then puts that text
 * into the content view and sends both button clicks to onClick. getPhoneLoginAgreement is a
 * static helper that builds one such text from string resources, so callers can pass its result to
 * setAgreementSpan.
 */
package com.zebra.login;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.AppContext;
import app.common.WebUrls;
import text.LinkMovementHelper;
import text.SpanBuilder;

/**
 * Asks again for the agreement before signing in: the agreement line with its links, accept and refuse. Either
 * button tells the listener, if one is set, and closes the dialog.
 */
public class UserAgreementLoignAlertDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Stays null until setOnAgreementClickListener runs. While it is null, a click only dismisses
     * the dialog and reports nothing.
     */
    private UserAgreementDialog.AgreementCallback listener;
    /**
     * Read only once, in onViewCreated, so setting it after the view exists does not change what
     * is shown. A null value leaves the content view empty.
     */
    private CharSequence agreementSpan;

    /**
     * "Please read and agree to the user agreement and the privacy policy", each name a link to its page.
     */
    public static SpannableStringBuilder getPhoneLoginAgreement() {
        Context context = AppContext.getContext();
        SpanBuilder builder = new SpanBuilder();
        builder.append(context.getString(R.string.agreement_require));
        // Records where the link text starts, so the span covers only the agreement name. For
        // example, a 10-character prefix and a 4-character name give a span from 10 to 14.
        int index = builder.length();
        builder.append(context.getString(R.string.agreement));
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start join the link, while text
        // appended at the end stays outside it. Passing false turns off the underline for this
        // link.
        builder.setSpan(new UrlClickableSpan(WebUrls.getUserAgreementUrl(), false), index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(context.getString(R.string.and));
        // The index is taken again after the joining word, so the second span starts exactly at
        // the privacy name.
        index = builder.length();
        builder.append(context.getString(R.string.privacy));
        builder.setSpan(new UrlClickableSpan(WebUrls.getPrivacyPolicyUrl(), false), index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(context.getString(R.string.agreement_require_tail));
        return builder.build();
    }

    public void setAgreementSpan(SpannableStringBuilder agreementSpan) {
        this.agreementSpan = agreementSpan;
    }

    public void setOnAgreementClickListener(UserAgreementDialog.AgreementCallback listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_user_agreement_rotate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView content = view.findViewById(R.id.userAgreementContent);
        content.setText(agreementSpan);
        // Link spans respond to taps only when the TextView has a link-aware movement method.
        // Without this line the agreement links would show but not open.
        content.setMovementMethod(LinkMovementHelper.getInstance());
        view.findViewById(R.id.user_agreement_accept).setOnClickListener(this);
        view.findViewById(R.id.user_agreement_refuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v.getId() == R.id.user_agreement_accept) {
                listener.onAccept();
            } else {
                listener.onCancel();
            }
        }
        // Dismisses whether or not a listener is set. The state-loss variant does not throw when
        // the click arrives after the fragment's state has been saved.
        dismissAllowingStateLoss();
    }
}
