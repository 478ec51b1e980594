// Stand-in for JVerification (JiGuang one-click login SDK), cn.jiguang.verifysdk.api: written from the app's calls.
package cn.jiguang.verifysdk.api;

/** Options of one loginAuth call. */
public class LoginSettings {
    boolean autoFinish;
    int timeout;
    AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
