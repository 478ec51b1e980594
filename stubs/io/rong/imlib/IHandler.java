/* Stands in for RongCloud IMLib's io.rong.imlib.IHandler: the IM service handle given to extension modules (unused here). */
package io.rong.imlib;

public interface IHandler {
}
