package com.zebra.verify.model;

/**
 * Result of a face check: 1000 passed, 2000 may be retried; content and tips are shown to the user.
 */
public class RemoteVerifyResp {
    public int resultCode;
    public int gender;
    public String content;
    public String tips;
}
