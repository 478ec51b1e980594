/*
 * One mutable process-wide switch, exposed to Java as a plain static field with no accessors.
 */
package app.common

/**
 * Process-wide flags.
 */
object GlobalFlag {
    @JvmField
    var teenagerModeEnabled: Boolean = false
}
