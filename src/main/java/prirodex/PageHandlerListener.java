/*
 * A listener on ij.b_2 whose a() receives a PageAnnotationHandler.
 */
package prirodex;

public interface PageHandlerListener extends ij.b_2<PageAnnotationHandler> {
    @Override
    void a(PageAnnotationHandler handler);
}
