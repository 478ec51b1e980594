/* Stands in for RongCloud IMKit's io.rong.imkit.event.uievent.ScrollToEndEvent: scrolls the message list to its end. */
package io.rong.imkit.event.uievent;

public class ScrollToEndEvent implements PageEvent {
}
