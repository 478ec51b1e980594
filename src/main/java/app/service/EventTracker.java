package app.service;

import java.util.Map;

/**
 * Analytics tracking.
 */
public interface EventTracker {
    /** Set the user ID. */
    void setUserId(String userId);

    /** Track a named event with payload. */
    void trackEvent(String moduleId, Map<String, Object> payloads);

    /** Flush tracked events. */
    void flush();

    /** Track a named page view. */
    void trackScreen(String pageName);

    /** Track a page navigation. */
    void trackPage(String page1, Map<String, Object> map1);
}
