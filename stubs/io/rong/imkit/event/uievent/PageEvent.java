/* Stands in for RongCloud IMKit's io.rong.imkit.event.uievent.PageEvent: a UI event the message view model hands to its page. */
package io.rong.imkit.event.uievent;

public interface PageEvent {
}
