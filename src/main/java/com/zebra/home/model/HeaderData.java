/*
 * Holds the home list header: a list of avatar strings plus voice, video and garden counts, with
 * gardenNum bound by its field name.
 */
package com.zebra.home.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class HeaderData {

    @SerializedName("avatars")
    public List<String> avatars;
    @SerializedName("voiceNum")
    public int voiceNum;
    @SerializedName("videoNum")
    public int videoNum;
    public int gardenNum;
}
