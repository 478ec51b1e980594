/* Stands in for RongCloud IMLib's io.rong.imlib.RongCoreClientImpl, the runtime class of RongCoreClient.getInstance(). */
package io.rong.imlib;

public class RongCoreClientImpl extends RongCoreClient {
}
