package com.zebra.moment.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** A comment on a moment. */
@Keep
public class MomentCommentReq {
    @SerializedName("postsId")
    public long momentId;
    public String content;
}
