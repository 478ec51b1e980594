/*
 * Describes one moment as Gson maps it from the server, plus client-side state: bannerData, which
 * the list fragment fills on a placeholder row that carries banners instead of a post, and
 * showAllText, the row's text expand state.
 */
package com.zebra.moment.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zebra.common.model.BannerData;
import com.zebra.common.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MomentInfo {
    @SerializedName("id")
    public long id;
    public List<BannerData> bannerData;

    @SerializedName("likeNum")
    public long likeNum;

    /**
     * The server key postsLiked maps to this int flag.
     */
    @SerializedName("postsLiked")
    public int liked;

    @SerializedName("commentNum")
    public long commentNum;

    @SerializedName("time")
    public String time;

    @SerializedName("images")
    public List<String> images = new ArrayList<>();

    /** 缩略图 */
    @SerializedName("imagesThum")
    public List<String> imagesThum = new ArrayList<>();

    @SerializedName("userInfo")
    public UserInfo userInfo;

    @SerializedName("content")
    public String content;

    /**
     * Defaults to 1, so a moment whose JSON lacks the key counts as already greeted;
     * isFirstSayHello is true only for 0.
     */
    public int sayHello = 1;// 一个时候没有招呼，默认是有招呼了的
    public int level;
    public int hot; // 1 高热度 0 低

    @SerializedName("video")
    public String video;

    @SerializedName("videoLikeNum")
    public long videoLikeNum;

    @SerializedName("videoLiked")
    public int videoLiked;

    @SerializedName("videoId")
    public long videoId;

    /**
     * The JSON key videoImg lands in videoThumb.
     */
    @SerializedName("videoImg")
    public String videoThumb;

    public String location;

    public int width;

    public int height;

    public int friendStatus;

    public String viewNum;

    // 是否展示完整文案
    public boolean showAllText = false;

    /**
     * 是不是首次打招呼
     * @return true表示是，false表示不是
     */
    public boolean isFirstSayHello(){
        return ( 0 == sayHello);
    }

    /**
     * Any value other than 1, including the default 0, counts as not hot.
     */
    public boolean isHot() {
        return 1 == hot;
    }
}
