package com.zebra.common.sollatix

import androidx.annotation.Keep

/**
 * Sent as the sollatixUser request body; meetType defaults to 2.
 */
@Keep
data class SollatixReq(
    var rid: Long = 0,
    var meetType: Int = 2,
)
