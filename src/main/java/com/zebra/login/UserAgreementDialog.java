/*
 * Shows a full-width modal that asks the user to accept or refuse the user agreement and privacy
 * policy, and passes the choice to an AgreementCallback set through setOnAgreementClickListener.
 * onViewCreated sizes the window and builds a sentence with two clickable policy links. It then
 * wires both buttons to onClick and renders a short HTML summary, styling it along one of two
 * paths depending on the app channel. onClick notifies the callback and then always dismisses, so
 * the listener must be set before the user can tap.
 */
package com.zebra.login;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import config.AppConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import html.HtmlLoader;

import text.LinkMovementHelper;
import text.SpanBuilder;

import util.DimenUtil;

import app.common.WebUrls;

public class UserAgreementDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Optional; when null, button taps still dismiss the dialog but report nothing.
     */
    private AgreementCallback mOnAgreementClickListener;

    @Override
    public int getTheme() {
        return com.ixdeza.widget.R.style.Theme_Dialog_FullWidth;
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view skips both callbacks but still reaches the dismiss below.
        if (v.getId() == R.id.user_agreement_accept) {
            if (mOnAgreementClickListener != null) {
                mOnAgreementClickListener.onAccept();
            }
        } else if (v.getId() == R.id.user_agreement_refuse){
            if (mOnAgreementClickListener != null) {
                mOnAgreementClickListener.onCancel();
            }
        }
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // instance state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_user_agreement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Leaves a 38dp margin on each side; for example, on a 1080px-wide screen where
            // dp2px(38) gives 114, the width is 1080 - 228 = 852px.
            layoutParams.width = DimenUtil.getScreenWidth() - 2 * DimenUtil.dp2px(38.0f);
            window.setDimAmount(0.4f);
            window.setAttributes(layoutParams);
        }
        TextView viewAgreement = view.findViewById(R.id.user_agreement_link);
        SpanBuilder builder = new SpanBuilder();
        builder.append(getString(R.string.agreement_link));
        // Marks where the link word starts, so the clickable span below covers only the coloured
        // link text and not the lead-in sentence before it.
        int index = builder.length();
        builder.pushSpan(new android.text.style.ForegroundColorSpan(-14540254))
                .append(getString(R.string.agreement))
                .popSpan();
        // With an exclusive end, the connector text appended next does not extend this link span.
        builder.setSpan(new UrlClickableSpan(WebUrls.getUserAgreementUrl(), false), index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(getString(R.string.and));

        index = builder.length();
        builder.pushSpan(new android.text.style.ForegroundColorSpan(-14540254))
                .append(getString(R.string.privacy))
                .popSpan();
        builder.setSpan(new UrlClickableSpan(WebUrls.getPrivacyPolicyUrl(), false), index, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("。");
        viewAgreement.setText(builder.build());
        // Without a movement method, the link spans would be drawn but would not respond to taps.
        viewAgreement.setMovementMethod(LinkMovementHelper.getInstance());

        view.findViewById(R.id.user_agreement_accept).setOnClickListener(this);
        view.findViewById(R.id.user_agreement_refuse).setOnClickListener(this);

        TextView viewContent = view.findViewById(R.id.userAgreementContent);
        // Parsed once up front, so the channel-specific path and its error fallback both show the
        // same content.
        Spanned spanned = Html.fromHtml(getString(R.string.short_user_agreement_content));
        AppConfig flavorCheck = AppConfig.INSTANCE;
        // The oppo channel renders the short summary directly, restyling bold text and links
        if ("oppo".equals(flavorCheck.getChannel())) {
            try {
                // Spans are added to and removed from this copy, while start and end positions are
                // still read from the unchanged original.
                SpannableStringBuilder builder1 = new SpannableStringBuilder(spanned);
                StyleSpan[] styleSpans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
                if (styleSpans != null && styleSpans.length > 0) {
                    for (StyleSpan styleSpan : styleSpans) {
                        if (styleSpan != null) {
                            if (styleSpan.getStyle() == Typeface.BOLD) {
                                // Each bold run gets a 12dip size with fake-bold drawing on top of
                                // its existing style span; for example, a bold run at 5..9 gets
                                // the new span over 5..9.
                                builder1.setSpan(new AbsoluteSizeSpan(12, true) {
                                    @Override
                                    public void updateDrawState(@NonNull TextPaint textPaint) {
                                        super.updateDrawState(textPaint);
                                        textPaint.setFakeBoldText(true);
                                    }
                                }, spanned.getSpanStart(styleSpan), spanned.getSpanEnd(styleSpan), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                    }
                }

                URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
                if (urlSpans != null && urlSpans.length > 0) {
                    for (URLSpan urlSpan : urlSpans) {
                        if (urlSpan != null) {
                            // The plain URLSpan is removed before its replacement is added, so one
                            // handler covers that range, and that handler draws the link in blue.
                            builder1.removeSpan(urlSpan);
                            builder1.setSpan(new UrlClickableSpan(urlSpan.getURL(), false) {
                                @Override
                                public void updateDrawState(@NonNull TextPaint textPaint) {
                                    super.updateDrawState(textPaint);
                                    textPaint.setColor(Color.BLUE);
                                }
                            }, spanned.getSpanStart(urlSpan), spanned.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }
                viewContent.setText(builder1);
            } catch (Exception e) {
                // On any failure, the unstyled parsed text is shown, so the summary still appears.
                e.printStackTrace();
                viewContent.setText(spanned);
            }
            viewContent.setMovementMethod(LinkMovementHelper.getInstance());
        } else {
            // Non-domestic builds replace one word throughout the summary before handing it to
            // HtmlLoader; domestic builds pass the string unchanged.
            String content = flavorCheck.isDomesticBuild() ? getHtmlStr() : getHtmlStr().replace("得心", "语心交友");
            HtmlLoader.with(getContext())
                    .into(viewContent, content);
        }
    }


    /**
     * Returns the raw summary HTML resource; a non-domestic build reads it twice in the branch
     * above.
     */
    public String getHtmlStr() {
        return getString(R.string.short_user_agreement_content);
    }

    public interface AgreementCallback {
        void onAccept();

        /**
         * No-op by default, so implementers that only care about acceptance need to override
         * onAccept alone.
         */
        default void onCancel() {}
    }

    /**
     * Replaces any earlier listener; passing null stops notifications while the buttons still
     * dismiss the dialog.
     */
    public void setOnAgreementClickListener(AgreementCallback listener) {
        this.mOnAgreementClickListener = listener;
    }


}
