package com.zebra.account.invitation;

/** The inviter the user has bound, or an empty answer (uid 0) while none is bound. */
public class InvitationData {
    public long uid;
    public String nickName;
    public String portrait;

    public boolean hasBind() {
        return uid != 0;
    }
}
