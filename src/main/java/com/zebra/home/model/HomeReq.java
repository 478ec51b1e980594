/*
 * Request for one page of the home list: offset and size pick the page, and source names the list,
 * staying null with the two-argument constructor.
 */
package com.zebra.home.model;

import androidx.annotation.Keep;

@Keep
public class HomeReq {

    public HomeReq(int offset, int size) {
        this.offset = offset;
        this.size = size;
    }

    public HomeReq(int offset, int size, String source) {
        this.offset = offset;
        this.size = size;
        this.source = source;
    }

    public int offset;
    public int size;
    // 首页数据来源, 首页 home 附近 nearby
    public String source;
}
