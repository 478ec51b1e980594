/*
 * Gson-mapped holder for the system configuration that ConfigService's config call returns inside
 * an ApiResponse. Fields with @SerializedName read that key, and the rest read their own field
 * name unless the Gson instance sets a naming policy. The class has a no-argument constructor, so
 * Gson keeps the field initializers: a key missing from the JSON leaves the default, and fields
 * with no initializer stay null, zero or false. The nested UpgradeInfo, DomainCfg and FreeTimeTips
 * classes hold the version, domain and tip objects, and @Keep keeps the names stable under
 * shrinking so reflection still finds them.
 */
package com.zebra.common.system;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.zebra.common.model.GiftInfo;

import java.util.List;

@Keep
public class SystemConfig {

    @SerializedName("portraitFlag")
    public String portraitFlag;

    @SerializedName("nickLib")
    public List<String> nickLib;

    @SerializedName("nickLibGirl")
    public List<String> nickLibGirl;

    /**
     * The JSON key is version, not upgradeInfo, and the field stays null when that object is
     * absent, so readers must check it first.
     */
    @SerializedName("version")
    @Nullable
    public UpgradeInfo upgradeInfo;

    //主站域名
    @SerializedName("domain")
    public DomainCfg domain;

    @SerializedName("h5Domain")
    public String h5Domain;

    @SerializedName("freeTimeTips")
    public FreeTimeTips freeTimeTips;

    //用户心动等级
    public Double minHeartScore = 1.0;
    //相互回复次数
    public int replyNum = 3;

    public int replyTime = 60;

    public int curReplyNum = 0;

    public int inviteShow = 0;

    //是否弹窗提示用户每次发起1v1视频免费
    public int show1v1CallFreeTip = 0;

    //匹配限时
    public long manMatchTimeout = 16;
    //女性上线匹配时长
    public long womanMatchTimeout = 180;
    public long callAutoCancelTimeout = 20;
    public int invite1v1AutoCancelTimeout = 17;
    public int inviteMatchAutoCancelTimeout = 13;
    //是否展示女性消息列表中清除未读消息按钮
    public boolean womanShowClearUnreadButton = true;
    //首页消息弹出间隔时间
    @SerializedName("chatUpInterval")
    @Nullable
    public Integer chatUpInterval;

    //首页最多弹出多少条消息
    @SerializedName("chatUpTop")
    @Nullable
    public Integer chatUpTop;

    /**
     * The boxed chatUpInterval and chatUpTop above stay null when their keys are missing, which
     * lets callers tell missing apart from zero; this primitive field falls back to 5 instead.
     */
    public int manHomeMsgPopInterval = 5;
    //发起匹配通话扣费
    public int callMatchVoicePrice = 300;
    /**
     * The default video price of 600 is twice the voice price of 300 above.
     */
    public int callMatchVideoPrice = 600;

    public boolean womanShowSollatixInHome = false;

    //是否女性右下角展示招呼
    public boolean womanShowSollatixInBanner = false;

    //是否男性右下角展示招呼
    public boolean manShowSollatixInBanner = false;

    //图片消息最低心动等级
    public Double minImageMsgHeartScore = 0.5;

    //通话最低心动等级
    public Double minCallHeartScore = 2.0;

    public String girlDefaultPortrait;

    @SerializedName("guideGift")
    public GiftInfo guideGift;

    /**
     * A missing key reads as true, and only an explicit false from the server turns this off.
     */
    public boolean manImShowLimit = true;
    //已认证提示
    public String otherAlreadyVerifyMsgTip = "对方已通过认证，可放心交友，祝遇有缘人~";

    public boolean locationShowControl = false;
    public int girlLevelShow = 0;

    public boolean msgHiShow = false;

    @SerializedName("riskWarnTip")
    public String riskWarnTip;

    /**
     * As primitives, riskWarnTime and riskWarnAlpha become 0 and 0.0f when absent, and they are
     * never null.
     */
    @SerializedName("riskWarnTime")
    public int riskWarnTime;

    @SerializedName("riskWarnAlpha")
    public float riskWarnAlpha;

    @SerializedName("riskWarnOtherSideTip")
    public String riskWarnOtherSideTip;

    public long chatListNormalLimitTime = 259200;
    /**
     * The default of 2592000 is ten times the normal limit above, 259200.
     */
    public long chatListHeartLimitTime = 2592000;

    @SerializedName("forbidFullScreen")
    public boolean forbidFullScreen;

    public int personalDataShow = 1;

    public int gardenShow = 0;

    /**
     * This has no initializer, so it is null when the key is missing, not an empty list.
     */
    public List<Integer> onlineNumbers;

    public String squareId = "";

    public long call1v1AwaitDuration = 30;

    /**
     * 匹配通话邀请对端等待时长，单位s
     */
    public long callMatchAwaitDuration = 180;
    /**
     * 是否展示用户资料页免费时长提示
     */
    @SerializedName("showProfileCallPrize")
    public boolean showProfileCallPrize;

    @SerializedName("needAutoUploadLog")
    public boolean needAutoUploadLog;

    @SerializedName("femaleCloseTooShortTime")
    public int femaleCloseTooShortTime;

    @SerializedName("femaleCloseTooShortAlert")
    public String femaleCloseTooShortAlert;

    @SerializedName("linkDomain")
    public DomainCfg linkDomain;

    @SerializedName("showUploadLog")
    public boolean showUploadLog;

    public int phoneLoginShow = 1;

    @SerializedName("homeControl")
    public int homeControl;
    /**
     * 更新信息
     */
    @Keep
    public static class UpgradeInfo {
        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;

        @SerializedName("lastVersion")
        public String lastVersion;

        @SerializedName("packageUrl")
        public String packageUrl;

        /**
         * The JSON key limit maps to isForce, so searching for the field name will not find the
         * server key.
         */
        @SerializedName("limit")
        public boolean isForce;
    }

    /**
     * 域名配置
     */
    @Keep
    public static class DomainCfg {
        @SerializedName("domain")
        public String domain;

        /**
         * These are boxed Integers, so port and slavePort are null when absent, and unboxing them
         * straight into an int would throw.
         */
        @SerializedName("port")
        public Integer port;

        @SerializedName("slavePort")
        public Integer slavePort;
    }

    /**
     * Every tip string here is null when its key is missing, so callers need a fallback before
     * showing one.
     */
    @Keep
    public static class FreeTimeTips {
        @SerializedName("callSenderMaleTip")
        public String callSenderMaleTip;
        @SerializedName("callSenderMaleDiscountOneTip")
        public String callSenderMaleDiscountOneTip;
        @SerializedName("callSenderFemaleTip")
        public String callSenderFemaleTip;
        @SerializedName("callReceiverFemaleTip")
        public String callReceiverFemaleTip;
        @SerializedName("p2pMsgTip")
        public String p2pMsgTip;
        @SerializedName("profileTip")
        public String profileTip;
    }
}
