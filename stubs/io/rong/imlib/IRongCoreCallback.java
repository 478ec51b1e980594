/* Stands in for RongCloud IMLib's io.rong.imlib.IRongCoreCallback: the core result callbacks. */
package io.rong.imlib;

public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    abstract class ConnectCallback {
        public abstract void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(IRongCoreEnum.ConnectionErrorCode e);
    }
}
