/*
 * Response holder whose only content is the opposite user's UserInfo.
 */
package com.zebra.common.model;

import androidx.annotation.Keep;

@Keep
public class InviteCallResp {

    public UserInfo oppositeUserInfo;
}
