/*
 * Gson response model with a boxed friendStatus, which stays null when the field is absent.
 */
package com.zebra.login.model;

import androidx.annotation.Keep;

/**
 * Discription: FollowResp <br/>
 */
@Keep
public class FollowResp {
    public Integer friendStatus;
}
