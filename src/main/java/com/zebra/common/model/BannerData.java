/*
 * Gson-mapped banner entry: the JSON keys icon and url fill imageUrl and jumpUrl.
 */
package com.zebra.common.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BannerData {
    public String extra;
    @SerializedName("icon")
    public String imageUrl;
    @SerializedName("url")
    public String jumpUrl;
    public String mroute;
}
