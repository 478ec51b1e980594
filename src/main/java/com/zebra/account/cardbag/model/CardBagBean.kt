package com.zebra.account.cardbag.model

/** A card in the card bag: what it is, the seconds it has left, its expiry text and its action route. */
data class CardBagBean(
    val id: Long = 0,
    val title: String? = null,
    val icon: String? = null,
    val tip: String? = null,
    val btnText: String? = null,
    var countDown: Long = 0,
    val expiredTimeText: String? = null,
    val suffix: String? = null,
    val mroute: String? = null,
    val extra: String? = null,
)
