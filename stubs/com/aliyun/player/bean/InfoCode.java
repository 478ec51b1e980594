// Stand-in for the Aliyun player SDK's InfoCode (not served by the registry).
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown
}
