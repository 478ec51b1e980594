/* Stands in for RongCloud IMLib's io.rong.imlib.model.HardwareResource: device resources a module may claim. */
package io.rong.imlib.model;

public class HardwareResource {
    public enum ResourceType {
        VIDEO, AUDIO
    }
}
