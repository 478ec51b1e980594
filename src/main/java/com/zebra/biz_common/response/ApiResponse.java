package com.zebra.biz_common.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer envelope: a result code (0 is success), a message and the data.
 */
public class ApiResponse<T> {

    public static final int CODE_SUCCESS = 0;

    @SerializedName("code")
    public int code;

    @SerializedName(value = "message", alternate = {"msg"})
    public String message;

    @SerializedName("data")
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
