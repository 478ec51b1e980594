package com.alivc.player.videolist.auivideolistcommon;

/** The kinds of rows of the video list. */
public enum AUIVideoListViewType {
    VIDEO
}
