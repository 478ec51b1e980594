/*
 * Response holder with a remaining-chances string and the list of UserInfo read from the JSON key
 * data.
 */
package com.zebra.common.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class MatchCallResp {

    public String matchChancesLeft;
    @SerializedName("data")
    public ArrayList<UserInfo> matchingUsers;
}
