package core;

/**
 * The app's shortcut to the default org.greenrobot EventBus (post).
 */
public class AppEventBus {

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
