/*
 * Accepts every request in e() and ends it in d() by passing 404 to the callback; one shared
 * instance is exposed as INSTANCE.
 */
package prirodex;

import androidx.annotation.NonNull;

public class NotFoundHandler extends jj.g_2 {
    public static final NotFoundHandler INSTANCE = new NotFoundHandler();

    @Override
    public void d(@NonNull jj.i_2 request, @NonNull jj.f_2 callback) {
        // 404 了
        callback.onComplete(404);
    }

    @Override
    public boolean e(@NonNull jj.i_2 request) {
        // 只要是没有路由命中的，都跳转到 404
        return true;
    }

    @Override
    public String toString() {
        return "NotFoundHandler";
    }
}
