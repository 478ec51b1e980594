/*
 * Turns an HTML string into styled text and puts it in a TextView. It then gives the view a
 * movement method so that link spans react to taps.
 */
package html;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import text.LinkMovementHelper;

/**
 * Shows HTML in a TextView: HtmlLoader.with(context).into(textView, html). Links in it can be tapped.
 */
public class HtmlLoader {
    private final Context context;

    private HtmlLoader(Context context) {
        this.context = context;
    }

    public static HtmlLoader with(Context context) {
        return new HtmlLoader(context);
    }

    public void into(TextView textView, String html) {
        // A null view or null html returns without touching the view, so the view keeps its old
        // text.
        if (textView == null || html == null) return;
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementHelper.getInstance());
    }
}
