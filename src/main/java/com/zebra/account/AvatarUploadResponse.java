/*
 * Gson response for an avatar upload, adding numeric state and id fields to the shared base
 * response.
 */
package com.zebra.account;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import upload.BaseResponse;

@Keep
public class AvatarUploadResponse extends BaseResponse {

    @SerializedName(value = "state")
    public int state;

    @SerializedName(value = "id")
    public int id;

}
