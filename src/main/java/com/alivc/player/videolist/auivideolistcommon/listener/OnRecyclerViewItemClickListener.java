package com.alivc.player.videolist.auivideolistcommon.listener;

import com.zebra.common.model.UserInfo;

/** Taps on a video row: the row itself, and its chat button with the video's author. */
public interface OnRecyclerViewItemClickListener {
    void onItemClick(int position);

    void onChatClick(UserInfo userInfo);
}
