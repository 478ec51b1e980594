// Stand-in for JVerification (JiGuang one-click login SDK), cn.jiguang.verifysdk.api: written from the app's calls.
package cn.jiguang.verifysdk.api;

/** SDK start-up options: the app key. */
public class JVerificationConfig {
    private String appKey;

    public void setjAppKey(String appKey) {
        this.appKey = appKey;
    }
}
