/*
 * Builds a RouteBuilder request for a page by putting PageAnnotationHandler.URI_PREFIX in front of
 * the given path, with or without a parameter map.
 */
package prirodex;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class PageRequest extends RouteBuilder {
    public PageRequest(@NonNull Context context, @NonNull String path) {
        super(context, PageAnnotationHandler.URI_PREFIX + path);
    }

    public PageRequest(@NonNull Context context, @NonNull String path,HashMap<String, Object> params) {
        super(context, PageAnnotationHandler.URI_PREFIX + path, params);
    }
}
