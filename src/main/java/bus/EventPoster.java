package bus;

/**
 * The app's shortcut to the default org.greenrobot EventBus (post).
 */
public class EventPoster {

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
