package listener

/** Receives the events of a dialog made by a dialog.DialogFactory. */
interface DialogListener
