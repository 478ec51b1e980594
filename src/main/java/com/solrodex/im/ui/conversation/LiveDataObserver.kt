/*
 * Wraps a function as a LiveData observer whose equality and hash follow the wrapped function, so
 * two wrappers around one function compare equal.
 */
package com.solrodex.im.ui.conversation

import androidx.lifecycle.Observer

class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun equals(other: Any?) =
        (other is LiveDataObserver
                && function == other.function)

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
