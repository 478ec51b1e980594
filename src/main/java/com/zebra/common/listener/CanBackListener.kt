package com.zebra.common.listener

/** A hosted fragment that decides whether a back press may close its sheet. */
interface CanBackListener {
    fun canBack(): Boolean
}
