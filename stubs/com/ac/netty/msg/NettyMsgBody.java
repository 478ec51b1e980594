// Stand-in for the push library's message body (com.ac.netty.msg.NettyMsgBody, not served by any registry): one
// pushed message as JSON, its payload under "data", read by Gson through a TypeToken of NettyMsgBody<T>.
package com.ac.netty.msg;

public class NettyMsgBody<T> {
    private T data;

    public T getData() {
        return data;
    }
}
