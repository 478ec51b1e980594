/*
 * A listener on ij.b_2 whose a() receives a SchemeHandler.
 */
package prirodex;

public interface SchemeHandlerListener extends ij.b_2<SchemeHandler> {

    @Override
    void a(SchemeHandler handler);
}
