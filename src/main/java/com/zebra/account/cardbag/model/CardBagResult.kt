package com.zebra.account.cardbag.model

/** The card bag: its tabs in order. */
data class CardBagResult(
    val list: MutableList<CardBagTabBean> = mutableListOf(),
)
