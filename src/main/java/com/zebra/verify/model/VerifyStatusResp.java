package com.zebra.verify.model;

/**
 * The user's verification state: whether the real-person check passed, and the avatar it used.
 */
public class VerifyStatusResp {
    public boolean verified;
    public String avatar;
}
