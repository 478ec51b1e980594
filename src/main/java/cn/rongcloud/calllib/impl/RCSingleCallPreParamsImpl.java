/*
 * Wraps the server's pre-call JSON unchanged. Its only use here is toString, which appends the
 * object's JSON text to the class name.
 */
package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCSingleCallPreParams;

import org.json.JSONObject;

public class RCSingleCallPreParamsImpl extends RCSingleCallPreParams {
    private final JSONObject params;

    public RCSingleCallPreParamsImpl(JSONObject params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "RCSingleCallPreParams" + params;
    }
}
