/*
 * Gson request body that carries one user id, serialized under the JSON key "rid" rather than its
 * field name.
 */
package com.zebra.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Discription: FollowReq <br/>
 */
@Keep
public class FollowReq {
    @SerializedName("rid")
    public final long uid;

    public FollowReq(long uid){
        this.uid = uid;
    }
}
