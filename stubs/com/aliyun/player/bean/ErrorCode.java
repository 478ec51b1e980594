// Stand-in for the Aliyun player SDK's ErrorCode (not served by the registry).
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN, ERROR_LOADING_TIMEOUT
}
