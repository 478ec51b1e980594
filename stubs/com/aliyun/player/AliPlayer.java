// Stand-in for the Aliyun player SDK's AliPlayer (not served by the registry): a player of one URL source.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource urlSource);
}
