/*
 * Assembles a jj.e_2 router from a page handler, a scheme handler, a qj.b_2 dispatcher and an
 * UnmatchedHandler, passing each to h() with a number. The fields are final and set once in the
 * constructor by the public create methods, so a subclass can override those to supply its own
 * handlers. r() calls resetAnnotation on the page handler, j() on the scheme handler and m() on
 * the dispatcher.
 */
package prirodex;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PriroDex extends jj.e_2 {


    public final PageAnnotationHandler pageHandler;


    public final SchemeHandler schemeHandler;


    public final qj.b_2 dispatcher;

    public PriroDex(Context context) {
        // Uses null for both the default scheme and the default host.
        this(context, null, null);
    }

    public PriroDex(Context context, @Nullable String defaultScheme, @Nullable String defaultHost) {
        super(context);
        // These factory calls run inside the constructor, so an override executes before the
        // subclass's own field initializers.
        pageHandler = createPageHandler();
        schemeHandler = createSchemeHandler(defaultScheme, defaultHost);
        dispatcher = createDispatcher();
        // The numbers passed are 300 for pages, 200 for schemes, 100 for the dispatcher and -100
        // for UnmatchedHandler.
        h(pageHandler, 300);
        h(schemeHandler, 200);
        h(dispatcher, 100);
        h(new UnmatchedHandler(), -100);
        u(ij.g_2.g);
    }

    public qj.b_2 getDispatcher() {
        return dispatcher;
    }

    public SchemeHandler getSchemeHandler() {
        return schemeHandler;
    }

    @Override
    public void r() {
        pageHandler.resetAnnotation();
        schemeHandler.j();
        dispatcher.m();
    }


    public PageAnnotationHandler getPageHandler() {
        return pageHandler;
    }


    @NonNull
    public SchemeHandler createSchemeHandler(@Nullable String defaultScheme, @Nullable String defaultHost) {
        return new SchemeHandler(defaultScheme, defaultHost);
    }


    @NonNull
    public qj.b_2 createDispatcher() {
        return new qj.b_2();
    }


    @NonNull
    public PageAnnotationHandler createPageHandler() {
        return new PageAnnotationHandler();
    }
}
