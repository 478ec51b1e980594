package cn.rongcloud.calllib.im;

import android.content.Context;
import android.text.TextUtils;

import cn.rongcloud.calllib.utils.CallReportUtil;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.common.DeviceUtils;
import io.rong.imlib.navigation.NavigationClient;

/**
 * 内部依赖的系统能力管理类：application, IM 连接, {@link NavigationClient}
 */
@SuppressWarnings("UnusedReturnValue")
public class IMManager {

    private String mDeviceId = "";
    private Context mApplication;

    public static class Holder {
        public static IMManager proxy = new IMManager();

        private Holder() {
        }
    }

    public static IMManager getInstance() {
        return Holder.proxy;
    }

    /**
     * Must be called before getDeviceId or getNavigationCurrentUserId; until then both return "".
     */
    public void init(Context application) {
        this.mApplication = application;
    }

    private IMManager() {
    }

    /**
     * 连接 IM
     *
     * @param token     token
     * @param timeLimit 连接的超时时间
     */
    public void connectIM(String token, int timeLimit) {

        // the token itself is not reported
        CallReportUtil.libTask("connectIM", "token|timeLimit", TextUtils.isEmpty(token) ? token : "***", timeLimit);
        // The outcome is only reported, never passed back to the caller. Callers must watch the
        // connection status instead. The report above masks a non-empty token and passes an empty
        // one through unchanged.
        RongCoreClient.connect(token, timeLimit, new IRongCoreCallback.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                CallReportUtil.libRes("connectIM", "success", s);
            }

            @Override
            public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus databaseOpenStatus) {

            }

            @Override
            public void onError(IRongCoreEnum.ConnectionErrorCode errorCode) {
                CallReportUtil.libError("connectIM", "error", errorCode.getValue());
            }
        });
    }


    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentIMConnectionStatus() {
        return RongCoreClient.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId() {
        return RongCoreClient.getInstance().getCurrentUserId();
    }

    /**
     * The first non-empty id is cached for later calls. An empty result is not cached, so the next
     * call asks again.
     */
    public String getDeviceId() {
        if (!TextUtils.isEmpty(mDeviceId)) {
            return mDeviceId;
        }
        if (mApplication == null) {
            CallReportUtil.libError("CallProcessLog", "desc", "getDeviceId. application is empty");
            return "";
        }
        return mDeviceId = DeviceUtils.getDeviceId(mApplication);
    }

    public String getNavigationCurrentUserId(){
        if (mApplication == null) {
            CallReportUtil.libError("CallProcessLog", "desc", "getNavigationCurrentUserId. application is empty");
            return "";
        }
        // This is read on every call, never cached, unlike the device id.
        return NavigationClient.getInstance().getUserId(mApplication);
    }


}
