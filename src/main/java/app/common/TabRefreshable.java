package app.common;

/**
 * A main tab's page that reloads when its tab is selected again.
 */
public interface TabRefreshable {

    void tabChangedRefresh();
}
