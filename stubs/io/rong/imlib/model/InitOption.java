/* Stands in for RongCloud IMLib's io.rong.imlib.model.InitOption: SDK start options (none are read here). */
package io.rong.imlib.model;

public class InitOption {
    public static class Builder {
        public InitOption build() {
            return new InitOption();
        }
    }
}
