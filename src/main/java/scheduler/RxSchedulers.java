package scheduler;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * The background scheduler for requests and other blocking work.
 */
public class RxSchedulers {

    public static Scheduler io() {
        return Schedulers.io();
    }
}
