/*
 * Gson-mapped container of CustomMessage lists grouped by category.
 */
package com.zebra.common.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CustomMsgData {
    @SerializedName("normalList")
    public List<CustomMessage> normalList;
    @SerializedName("helloList")
    public List<CustomMessage> helloList;

    /**
     * Only normalList and helloList carry explicit JSON names; these four lists are matched by
     * their field names.
     */
    public List<CustomMessage> textList;
    public List<CustomMessage> voiceList;
    public List<CustomMessage> imageList;
    public List<CustomMessage> imTextList;
}
