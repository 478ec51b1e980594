package prirodex;

import android.content.Context;

import d.o0_2;

import java.util.HashMap;

public class PageRequest extends RouteBuilder {
    /**
     * Callers pass only the page path. URI_PREFIX is prepended as is, with no separator added
     * here.
     */
    public PageRequest(@o0_2 Context context, @o0_2 String path) {
        super(context, PageAnnotationHandler.URI_PREFIX + path);
    }

    public PageRequest(@o0_2 Context context, @o0_2 String path,HashMap<String, Object> params) {
        super(context, PageAnnotationHandler.URI_PREFIX + path, params);
    }
}
