package com.alivc.player.videolist.auivideolistcommon.listener;

/** Told about the playback of a video row. */
public interface PlayerListener {
}
