package app.im

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

/**
 * The screen an ImPresenter works for: its view models, its lifecycle, and a refresh after a paid
 * message went out.
 */
interface ImViewHost {
    fun getViewModelProvider(): ViewModelProvider?

    fun getLifecycle(): Lifecycle

    fun refresh()
}
