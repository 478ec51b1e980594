package com.zebra.biz_common.vm;

/**
 * One result of a view model request, as its LiveData carries it: the status, and either the data
 * or the error code and message.
 */
public class Resource<T> {

    public enum Status {
        SUCCESS,
        FAILED
    }

    public Status status;

    public T data;

    public int code;

    public String message;
}
