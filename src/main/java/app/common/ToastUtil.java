package app.common;

import android.content.Context;

import app.AppContext;
import toast.MemeToast;

/**
 * Shows a short text toast in the app's toast style.
 */
public class ToastUtil {

    public static void showToast(String message) {
        showStringToast(AppContext.getContext(), message);
    }

    public static void showToast(Context context, String message) {
        showStringToast(context, message);
    }

    public static void show(Context context, String message) {
        showStringToast(context, message);
    }

    public static void showStringToast(Context context, String message) {
        MemeToast.showStringToast(context, message);
    }
}
