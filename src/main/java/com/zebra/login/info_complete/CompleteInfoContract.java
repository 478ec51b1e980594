package com.zebra.login.info_complete;

import com.zebra.biz_common.BaseContract;
import com.zebra.biz_common.response.ResponseData;

/**
 * Discription: CompleteInfoContract <br/>
 */
public interface CompleteInfoContract {
    /**
     * This is the profile-completion view. The portrait callbacks report the avatar upload, and
     * the business callbacks report the info submission.
     */
    interface CompleteInfoView extends BaseContract.LifecycleView<ResponseData> {
        /**
         * 头像上传成功
         * @param status 状态码，成功时为 0
         */
        void onPortraitChanged(int status, String url);

        /**
         * 头像上传失败
         * @param code 返回失败的响应码
         * @param msg 返回失败时的提示信息
         */
        void onPortraitFailed(long code, String msg);

    }
}
