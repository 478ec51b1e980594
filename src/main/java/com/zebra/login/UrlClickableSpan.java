package com.zebra.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.UrlUtils;

/**
 * A link in agreement text: a tap opens its page in the app's web screen; underlined unless told
 * otherwise.
 */
public class UrlClickableSpan extends ClickableSpan {

    private final String url;
    private final boolean underline;

    public UrlClickableSpan(String url) {
        this(url, true);
    }

    public UrlClickableSpan(String url, boolean underline) {
        this.url = url;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        UrlUtils.openWebPage(widget.getContext(), url);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(underline);
    }
}
