/*
 * One recommended user on the home list: the UserInfo profile plus banners, featured posts and a
 * say-hello flag that only the value 1 turns on.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.Keep;

import com.zebra.common.model.BannerData;
import com.zebra.common.model.UserInfo;

import java.util.List;

@Keep
public class HomeData extends UserInfo {

    public int editInfo;
    public List<BannerData> bannerData;
    public List<HomePostBean> goodPost;
    public int sayHelloDynamic;
    public boolean isSayHelloDynamic() {
        return sayHelloDynamic == 1;
    }

    @Keep
    public static class HomePostBean {
        public String url;
        public int postId;
    }
}
