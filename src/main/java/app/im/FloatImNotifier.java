package app.im;

import java.util.HashSet;
import java.util.Set;

/**
 * Floating new-message notices over the app: the main screen tells it which tab shows
 * (pageState: 0 home, 1 moments, 2 IM, 3 me), and the ids already noticed are kept until cleared.
 */
public class FloatImNotifier {
    private static final FloatImNotifier INSTANCE = new FloatImNotifier();

    public int pageState;

    private final Set<String> noticedIds = new HashSet<>();

    public static FloatImNotifier getInstance() {
        return INSTANCE;
    }

    public void clearCache() {
        noticedIds.clear();
    }
}
