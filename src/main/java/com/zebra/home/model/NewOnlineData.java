package com.zebra.home.model;

import androidx.annotation.Keep;

/**
 * A newly online user shown in the home hello banner. sayHello 0 means not greeted yet.
 */
@Keep
public class NewOnlineData {
    public long uid;
    public String avatar;
    public String name;
    public String tip;
    public int sayHello;

    public boolean isFirstSayHello() {
        return sayHello == 0;
    }
}
