package heart;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The latest heart score known for each user id, as the socket messages and profile loads report
 * it.
 */
public final class HeartStats {

    public static final HeartStats INSTANCE = new HeartStats();

    public static final HeartStats instance = INSTANCE;

    private final Map<Long, Double> scores = new ConcurrentHashMap<>();

    private HeartStats() {
    }

    public void update(long uid, double score) {
        scores.put(uid, score);
    }

    public void updateHeartScore(long uid, double score) {
        update(uid, score);
    }

    public static void record(long uid, double score) {
        INSTANCE.update(uid, score);
    }
}
