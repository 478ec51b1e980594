package com.zebra.profile.model;

/**
 * Answer of a video like: the viewer's like state and the new like count.
 */
public class LikeVideoInfo {
    public int videoLiked;
    public long videoLikeNum;
}
