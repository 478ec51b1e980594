package app.concurrent

import oq.d1_2
import oq.r_2

/**
 * The body is empty, so calling it has no effect.
 */
@d1_2(version = "1.9")
@r_2
public fun placeholder() {}
