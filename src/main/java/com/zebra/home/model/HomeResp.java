/*
 * One home list page as the server returns it: recommended users, banners, header counts, a
 * new-online list, the two mode switches and chat-up settings, which HomePresenter unpacks.
 */
package com.zebra.home.model;

import androidx.annotation.Keep;

import com.zebra.common.model.BannerData;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.home.suggest_list.HomeData;

import java.util.List;

@Keep
public class HomeResp {

    public List<HomeData> recommend;
    public List<BannerData> bannerList;
    public HeaderData headerData;
    public List<NewOnlineData> newOnlineList;
    public String lineModel;
    public String teenagerModel;

    public long boomTime = -1;
    public long boomMoreSecond = -1;
    public int editInfo;
    public ChatUpConfig chatUpConf;

    public int isChatUp;
}
