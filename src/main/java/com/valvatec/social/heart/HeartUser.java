package com.valvatec.social.heart;

import androidx.annotation.Keep;

/**
 * A user offered for greeting in the batch-greet and fate lists.
 */
@Keep
public class HeartUser {
    public long id;
    public long userId;
    public String nickname;
    public String avatar;
    public String avatarUrl;
}
