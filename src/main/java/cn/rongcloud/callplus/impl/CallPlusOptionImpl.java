/*
 * Concrete call option that carries only an encryption setting. CallPlusManager reads it for
 * one-to-one calls, and a null option or null encryption starts the call with encryption off.
 */
package cn.rongcloud.callplus.impl;

import cn.rongcloud.callplus.api.RCCallPlusEncryption;
import cn.rongcloud.callplus.api.RCCallPlusOption;

/** Options of a started call: its media encryption. */
public class CallPlusOptionImpl extends RCCallPlusOption {
    private final RCCallPlusEncryption mCallPlusEncryption;

    public CallPlusOptionImpl(RCCallPlusEncryption callPlusEncryption) {
        mCallPlusEncryption = callPlusEncryption;
    }

    public RCCallPlusEncryption getCallPlusEncryption() {
        return mCallPlusEncryption;
    }
}
