package com.zebra.moment.model;

import androidx.annotation.Keep;

/** Answer to a like or unlike: the moment's like count after it. */
@Keep
public class MomentLikeResp {
    public long likeNum;
}
