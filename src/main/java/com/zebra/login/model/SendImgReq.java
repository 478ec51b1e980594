/*
 * Plain request model of two long ids, serialized under their Java field names because no
 * @SerializedName is set.
 */
package com.zebra.login.model;

import androidx.annotation.Keep;

/**
 * 发送照片墙请求参数
 */
@Keep
public class SendImgReq {
    //发送图片的对象
    public long rid;
    //照片ID
    public long photoWallId;

    public SendImgReq(long rid, long photoWallId){
        this.rid = rid;
        this.photoWallId = photoWallId;
    }
}
