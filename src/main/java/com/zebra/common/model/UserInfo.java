/*
 * Gson-mapped user profile that extends BaseUser with profile details, prices, counters, media,
 * task texts and level data, and travels between components as a Parcelable. Integer flags are
 * read through small helpers that compare them against 1 or 2. Several getters fall back between
 * fields, such as remark to nick and portrait to portraitUrl. The photo getters build fresh lists
 * from the portrait plus the photos field, while getUserCardTags refills one cached list.
 * writeToParcel, the Parcel constructor and readFromParcel must keep the same field order after
 * the BaseUser part, and only the fields they name survive parceling.
 */
package com.zebra.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zebra.biz_common.model.BaseUser;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UserInfo extends BaseUser {

    /**
     * A value of 1 means manager, as read by isManager.
     */
    public int admin;

    public List<Integer> ageRange;

    @SerializedName("nickStatus")
    public int nickStatus;

    @SerializedName("nickCheck")
    public String nickCheck;

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("height")
    public int height;

    @SerializedName("weight")
    public int weight;

    @SerializedName("edu")
    public String edu;

    /**
     * The JSON key jobOpt fills business, which is kept separate from job.
     */
    @SerializedName("jobOpt")
    public String business;

    @SerializedName("job")
    public String job;

    @SerializedName("country")
    public String country;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    /**
     * fromProvince and fromCity fill the current place, while province and city come from keys of
     * the same name. isInfoCompleted needs both city and currentCity.
     */
    @SerializedName("fromProvince")
    public String currentProvince;

    @SerializedName("fromCity")
    public String currentCity;

    @SerializedName("portraitStatus")
    public int portraitStatus;

    @SerializedName("portraitCheck")
    public String portraitCheck;

    @SerializedName("status")
    public int status;

    @SerializedName("imPrice")
    public int imPrice;

    @SerializedName("videoPrice")
    public int videoPrice;

    @SerializedName("voicePrice")
    public int voicePrice;

    /**
     * The JSON key token lands in authInfo; this field is not written to a Parcel.
     */
    @SerializedName("token")
    public String authInfo;

    @SerializedName("constellation")
    public String constellation;

    public long authTime;
    public int friendCount;
    public int followCount;
    public int fansCount;
    public int newFansCount;

    /**
     * The JSON key postsImgUrl fills momentList. The photo getters below read photos, not this
     * list.
     */
    @SerializedName("postsImgUrl")
    public List<UploadImage> momentList;

    /**
     * Boxed, so a missing coin key leaves null. writeToParcel stores null as 0, so a rebuilt copy
     * holds 0.0 instead.
     */
    @SerializedName("coin")
    public Double balance;
    @SerializedName("bean")
    public double incomeValue;
    // 婚恋状态
    @SerializedName("marriage")
    public String affective;
    // 是否关注主播  1=关注，客户端显示已关注，否则显示关注        2=关注我，客户端显示已关注    否则显示关注/回关
    @SerializedName("friendStatus")
    public int isFollow;
    // 是否允许实名认证
    @SerializedName("isAllowReal")
    public int enableVerify;

    @SerializedName("isOpenWord")
    public int isOpenWord;

    @SerializedName("imCount")
    public int imCount;

    @SerializedName("isHeart")
    public int hasHeart;
    // 手机号码
    @SerializedName("phone")
    public String phoneNumber;

    /**
     * The keys freeVideoCount and freeVoiceCount fill these minute fields.
     */
    @SerializedName("freeVideoCount")
    public int videoFreeMinutes;
    @SerializedName("freeVoiceCount")
    public int voiceFreeMinutes;

    @SerializedName("oneDiscountTime")
    public int oneDiscountMinutes;

    public String onlineDesc;

    public String visitTips;
    public String callTips;
    // 新人价格框
    public String freeMsgTips;

    public int visitNum;
    public int visitRead;
    public int visitUnReadNum;
    public String visitLocation;

    public String interestTag;

    public List<UserInfoInterestTagListBean> interestTags;

    @SerializedName("voice")
    public String voice;
    @SerializedName("voiceLength")
    public long voiceLength;
    @SerializedName("video")
    public String video;
    @SerializedName("videoImg")
    public String videoThumb;
    @SerializedName("videoStatus")
    public int videoStatus;

    @SerializedName("voiceId")
    public long voiceId;
    @SerializedName("videoId")
    public long videoId;
    @SerializedName("videoLikeNum")
    public long videoLikeNum;
    @SerializedName("videoLiked")
    public int videoLiked;

    public String task;
    public String complete;
    public String videoTask;

    /**
     * Read from the JSON key newUser; isNewcomer tests it for 1.
     */
    @SerializedName("newUser")
    public int newcomer;
    @SerializedName("videoLength")
    public String videoLength;

    /**
     * 0 means no greeting has been sent yet, per isFirstSayHello.
     */
    public int sayHello;

    /**
     * Three values occur: 2 is blocked, 1 is what setBlack(false) writes, and 0 is the default.
     * Only 2 counts as blocked.
     */
    public int isBlack;

    /**
     * Requires nonzero height and weight plus non-empty marriage status, education, job, home city
     * and current city. Any one missing makes the result false.
     */
    public boolean isInfoCompleted() {
        return height != 0 && weight != 0
                && !TextUtils.isEmpty(affective)
                && !TextUtils.isEmpty(edu)
                && !TextUtils.isEmpty(job)
                && !TextUtils.isEmpty(city)
                && !TextUtils.isEmpty(currentCity);
    }

    public boolean isNewcomer() {
        return newcomer == 1;
    }

    /**
     * A task tip shows when the server text is non-null and non-empty; isShowCompleteInfoTip
     * applies the same test to complete.
     */
    public boolean isShowTaskTip() {
        return task != null && !task.isEmpty();
    }

    public boolean isShowCompleteInfoTip() {
        return complete != null && !complete.isEmpty();
    }

    // 头像是否显示
    public int showProfile = 1;

    /**
     * Transient, so Gson skips it. getUserCardTags creates it lazily and refills it on each call.
     */
    public transient List<String> userCardTags;

    public boolean isShowProfileCard() {
        return showProfile == 1;
    }

    public boolean isVideoLiked() {
        return videoLiked == 1;
    }

    // 拍照任务说明
    public String photoTask;
    // 认证任务说明
    public String portraitTask;
    // 完善资料任务说明
    public String userInfoTask;

    public String appChannel;
    public String portraitFrame;
    // 头像修饰（头像挂件）
    public AvatarBean portraitDecoration;
    // 聊天气泡
    public String chatBubble;
    public String nobleIcon;
    // 等级头像下面
    public String levelIcon;

    // 魅力等级bean字段
    public UserCharmLevelBean charmLevel;
    // 土豪等级bean字段
    public UserFinancialLevelBean wealthLevel;
    public UserPayInfoBean userPay;
    //亲密度等级
    public String heartLevelUrl;
    //亲密度
    public double heartScore;

    public String location;
    public int locationSet;

    public String imToken;

    //是否可看是否已读
    public int isRead;

    public int kickRight;//管理员是否有踢人权限
    public int banSayRight;//管理员是否有禁言权限
    public String nickColor;//字体颜色

    public int button;

    public String buttonTitle;

    public long whoPay;
    public int star;
    public int level;
    public String inviteCode;

    // not parcelable field;
    public List<UploadImage> photos;

    public List<UploadImage> photoList;

    public boolean isEnableVerify() {
        return enableVerify == 1;
    }

    public boolean isFollowed() {
        return isFollow == 1 || isFollow == 2;
    }

    /**
     * An empty or null remark falls back to the nick. getRemark falls back only on null, so with
     * remark "" it returns "" while this returns the nick.
     */
    public String getFinalNickName() {
        if (!TextUtils.isEmpty(remark)) {
            return remark;
        } else {
            return getNick();
        }
    }

    /**
     * Prefers portrait. When portrait is empty, returns portraitUrl as is, which may itself be
     * null or empty.
     */
    public String getPortrait() {
        if (!TextUtils.isEmpty(portrait)) {
            return portrait;
        }
        return portraitUrl;
    }

    /**
     * Read from the JSON key remarkNick; not written to a Parcel.
     */
    @SerializedName("remarkNick")
    public String remark;

    public String getRemark() {
        return remark == null ? getNick() : remark;
    }

    /**
     * 获取头像和相册中状态为 STATE_NORMAL 的图片
     */
    public List<String> getAvailablePhotos() {
        return getAvailablePhotos(true);
    }

    /**
     * The portrait comes first, then the url of each approved photo (STATE_NORMAL); photos under
     * review or rejected are not included. isPortraitAvailable is always true, so addPortrait alone
     * decides on the portrait.
     */
    public List<String> getAvailablePhotos(boolean addPortrait) {
        // True when there are no photos, and the loop below runs only when it is false. Example:
        // portrait p and photos with states 1, 0, 1 give [p, url1, url3].
        boolean photoAvailbale = photos == null || photos.size() == 0;
        List<String> photoList = new ArrayList<>();
        if (addPortrait) {
            if (isPortraitAvailable()) {
                photoList.add(getPortrait());
            }
        }
        // 先显示头像，再显示相册
        if (!photoAvailbale) {
            for (UploadImage uploadImage : photos) {
                if (uploadImage.state == UploadImage.STATE_NORMAL) {
                    photoList.add(uploadImage.url);
                }
            }
        }
        return photoList;
    }

    // 包含头像和所有图片，不过滤审核状态
    public List<String> getThumPhotos() {
        boolean photoAvailbale = photos == null || photos.size() == 0;
        List<String> photoList = new ArrayList<>();

        // The portrait is added unconditionally, even when empty. Each photo then adds getThum,
        // which is the thumbnail, else the url, else an empty string, whatever its review state.
        photoList.add(getPortrait());

        if (!photoAvailbale) {
            for (UploadImage uploadImage : photos) {
                photoList.add(uploadImage.getThum());
            }
        }
        return photoList;
    }

    /**
     * Like getThumPhotos, but adds each photo's raw url, which can be null, and also ignores
     * review state.
     */
    public List<String> getPhotos() {
        boolean photoAvailbale = photos == null || photos.size() == 0;
        List<String> photoList = new ArrayList<>();

        photoList.add(getPortrait());

        if (!photoAvailbale) {
            for (UploadImage uploadImage : photos) {
                photoList.add(uploadImage.url);
            }
        }
        return photoList;
    }

    /**
     * Constant true, so getAvailablePhotos includes the portrait whenever it is asked to.
     */
    public boolean isPortraitAvailable() {
        return true;
    }

    /**
     * Verified means authTime is positive, the same test this class uses for the BaseUser override
     * isFullVerify.
     */
    public boolean isVerify() {
        return authTime > 0;
    }

    @Override
    public boolean isFullVerify() {
        return authTime > 0;
    }

    /**
     * Constant false.
     */
    public boolean isPortraitVerifying() {
        return false;
    }

    public boolean hasReadPermission() {
        return isRead == 1;
    }

    public boolean hasKickOutPermission() {
        return kickRight == 1;
    }

    public boolean hasBanSpeakingPermission() {
        return banSayRight == 1;
    }

    /**
     * Any UserInfo with the same uid counts as equal, whatever its other fields. Objects that are
     * not UserInfo, including plain BaseUser instances, never do.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UserInfo) {
            BaseUser baseUser = (BaseUser) obj;
            return (this == obj) || (uid == baseUser.uid);
        }
        return false;
    }

    /**
     * Clears and refills the one cached list, so a list returned earlier changes too. Age always
     * comes first, height gets a cm suffix only when nonzero, and empty text fields are skipped.
     * Example: age 25, height 170, edu set and the rest empty gives [25, 170cm, edu].
     */
    public List<String> getUserCardTags() {
        if (userCardTags == null) {
            userCardTags = new ArrayList<>();
        }
        userCardTags.clear();

        userCardTags.add(age + "");

        if (height != 0) {
            userCardTags.add(height + "cm");
        }
        if (!TextUtils.isEmpty(affective)) {
            userCardTags.add(affective);
        }
        if (!TextUtils.isEmpty(edu)) {
            userCardTags.add(edu);
        }
        if (!TextUtils.isEmpty(job)) {
            userCardTags.add(job);
        }
        if (!TextUtils.isEmpty(constellation)) {
            userCardTags.add(constellation);
        }
        return userCardTags;
    }

    /**
     * gender 0 is woman and 1 is man; any other value makes both checks false.
     */
    public boolean isWoman() {
        return gender == 0;
    }

    public boolean isMan() {
        return gender == 1;
    }

    public boolean isOpenWord() {
        return isOpenWord == 1;
    }

    public boolean isManager() {
        return admin == 1;
    }

    public boolean isFirstSayHello() {
        return sayHello == 0;
    }

    public boolean black() {
        return isBlack == 2;
    }

    /**
     * Writes 2 for blocked and 1 for not blocked, so the default 0 is never restored.
     */
    public void setBlack(boolean black) {
        isBlack = black ? 2 : 1;
    }

    /**
     * nickStatus 1 means the nickname is under review.
     */
    public boolean isNickNameVerifying() {
        return nickStatus == 1;
    }

    /*======================================= Parcelable 设置 ====================================*/
    public UserInfo() {
        super();
    }

    /**
     * The tip shows when freeVideoUnread is 1; that field is not parceled.
     */
    public boolean isShowCardBagTip() {
        return freeVideoUnread == 1;
    }

    public int freeVideoUnread;
    // 是否设置过定位
    public boolean isSetLocation() {
        return locationSet == 1;
    }

    /**
     * Writes the BaseUser part first, then this class's fields in a fixed order that the Parcel
     * constructor and readFromParcel read back in the same sequence. Adding, removing or
     * reordering a line here without matching both readers shifts every later value. Fields not
     * listed, such as admin, authTime, remark, photos and the level beans, stay at their defaults
     * in the copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.nickStatus);
        dest.writeString(this.nickCheck);
        dest.writeString(this.birthday);
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeString(this.edu);
        dest.writeString(this.business);
        dest.writeString(this.job);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.currentProvince);
        dest.writeString(this.currentCity);
        dest.writeInt(this.portraitStatus);
        dest.writeString(this.portraitCheck);
        dest.writeInt(this.status);
        dest.writeInt(this.imPrice);
        dest.writeInt(this.videoPrice);
        dest.writeInt(this.voicePrice);
        dest.writeString(this.constellation);
        dest.writeInt(this.friendCount);
        dest.writeInt(this.followCount);
        dest.writeInt(this.fansCount);
        dest.writeInt(this.newFansCount);
        // balance is boxed and may be null, so null is written as 0.
        dest.writeDouble(balance != null ? balance : 0);
        dest.writeDouble(this.incomeValue);
        dest.writeString(this.affective);
        dest.writeInt(this.isFollow);
        dest.writeInt(this.enableVerify);
        dest.writeInt(this.isOpenWord);
        dest.writeInt(this.imCount);
        dest.writeInt(this.hasHeart);
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.videoFreeMinutes);
        dest.writeInt(this.voiceFreeMinutes);
        dest.writeInt(this.oneDiscountMinutes);
        dest.writeString(this.voice);
        dest.writeLong(this.voiceLength);
        dest.writeString(this.video);
        dest.writeString(this.videoThumb);
        dest.writeInt(this.videoStatus);
        dest.writeLong(this.voiceId);
        dest.writeLong(this.videoId);
        dest.writeLong(this.videoLikeNum);
        dest.writeInt(this.videoLiked);
        dest.writeString(this.task);
        dest.writeString(this.complete);
        dest.writeString(this.portraitTask);
        dest.writeString(this.photoTask);
        dest.writeString(this.videoTask);
        dest.writeString(this.userInfoTask);
        dest.writeInt(this.newcomer);
        dest.writeInt(this.sayHello);
        dest.writeInt(this.isBlack);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, starting with the BaseUser part through
     * super.
     */
    public UserInfo(Parcel in) {
        super(in);
        this.nickStatus = in.readInt();
        this.nickCheck = in.readString();
        this.birthday = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.edu = in.readString();
        this.business = in.readString();
        this.job = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.currentProvince = in.readString();
        this.currentCity = in.readString();
        this.portraitStatus = in.readInt();
        this.portraitCheck = in.readString();
        this.status = in.readInt();
        this.imPrice = in.readInt();
        this.videoPrice = in.readInt();
        this.voicePrice = in.readInt();
        this.constellation = in.readString();
        this.friendCount = in.readInt();
        this.followCount = in.readInt();
        this.fansCount = in.readInt();
        this.newFansCount = in.readInt();
        // Autoboxes the double that was read, so balance is never null after this constructor.
        this.balance = in.readDouble();
        this.incomeValue = in.readDouble();
        this.affective = in.readString();
        this.isFollow = in.readInt();
        this.enableVerify = in.readInt();
        this.isOpenWord = in.readInt();
        this.imCount = in.readInt();
        this.hasHeart = in.readInt();
        this.phoneNumber = in.readString();
        this.videoFreeMinutes = in.readInt();
        this.voiceFreeMinutes = in.readInt();
        this.oneDiscountMinutes = in.readInt();
        this.voice = in.readString();
        this.voiceLength = in.readLong();
        this.video = in.readString();
        this.videoThumb = in.readString();
        this.videoStatus = in.readInt();
        this.voiceId = in.readLong();
        this.videoId = in.readLong();
        this.videoLikeNum = in.readLong();
        this.videoLiked = in.readInt();
        this.task = in.readString();
        this.complete = in.readString();
        this.portraitTask = in.readString();
        this.photoTask = in.readString();
        this.videoTask = in.readString();
        this.userInfoTask = in.readString();
        this.newcomer = in.readInt();
        this.sayHello = in.readInt();
        this.isBlack = in.readInt();
    }

    /**
     * Refills an existing instance with the same sequence as the Parcel constructor; keep both in
     * step with writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.nickStatus = in.readInt();
        this.nickCheck = in.readString();
        this.birthday = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.edu = in.readString();
        this.business = in.readString();
        this.job = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.currentProvince = in.readString();
        this.currentCity = in.readString();
        this.portraitStatus = in.readInt();
        this.portraitCheck = in.readString();
        this.status = in.readInt();
        this.imPrice = in.readInt();
        this.videoPrice = in.readInt();
        this.voicePrice = in.readInt();
        this.constellation = in.readString();
        this.friendCount = in.readInt();
        this.followCount = in.readInt();
        this.fansCount = in.readInt();
        this.newFansCount = in.readInt();
        this.balance = in.readDouble();
        this.incomeValue = in.readDouble();
        this.affective = in.readString();
        this.isFollow = in.readInt();
        this.enableVerify = in.readInt();
        this.isOpenWord = in.readInt();
        this.imCount = in.readInt();
        this.hasHeart = in.readInt();
        this.phoneNumber = in.readString();
        this.videoFreeMinutes = in.readInt();
        this.voiceFreeMinutes = in.readInt();
        this.oneDiscountMinutes = in.readInt();
        this.voice = in.readString();
        this.voiceLength = in.readLong();
        this.video = in.readString();
        this.videoThumb = in.readString();
        this.videoStatus = in.readInt();
        this.voiceId = in.readLong();
        this.videoId = in.readLong();
        this.videoLikeNum = in.readLong();
        this.videoLiked = in.readInt();
        this.task = in.readString();
        this.complete = in.readString();
        this.portraitTask = in.readString();
        this.photoTask = in.readString();
        this.videoTask = in.readString();
        this.userInfoTask = in.readString();
        this.newcomer = in.readInt();
        this.sayHello = in.readInt();
        this.isBlack = in.readInt();
    }

    /**
     * Android uses this to rebuild UserInfo objects and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
