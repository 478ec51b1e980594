/*
 * On a tap, sends the app's topmost activity to the "web" route with the span's URL under "link"
 * in a JSON payload.
 */
package text;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.route2.UriRouter;

/**
 * Clickable text that opens its URL in the app's web page.
 */
public class LinkSpan extends ClickableSpan {

    private final String url;

    public LinkSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Activity activity = ActivityUtils.getTopActivity();
        // A tap does nothing when there is no top activity, since the route is started from one.
        if (activity == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put("link", url);
            UriRouter.INSTANCE.route(activity, "web", data, 0L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
