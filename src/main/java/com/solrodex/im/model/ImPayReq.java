/*
 * Plain data holder for Gson serialization; @Keep keeps its fields from being renamed by
 * shrinking.
 */
package com.solrodex.im.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ImPayReq {
    /**
     * Gson reads and writes this field under the JSON key "rid", not "uid".
     */
    @SerializedName("rid")
    public long uid;
    public long duration;
    public String targetId;
    public int type;
    public String appPreMsgId;
    public String message;
}
