package com.zebra.biz_common.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An answer envelope whose payload is a list.
 */
public class ApiListResponse<T> extends ApiResponse<Object> {

    @SerializedName("list")
    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
