package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * Pushed with "action_moment_msg_count": the number of unread moment messages.
 */
@Keep
public class MomentCountMsg {
    public int count;
}
