package subscribers;

import rx.Subscriber;

/**
 * An rx Subscriber that does nothing unless a subclass overrides onNext, onCompleted or onError.
 */
public class SubscriberAdapter<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T t) {
    }
}
