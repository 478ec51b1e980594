package com.alivc.player.videolist.auivideolistcommon.bean;

import androidx.annotation.Keep;

/** The like state of a video after a like or unlike: 1 = liked, and the number of likes. */
@Keep
public class LikeVideoInfo {
    public int videoLiked;
    public long videoLikeNum;
}
