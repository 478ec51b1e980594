package com.ixdeza.widget;

/**
 * Ids of the widget module's shared views, as the screens look them up.
 */
public final class WidgetResources {
    public static final class ViewIds {
        public static final int toolbar = R.id.toolbar;
        public static final int top_appbar = R.id.top_appbar;
    }
}
