/*
 * Declares a single callback whose run2 method takes no arguments.
 */
package app.callback

interface Callback {

    fun run2()
}
