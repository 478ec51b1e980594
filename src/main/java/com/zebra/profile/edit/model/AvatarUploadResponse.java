/*
 * Gson-mapped reply to an avatar upload, adding an id and a state to the base response.
 */
package com.zebra.profile.edit.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import upload.BaseResponse;

@Keep
public class AvatarUploadResponse extends BaseResponse {
    
    @SerializedName("id")
    public int id;

    @SerializedName("state")
    public int state;
    
}
