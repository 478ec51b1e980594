package com.zebra.account.invitation;

/** Body of the invitation-code binding. */
public class CommitReq {
    public String code;
}
