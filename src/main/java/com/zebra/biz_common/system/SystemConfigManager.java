/*
 * Fetches a SystemConfig from a remote service and caches it in a process-wide singleton.
 * startPolling cancels any earlier poll, refreshes the static host from InfoProvider, then fires a
 * request on each interval tick. The first success stores the result in config, ends the poll and
 * tells the listener, while a failure only tells the listener. requestConfig builds the same
 * request for a caller to subscribe to, and getConfig returns what the last successful poll
 * stored.
 */
package com.zebra.biz_common.system;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;

import info.InfoProvider;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import router.ServiceFactory;
import scheduler.RxSchedulers;
import router.Router;
import subscribers.SubscriberAdapter;
import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Subscription;

@Deprecated
public class SystemConfigManager {

    public static volatile SystemConfigManager instance;

    public SystemConfig config;
    public Subscription pollSubscription;

    public interface SystemConfigListener {
        void onConfigLoaded(SystemConfig config);

        default void onConfigFailed() {
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * creating two managers.
     */
    public static SystemConfigManager getInstance() {
        if (instance == null) {
            synchronized (SystemConfigManager.class) {
                if (instance == null) {
                    instance = new SystemConfigManager();
                }
            }
        }
        return instance;
    }

    public void startPolling(final SoftReference<SystemConfigListener> listenerRef) {
        // Cancels a poll still running from an earlier call so that one interval drives requests
        // at a time.
        if (pollSubscription != null && !pollSubscription.isUnsubscribed()) {
            pollSubscription.unsubscribe();
        }
        InfoProvider infoProvider = Router.getService(InfoProvider.class);
        // The host is replaced only when the provider exists and reports a non-null host;
        // otherwise the previous static value is kept.
        if (infoProvider != null && infoProvider.getHost() != null) {
            host = infoProvider.getHost();
        }
        // Retries every 5 seconds until the config has been fetched once
        pollSubscription = Observable.interval(0, 5000, TimeUnit.MILLISECONDS, RxSchedulers.io())
            .subscribe(new SubscriberAdapter<Long>() {
                @Override
                public void onNext(Long aLong) {
                    super.onNext(aLong);
                    try {
                        // Each tick starts its own request without waiting for the previous one,
                        // so with a slow server several can be pending; their callbacks run on the
                        // main thread.
                        ServiceFactory.create(host, ConfigService.class).fetchSystemConfig()
                                .subscribeOn(RxSchedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseCallback<SystemConfig>() {
                                @Override
                                public void onResponseSucceed(SystemConfig data) {
                                    super.onResponseSucceed(data);
                                    config = data;
                                    pollSubscription.unsubscribe();
                                    // The listener is held softly, so if it has been cleared the
                                    // config is still stored but no one is notified.
                                    if (listenerRef != null) {
                                        SystemConfigListener listener = listenerRef.get();
                                        if (listener != null) {
                                            listener.onConfigLoaded(data);
                                        }
                                    }
                                }

                                @Override
                                public void onResponseFailed(int code, String msg) {
                                    super.onResponseFailed(code, msg);
                                    if (listenerRef != null) {
                                        SystemConfigListener listener = listenerRef.get();
                                        if (listener != null) {
                                            listener.onConfigFailed();
                                        }
                                    }
                                }
                            });
                    } catch (Throwable e) {
                        // An exception while building or subscribing the request is only printed;
                        // the interval keeps ticking and the next tick tries again.
                        e.printStackTrace();
                    }
                }
            });
    }

    public static String host = "";

    /**
     * Unlike startPolling, this neither stores the result in config nor cancels polling, and it
     * uses host as it stands at call time.
     */
    public Observable<ApiResponse<SystemConfig>> requestConfig() {
        return ServiceFactory.create(host, ConfigService.class).fetchSystemConfig();
    }

    /**
     * Null until a poll has succeeded.
     */
    public SystemConfig getConfig() {
        return config;
    }
}
