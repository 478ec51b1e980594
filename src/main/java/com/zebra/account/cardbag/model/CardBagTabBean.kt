package com.zebra.account.cardbag.model

/** A tab of the card bag and its cards. */
data class CardBagTabBean(
    val title: String = "",
    val list: List<CardBagBean>? = null,
)
