/*
 * Handles requests matched against URI_PREFIX, computed by sj.e_2.e from SCHEME and HOST. Before
 * passing each request to the superclass in c(), it calls annotationHandler.b(); the anonymous
 * sj.b_2's a() calls dispatchToListeners, which passes this handler and PageHandlerListener.class
 * to ij.h_2.b, and resetAnnotation calls annotationHandler.c().
 */
package prirodex;

import android.content.Intent;

import androidx.annotation.NonNull;

public class PageAnnotationHandler extends BaseRouteHandler {
    public static final String SCHEME = "wm_router";

    public static final String HOST = "page";

    public static final String URI_PREFIX = sj.e_2.e(SCHEME, HOST);

    public final sj.b_2 annotationHandler =
            new sj.b_2("PageAnnotationHandler") {
                @Override
                public void a() {
                    dispatchToListeners();
                }
            };

    /**
     * Hands the shared PermissionHandler to the inherited a() and the shared NotFoundHandler to
     * l().
     */
    public PageAnnotationHandler() {
        a(PermissionHandler.INSTANCE);
        l(NotFoundHandler.INSTANCE);
    }


    public static boolean isPageIntent(Intent intent) {
        // A null intent returns false; otherwise the intent's data goes through sj.e_2.d and is
        // compared with URI_PREFIX.
        return intent != null && URI_PREFIX.equals(sj.e_2.d(intent.getData()));
    }

    @Override
    public void c(@NonNull jj.i_2 request, @NonNull jj.f_2 callback) {
        annotationHandler.b();
        super.c(request, callback);
    }

    @Override
    public boolean e(@NonNull jj.i_2 request) {
        return URI_PREFIX.matches(request.v());
    }

    public void dispatchToListeners() {
        ij.h_2.b(this, PageHandlerListener.class);
    }

    public void resetAnnotation() {
        annotationHandler.c();
    }

    @Override
    public String toString() {
        return "PageAnnotationHandler";
    }
}
