// Stand-in for JVerification (JiGuang one-click login SDK), cn.jiguang.verifysdk.api: written from the app's calls.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
