/*
 * A thin front over MemeToast. The show methods move to the main thread before displaying, while
 * the makeText methods only build a Toast.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.AppContext;
import toast.MemeToast;

/**
 * Shows a short text toast in the app's toast style.
 */
public class ToastUtil {

    /**
     * Uses the application context, so it works without an Activity.
     */
    public static void showToast(String message) {
        showStringToast(AppContext.getContext(), message);
    }

    public static void showToast(Context context, String message) {
        showStringToast(context, message);
    }

    public static void show(Context context, String message) {
        showStringToast(context, message);
    }

    /** Shown on the main thread, whichever thread asks (answers of API calls arrive on I/O threads). */
    public static void showStringToast(Context context, String message) {
        // On a thread with no looper, myLooper is null, so it also takes the posting path. Each
        // post creates a new Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) MemeToast.showStringToast(context, message);
        else new Handler(Looper.getMainLooper()).post(() -> MemeToast.showStringToast(context, message));
    }

    /**
     * Same as makeTextString. These builders neither show the toast nor change threads, so showing
     * it is left to the caller.
     */
    public static Toast makeText(Context context, CharSequence text) {
        return MemeToast.makeTextString(context, text);
    }

    /**
     * The only builder that passes a duration through.
     */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return MemeToast.makeText(context, text, duration);
    }

    public static Toast makeTextString(Context context, CharSequence text) {
        return MemeToast.makeTextString(context, text);
    }

    public static Toast makeTextResource(Context context, int resId) {
        return MemeToast.makeTextResource(context, resId);
    }
}
