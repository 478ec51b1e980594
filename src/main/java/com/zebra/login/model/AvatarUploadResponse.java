/*
 * Gson response model that adds the JSON "state" integer to the fields inherited from
 * BaseResponse.
 */
package com.zebra.login.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import upload.BaseResponse;

@Keep
public class AvatarUploadResponse extends BaseResponse {
    @SerializedName("state")
    public int state;
}
