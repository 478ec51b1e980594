/*
 * Lets callers attach a DialogListener to a dialog and dismiss it.
 */
package dialog

import listener.DialogListener

interface DialogController {
    fun setListener(listener: DialogListener)
    fun dismiss()
}
