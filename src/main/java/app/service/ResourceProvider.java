package app.service;

import annotation.DrawableRes;
import annotation.StringRes2;

/**
 * Provides resource ids.
 */
public interface ResourceProvider {
    /** Get the text resource. */
    @StringRes2 int getTextRes();

    /** Get the background drawable resource. */
    @DrawableRes int getBackgroundRes();
}
