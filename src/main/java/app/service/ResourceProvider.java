package app.service;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Provides resource ids.
 */
public interface ResourceProvider {
    /** Get the text resource. */
    @StringRes int getTextRes();

    /** Get the background drawable resource. */
    @DrawableRes int getBackgroundRes();
}
