package com.zebra.account.contacts.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

/** A friend, followed user or fan in the contacts lists. */
@Keep
public class ContactUser {
    public long uid;
    public String nick;
    public String remark;
    public String portrait;
    public int isFollow;

    public String getPortrait() {
        return portrait;
    }

    /** The remark the user gave this contact, else the contact's own nick. */
    public String getFinalNickName() {
        return TextUtils.isEmpty(remark) ? nick : remark;
    }
}
