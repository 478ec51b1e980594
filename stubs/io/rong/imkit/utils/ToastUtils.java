/* Stands in for RongCloud IMKit's io.rong.imkit.utils.ToastUtils. */
package io.rong.imkit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
