/*
 * Produces a DialogController for a given Android Context through create.
 */
package dialog

import android.content.Context

interface DialogFactory {
    fun create(context: Context): DialogController
}
