/*
 * Holds a contact list response; the list itself may be null.
 */
package com.zebra.account.contacts.model

import androidx.annotation.Keep

@Keep
data class ContactListRespBean (
    val list : List<ContactUser>?
)
