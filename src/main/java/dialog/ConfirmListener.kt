/*
 * Receives a dialog's cancel and confirm actions; confirm reports a Boolean result.
 */
package dialog

interface ConfirmListener {
  fun onCancel()
  fun onConfirm(): Boolean
}
