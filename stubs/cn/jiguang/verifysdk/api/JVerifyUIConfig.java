// Stand-in for JVerification (JiGuang one-click login SDK), cn.jiguang.verifysdk.api: written from the app's calls.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The auth page's look: values by name, and the app's own views laid on the page. */
public class JVerifyUIConfig {

    public final Map<String, Object> values;
    public final List<View> customViews;

    JVerifyUIConfig(Builder builder) {
        values = new HashMap<>(builder.values);
        customViews = new ArrayList<>(builder.customViews);
    }

    public static class Builder {
        final Map<String, Object> values = new HashMap<>();
        final List<View> customViews = new ArrayList<>();

        /**
         * The finishOnClick argument is ignored here. The view's own click listener calls the
         * callback and nothing more, whereas in JVerification a true finishOnClick also closes the
         * auth page after the click.
         */
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            view.setOnClickListener(v -> callback.onClicked(v.getContext(), v));
            customViews.add(view);
            return this;
        }

        public Builder setNavColor(int value) {
            values.put("navColor", value);
            return this;
        }

        public Builder setNavText(String value) {
            values.put("navText", value);
            return this;
        }

        public Builder setNavTextColor(int value) {
            values.put("navTextColor", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            values.put("navReturnImgPath", value);
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int value) {
            values.put("navReturnBtnOffsetX", value);
            return this;
        }

        public Builder setNavReturnBtnOffsetY(int value) {
            values.put("navReturnBtnOffsetY", value);
            return this;
        }

        public Builder setNavReturnBtnHidden(boolean value) {
            values.put("navReturnBtnHidden", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.put("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.put("logoHeight", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            values.put("logoHidden", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("numberColor", value);
            return this;
        }

        public Builder setNumberTextBold(boolean value) {
            values.put("numberTextBold", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.put("logBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            values.put("logBtnTextSize", value);
            return this;
        }

        public Builder setLogBtnImgPath(String value) {
            values.put("logBtnImgPath", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("logBtnHeight", value);
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> value) {
            values.put("privacyNameAndUrlBeanList", value);
            return this;
        }

        public Builder setPrivacyNavColor(int value) {
            values.put("privacyNavColor", value);
            return this;
        }

        public Builder setPrivacyNavReturnBtnPath(String value) {
            values.put("privacyNavReturnBtnPath", value);
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int value) {
            values.put("privacyNavTitleTextColor", value);
            return this;
        }

        public Builder setPrivacyNavTitleTextSize(int value) {
            values.put("privacyNavTitleTextSize", value);
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean value) {
            values.put("privacyCheckboxInCenter", value);
            return this;
        }

        public Builder setPrivacyMarginL(int value) {
            values.put("privacyMarginL", value);
            return this;
        }

        public Builder setPrivacyMarginR(int value) {
            values.put("privacyMarginR", value);
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean value) {
            values.put("privacyTextCenterGravity", value);
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            values.put("hintToast", enable ? toast : null);
            return this;
        }

        public Builder enablePrivacyCheckDialog(boolean value) {
            values.put("blePrivacyCheckDialog", value);
            return this;
        }

        public Builder setPrivacyCheckDialogTitleTextSize(int value) {
            values.put("privacyCheckDialogTitleTextSize", value);
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextGravity(int value) {
            values.put("privacyCheckDialogContentTextGravity", value);
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextSize(int value) {
            values.put("privacyCheckDialogContentTextSize", value);
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnImgPath(String value) {
            values.put("privacyCheckDialogLogBtnImgPath", value);
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnHeight(int value) {
            values.put("privacyCheckDialogLogBtnHeight", value);
            return this;
        }

        public Builder setPrivacyCheckDialogLogBtnWidth(int value) {
            values.put("privacyCheckDialogLogBtnWidth", value);
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextPaddingL(int value) {
            values.put("privacyCheckDialogContentTextPaddingL", value);
            return this;
        }

        public Builder setPrivacyCheckDialogContentTextPaddingR(int value) {
            values.put("privacyCheckDialogContentTextPaddingR", value);
            return this;
        }

        public Builder setPrivacyCheckboxSize(int value) {
            values.put("privacyCheckboxSize", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            values.put("privacyTextSize", value);
            return this;
        }

        public Builder setAuthBGImgPath(String value) {
            values.put("authBGImgPath", value);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            values.put("appPrivacyColor", new int[]{baseColor, linkColor});
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            values.put("privacyState", value);
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean value) {
            values.put("privacyWithBookTitleMark", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.put("uncheckedImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.put("checkedImgPath", value);
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            values.put("sloganHidden", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            values.put("sloganOffsetY", value);
            return this;
        }

        public Builder setStatusBarHidden(boolean value) {
            values.put("statusBarHidden", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            values.put("logoImgPath", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            values.put("logoOffsetY", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("numFieldOffsetY", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("logBtnOffsetY", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            values.put("numberSize", value);
            return this;
        }

        public Builder setNavTransparent(boolean value) {
            values.put("navTransparent", value);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
