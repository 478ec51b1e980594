package app.ui

/** Lets a hosted fragment close its sheet or hand it a back press. */
interface BackPressListener {
    fun onDismiss()

    fun onBackPressed(): Boolean
}
