/*
 * Declares one public top-level function with an empty body, annotated SinceKotlin.
 */
package app.concurrent

import kotlin.SinceKotlin

@SinceKotlin(version = "1.9")
public fun placeholder() {}
