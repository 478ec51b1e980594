/*
 * Calls ij.i_2.j with the request and false; a true result calls callback.a(), otherwise the
 * request completes with 403.
 */
package prirodex;

import androidx.annotation.NonNull;

public class PermissionHandler implements jj.h_2 {
    public static final PermissionHandler INSTANCE = new PermissionHandler();

    @Override
    public void a(@NonNull jj.i_2 request, @NonNull jj.f_2 callback) {

        boolean allowed = ij.i_2.j(request, false);
        if (allowed) {
            callback.a();
        } else {
            callback.onComplete(403);
        }
    }
}
