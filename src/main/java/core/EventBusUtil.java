package core;
import ql.EventBus;

/**
 * The app's shortcut to the default org.greenrobot EventBus (post, register).
 */
public class EventBusUtil {

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public static void register(Object subscriber) {
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }
}
