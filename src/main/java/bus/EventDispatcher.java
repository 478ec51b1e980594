package bus;

/**
 * The app's shortcut to the default org.greenrobot EventBus (post).
 */
public class EventDispatcher {

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
