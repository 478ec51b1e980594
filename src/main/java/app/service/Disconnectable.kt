/*
 * One-method contract for objects that expose a disconnect action.
 */
package app.service

interface Disconnectable {
    fun disconnect()
}
