package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * One custom greeting or chat phrase of the user: text (type 1), voice (2), image (3) or IM text
 * (4), with its review status (0 = approved).
 */
@Keep
public class CustomMessage {
    public int customMsgId;
    public int type;
    public String content;
    public String customMsgContent;
    public String remark;
    public int status;
    public int voiceLength;
    public String voice;
    public String image;
    public int sort;

    public boolean isApproved() {
        return status == 0;
    }
}
