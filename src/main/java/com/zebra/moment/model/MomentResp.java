/*
 * Gson target for one page of moments, with banners shown above them and users suggested when the
 * list is empty.
 */
package com.zebra.moment.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zebra.common.model.BannerData;
import com.zebra.common.model.UserInfo;

import java.util.List;

@Keep
public class MomentResp {

    @SerializedName("list")
    public List<MomentInfo> list;

    public List<BannerData> bannerList;

    public List<UserInfo> userRecommendList;
}
