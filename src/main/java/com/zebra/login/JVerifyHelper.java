/*
 * Wraps the JVerification SDK for one-tap phone login, SMS codes and result-code messages behind a
 * lazily created singleton. initSdk, preLogin and startLoginAuth each hand their SDK callback on
 * to a listener held by SoftReference, so a result is silently dropped once that referent has been
 * cleared. preLogin records in preLoginValid whether the last pre-fetch returned 7000.
 * startLoginAuth opens the auth page styled by buildUiConfig. That page also reports two local
 * codes, CANCEL_CODE and OTHER_LOGIN_CODE, through the same VerifyListener, and getMessageForCode
 * turns SDK and local codes into toast text.
 */
package com.zebra.login;

import android.content.Context;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationConfig;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import androidx.annotation.Nullable;

import app.AppContext;
import base.BaseModuleApp;

import app.common.WebUrls;

import config.AppConfig;

import bus.EventBusHelper;

import event.Events;

import logging.Logger;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import org.json.JSONObject;

import toast.MemeToast;

import util.DimenUtil;

/**
 * 处理极光认证 SDK 的封装类
 */
public class JVerifyHelper {
    /**
     * Local result codes, distinct from every other code handled in getMessageForCode, delivered
     * to the VerifyListener for auth-page event 2 and for taps on the other-number view.
     */
    public static final int CANCEL_CODE = -10700;
    public static final int OTHER_LOGIN_CODE = -10701;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile JVerifyHelper instance;
    /**
     * Written only by the preLogin callback; stays false until the first pre-fetch completes and
     * then keeps the last result.
     */
    public volatile boolean preLoginValid;
    /**
     * True from the start of a preLogin call until its SDK callback runs; while set, further
     * preLogin calls return at once.
     */
    public volatile boolean preLoginRunning;

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both passed the outer check from each creating an instance.
     */
    public static JVerifyHelper getInstance() {
        if (instance == null) {
            synchronized (JVerifyHelper.class) {
                if (instance == null) {
                    instance = new JVerifyHelper();
                }
            }
        }
        return instance;
    }

    public void dismissLoginAuth() {
        JVerificationInterface.dismissLoginAuthActivity();
    }

    public boolean isInitSuccess() {
        return JVerificationInterface.isInitSuccess();
    }

    /**
     * Does nothing when there is no app context. The init result is posted as a JVerifyInitEvent
     * on the event bus and handed to the callback.
     */
    public void initSdk(SoftReference<RequestCallback<String>> callback, int timeout) {
        if (BaseModuleApp.getAppContext() == null) {
            return;
        }
        JVerificationInterface.setDebugMode(false);
        JVerificationConfig config = new JVerificationConfig();
        // The app key depends on the flavor check, so each flavor initializes against its own key.
        config.setjAppKey(AppConfig.flavorCheck.isAlternateFlavor() ? "YOUR_JVERIFY_APP_KEY" : "YOUR_JVERIFY_APP_KEY_ALT");
        JVerificationInterface.init(BaseModuleApp.getAppContext(), timeout, config, new RequestCallback<String>() {
            @Override
            public void onResult(int result, String msg) {
                // The event is posted before the callback and whether or not the callback is still
                // held, so bus subscribers see every init result.
                EventBusHelper.post(new Events.JVerifyInitEvent(result, msg));
                if (callback != null && callback.get() != null) callback.get().onResult(result, msg);
            }
        });
    }

    /**
     * Returns true only when the SIM state is READY and the operator code matches neither listed
     * value; for example, a READY SIM reporting "46015" gives false.
     */
    public boolean isSimReady() {
        TelephonyManager manager
                = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager.getSimOperator();
        int simState = manager.getSimState();
        if (simState != TelephonyManager.SIM_STATE_READY) {
            return false;
        }

        return !TextUtils.equals("46015", operator) && !TextUtils.equals("46020", operator);

    }

    public void startLoginAuth(Context context, int timeout,
                               final SoftReference<VerifyListener> listener) {
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(timeout);

        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Logger.info("JVerifyHelper", "login:onEvent " + String.format("%d,%s", cmd, msg));
                // Only event code 2 is forwarded, as CANCEL_CODE with empty strings and an empty
                // JSONObject; all other events are just logged.
                if (cmd == 2) {
                    if (listener != null && listener.get() != null) {
                        listener.get().onResult(CANCEL_CODE,"", "", new JSONObject());
                    }
                }
            }
        });

        // The custom UI config is applied before loginAuth, and it shares the same listener
        // reference, so cancel, other-number and SDK results all reach one VerifyListener.
        JVerificationInterface.setCustomUIWithConfig(buildUiConfig(context, listener));
        JVerificationInterface.loginAuth(context, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator, JSONObject jsonObject) {
                if (listener != null && listener.get() != null) {
                    listener.get().onResult(code, content, operator, jsonObject);
                }
            }
        });
    }

    /**
     * Builds the auth page with an added "other phone" text view and two privacy links. Vertical
     * positions are scaled by screen height relative to 812dp and shifted by an offset that
     * depends on the flavor.
     */
    public final JVerifyUIConfig buildUiConfig(final Context context,
                                               final SoftReference<VerifyListener> listener) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        ArrayList<PrivacyBean> privacyList = new ArrayList<>();
        privacyList.add(new PrivacyBean("用户协议", WebUrls.getUserAgreementUrl(), "、"));
        privacyList.add(new PrivacyBean("隐私政策", WebUrls.getPrivacyPolicyUrl(), "、"));

        // 切换其它手机号登录
        TextView changeView = new TextView(context);
        changeView.setText(R.string.other_phone_login);
        changeView.setTextSize(14);
        changeView.setTextColor(Color.parseColor("#5E5D56"));
        RelativeLayout.LayoutParams changeLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boolean replaceLogoInd = AppConfig.flavorCheck.isAlternateFlavor();
        int offsetY = replaceLogoInd ? 0 : 20;
        // Ratio of the real screen height to 812dp in pixels; a screen exactly dp2px(812) tall
        // gives 1.0, and a taller one gives more than 1.
        float percentage = ((float) DimenUtil.getScreenHeight()) / DimenUtil.dp2px(812.f);
        // Worked example with percentage 1.0: the default flavor has offsetY 20, so numOffsetY is
        // 410 and the login button offset is 410+68+20 = 498. The alternate flavor gives 390 and
        // 458. The int cast truncates any fraction.
        int numOffsetY = (int) ((390 + offsetY) * percentage);
        // Places the custom view 58 below the login button offset, converted to pixels: dp2px(556)
        // in the default flavor and dp2px(516) in the alternate one. Change this together with
        // setLogBtnOffsetY.
        changeLayoutParams.topMargin = DimenUtil.dp2px(numOffsetY + 68 + offsetY + 58);
        changeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        changeView.setLayoutParams(changeLayoutParams);
        // The click lambda forwards to onOtherLoginClick with the same SoftReference given to
        // startLoginAuth.
        builder.addCustomView(changeView, true,
                (context1, view) -> onOtherLoginClick(listener, context1, view));
        // Slogan, number field and login button offsets all derive from numOffsetY and offsetY,
        // and the logo offset from 80 times percentage. They keep their spacing relative to the
        // custom view's topMargin above.
        return builder.setNavColor(Color.TRANSPARENT).setNavText(null).setNavTextColor(Color.WHITE)
                .setNavReturnImgPath("ic_back_btn").setNavReturnBtnOffsetX(12).setNavReturnBtnOffsetY(10)
                .setNavReturnBtnHidden(true).setLogoWidth(replaceLogoInd ? 100 : 108).setLogoHeight(replaceLogoInd ? 100 : 108)
                .setLogoHidden(false).setNumberColor(0xFF373630).setNumberTextBold(true)
                .setLogBtnText(context.getString(R.string.quick_login)).setLogBtnTextColor(0xFF373630)
                .setLogBtnTextSize(14).setLogBtnImgPath(replaceLogoInd ? "bg_corner_24dp_ffd832" : "bg_corner_12dp_ffd832")
                .setLogBtnHeight(46).setPrivacyNameAndUrlBeanList(privacyList).setPrivacyNavColor(Color.WHITE)
                .setPrivacyNavReturnBtnPath("ic_back_btn").setPrivacyNavTitleTextColor(0xFF373630)
                .setPrivacyNavTitleTextSize(16).setPrivacyCheckboxInCenter(false).setPrivacyMarginL(32).setPrivacyMarginR(32)
                .setPrivacyTextCenterGravity(false).enableHintToast(true, MemeToast.makeText(
                        AppContext.getContext(), "请先阅读并同意服务条款、用户协议及隐私政策", Toast.LENGTH_LONG)).enablePrivacyCheckDialog(true)
                .setPrivacyCheckDialogTitleTextSize(16).setPrivacyCheckDialogContentTextGravity(1).setPrivacyCheckDialogContentTextSize(13)
                .setPrivacyCheckDialogLogBtnImgPath("bg_corner_24dp_ffd832").setPrivacyCheckDialogLogBtnHeight(40).setPrivacyCheckDialogLogBtnWidth(200)
                .setPrivacyCheckDialogContentTextPaddingL(10).setPrivacyCheckDialogContentTextPaddingR(10)
                .setPrivacyCheckboxSize(20).setPrivacyTextSize(14).setAuthBGImgPath("bg_quick_login_ffffff_fffded")
                .setAppPrivacyColor(0xFF5E5D56, 0xFF5E5D56).setPrivacyState(false).setPrivacyWithBookTitleMark(true)
                .setUncheckedImgPath("ic_cb_unchecked").setCheckedImgPath("ic_cb_checked").setSloganHidden(false)
                .setSloganOffsetY(numOffsetY + 40 + offsetY).setStatusBarHidden(true).setLogoImgPath(replaceLogoInd ? "ic_slogan" : "logo_about_us")
                .setLogoOffsetY((int) (80 * percentage)).setNumFieldOffsetY(numOffsetY).setLogBtnOffsetY(numOffsetY + 68 + offsetY)
                .setNumberSize(28).setNavTransparent(true).build();
    }

    /**
     * Reports OTHER_LOGIN_CODE with empty strings and an empty JSONObject; nothing happens if the
     * reference is null or has been cleared.
     */
    public static void onOtherLoginClick(SoftReference<VerifyListener> listener, Context context, View view) {
        if (listener != null && listener.get() != null) {
            listener.get().onResult(OTHER_LOGIN_CODE, "", "", new JSONObject());
        }
    }

    public void preLogin(final SoftReference<PreLoginListener> listener) {
        // Returns without calling the listener when there is no app context, a pre-fetch is
        // already running, or the SDK reports verification not enabled. In those cases
        // preLoginValid keeps its previous value.
        if (BaseModuleApp.getAppContext() == null || preLoginRunning
                || !JVerificationInterface.checkVerifyEnable(BaseModuleApp.getAppContext())) {
            return;
        }
        preLoginRunning = true;
        // The 5000 timeout is passed straight to the SDK.
        JVerificationInterface.preLogin(BaseModuleApp.getAppContext(), 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String message, JSONObject jsonObject) {
                // The running flag is cleared before the listener runs, so the listener may start
                // another preLogin from inside its callback.
                preLoginRunning = false;
                // Only code 7000 counts as valid; any other result, such as 7001 or 7002, resets
                // the flag to false.
                preLoginValid = (7000 == code);
                if (listener != null && listener.get() != null) {
                    listener.get().onResult(code, message, jsonObject);
                }
            }
        });
    }

    public boolean isPreLoginValid() {
        return preLoginValid;
    }

    public void sendSmsCode(String phoneNumber) {
        // Passes null for the two middle arguments and an empty callback, so SMS request result
        // codes are not surfaced to the caller.
        JVerificationInterface.getSmsCode(AppContext.getApplication(), phoneNumber,
                null, null, new RequestCallback<String>() {
                    @Override
                    public void onResult(int result, String msg) {
                    }
                });
    }

    /**
     * A toast is shown only for codes that have text. CANCEL_CODE maps to null and shows nothing,
     * while OTHER_LOGIN_CODE and success codes such as 6000 or 7000 do show a toast.
     */
    public void showCodeToast(int code) {
        String message = getMessageForCode(code);
        if (message == null) {
            return;
        }
        MemeToast.makeTextString(AppContext.getContext(), message).show();
    }

    /**
     * Returns null for any code not listed, including CANCEL_CODE.
     */
    @Nullable
    public static String getMessageForCode(int code) {
        String message;
        switch (code) {
            case -997:
                message = "网络异常";
                break;
            case -996:
                message = "网络连接断开";
                break;
            case 6000:
                message = "获取 loginToken 成功";
                break;
            case 6001:
                message = "获取 loginToken 失败";
                break;
            case 6003:
                message = "未正常添加 sdk 所需的资源文件";
                break;
            case 6004:
                message = "正在登录中，稍后再试";
                break;
            case 8004:
                message = "初始化失败，详见日志";
                break;
            case 8005:
                message = "初始化超时，稍后再试";
                break;
            case OTHER_LOGIN_CODE:
                message = "选择其它手机号登录";
                break;
            case -994:
                message = "网络连接超时";
                break;
            case 2000:
                message = "获取 token 成功";
                break;
            case 2001:
                message = "获取 token 失败";
                break;
            case 2002:
                message = "SDK 初始化失败";
                break;
            case 2003:
                message = "网络连接不通";
                break;
            case 2004:
                message = "极光服务注册失败";
                break;
            case 2005:
                message = "请求超时";
                break;
            case 2006:
                message = "获取应用配置失败";
                break;
            case 2007:
                message = "验证遇到代码异常";
                break;
            case 2008:
                message = "正在获取 token 中，稍后再试";
                break;
            case 2009:
                message = "正在认证中，稍后再试";
                break;
            case 2010:
                message = "未开启读取手机状态权限";
                break;
            case 2011:
                message = "获取配置时代码异常";
                break;
            case 2012:
                message = "获取 token 时代码异常";
                break;
            case 2013:
                message = "网络发生异常";
                break;
            case 2014:
                message = "请求 token 时发生内部错误";
                break;
            case 4001:
                message = "参数错误。请检查参数，比如是否手机号格式不对";
                break;
            case 4014:
                message = "功能被禁用";
                break;
            case 4018:
                message = "没有足够的余额";
                break;
            case 5000:
                message = "服务器未知错误";
                break;
            case 6006:
                message = "预取号结果超时，需要重新预取号";
                break;
            case 8000:
                message = "初始化成功";
                break;
            case 1000:
                message = "手机号验证一致";
                break;
            case 1001:
                message = "手机号验证不一致";
                break;
            case 1002:
                message = "未知结果";
                break;
            case 1003:
                message = "token 失效";
                break;
            case 1004:
                message = "SDK 发起认证未开启";
                break;
            case 1005:
                message = "请检查客户端配置的包名与官网对应 Appkey 应用下配置的包名是否一致";
                break;
            case 1006:
                message = "同一号码自然日内认证消耗超过限制";
                break;
            case 1007:
                message = "appKey 自然日认证消耗超过限制";
                break;
            case 1008:
                message = "请到官网检查此应用信息中的 appkey，确认无误";
                break;
            case 1009:
                message = "请到官网检查此应用的应用详情；更新应用中集成的极光 SDK 至最新";
                break;
            case 1010:
                message = "同一号码连续两次提交认证间隔过短";
                break;
            case 1011:
                message = "应用签名错误，检查签名与 Portal 设置的是否一致";
                break;
            case 2016:
                message = "当前网络环境不支持认证";
                break;
            case 2017:
                message = "运营商配置错误";
                break;
            case 2018:
                message = "本地不支持的运营商";
                break;
            case 3000:
                message = "获取短信验证码成功";
                break;
            case 3001:
                message = "没有初始化";
                break;
            case 3002:
                message = "无效电话号码";
                break;
            case 3003:
                message = "前后两次请求少于设定时间";
                break;
            case 3004:
                message = "请求错误, 具体查看错误信息 msg";
                break;
            case 4031:
                message = "不是认证 SDK 用户";
                break;
            case 4032:
                message = "获取不到用户配置";
                break;
            case 4033:
                message = "不是一键登录用户（请在认证设置 - 一键登录中配置 RSA 公钥）";
                break;
            case 7000:
                message = "sdk 预取号成功";
                break;
            case 7001:
                message = "sdk 预取号失败";
                break;
            case 7002:
                message = "正在预取号中，稍后再试";
                break;
            default:
                message = null;
        }
        return message;
    }
}
