/*
 * Runs the greeting-template requests against ProfileApi on the io scheduler and delivers the
 * results on the main thread to the View2 it was built with. A load clears messages, refills it
 * from the response and hands that same list to the view. A successful delete removes the item
 * from the list, while add and update leave it unchanged and only report the result. Each callback
 * first checks isInactive and drops the result when it reports true.
 */
package com.zebra.profile.custom_msg;

import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.CustomMessage;
import com.zebra.profile.ProfileApi;

import java.util.ArrayList;
import java.util.List;

import app.network.ErrorMessages;
import router.ServiceFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads, adds, edits and deletes the user's greeting templates (heart words). {@link #getMessages()}
 * is the live list the screens' adapters show; it is refilled on every load.
 */
public class CustomMessagePresenter extends BaseLifecyclePresenter {

    private final CustomMessageContract.View2 view;
    /**
     * The same list object lives as long as the presenter, and getMessages hands it out. An
     * adapter holding it therefore sees changes once it is notified.
     */
    private final List<CustomMessage> messages = new ArrayList<>();

    public CustomMessagePresenter(CustomMessageContract.View2 view) {
        super(view.getLifecycle());
        this.view = view;
    }

    public List<CustomMessage> getMessages() {
        return messages;
    }

    /**
     * loadModels and loadMessages both run the same load.
     */
    public void loadModels() {
        load();
    }

    public void loadMessages() {
        load();
    }

    private void load() {
        on(api().getCustomMessageList()).subscribe(new ResponseCallback<List<CustomMessage>>() {
            @Override
            public void onResponseSucceed(List<CustomMessage> data) {
                if (isInactive()) {
                    return;
                }
                messages.clear();
                // A null response body leaves the list empty and is still reported as a success,
                // with an empty list.
                if (data != null) {
                    messages.addAll(data);
                }
                view.onBusinessSuccess(messages);
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                if (!isInactive()) {
                    view.onBusinessFailed(ErrorMessages.INSTANCE.getMessage(code, msg));
                }
            }
        });
    }

    public void addMessage(CustomMessage message) {
        // The position is taken before the request is sent. indexOf gives -1 when the message is
        // not in messages, and that -1 is passed on to the view. Because indexOf uses equals, the
        // first equal item decides the position.
        final int position = messages.indexOf(message);
        on(api().addCustomMessage(message)).subscribe(new ResponseCallback<CustomMessage>() {
            @Override
            public void onResponseSucceed(CustomMessage data) {
                if (!isInactive()) {
                    // When the response has no body, the message that was sent is reported
                    // instead.
                    view.onAddSuccess(position, data != null ? data : message);
                }
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                if (!isInactive()) {
                    view.onAddFailed(position, ErrorMessages.INSTANCE.getMessage(code, msg));
                }
            }
        });
    }

    public void updateMessage(CustomMessage message) {
        final int position = messages.indexOf(message);
        on(api().updateCustomMessage(message)).subscribe(new ResponseCallback<CustomMessage>() {
            @Override
            public void onResponseSucceed(CustomMessage data) {
                if (!isInactive()) {
                    view.onUpdateSuccess(data != null ? data : message);
                }
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                if (!isInactive()) {
                    view.onUpdateFailed(position, ErrorMessages.INSTANCE.getMessage(code, msg));
                }
            }
        });
    }

    /**
     * The caller supplies the position, and it is passed through to the view unchecked.
     */
    public void deleteMessage(int position, CustomMessage message) {
        on(api().deleteCustomMessage(message)).subscribe(new ResponseCallback<Void>() {
            @Override
            public void onResponseSucceed(Void data) {
                if (isInactive()) {
                    return;
                }
                // remove uses equals and drops only the first equal item; triggerEvent is false on
                // this path.
                messages.remove(message);
                view.onDeleteSuccess(position, message, false);
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                if (!isInactive()) {
                    view.onDeleteFailed(position, ErrorMessages.INSTANCE.getMessage(code, msg));
                }
            }
        });
    }

    private static ProfileApi api() {
        return ServiceFactory.create(ProfileApi.class);
    }

    private static <T> Observable<T> on(Observable<T> observable) {
        // Requests run on the io pool and callbacks on the main thread, so the changes to messages
        // in the callbacks happen on the main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
