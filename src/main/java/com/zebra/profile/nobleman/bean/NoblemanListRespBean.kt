/*
 * Response of the list call, holding the type and right lists.
 */
package com.zebra.profile.nobleman.bean

import androidx.annotation.Keep

@Keep
data class NoblemanListRespBean(
    val noblemanTypeList: List<NoblemanTypeBean>,
    val noblemanRightList: List<NoblemanRightBean>
)
