package com.zebra.verify.model;

/**
 * Token that starts one face check.
 */
public class GetTokenResp {
    public String bizToken;
}
