/*
 * Describes an interest tag whose pick value can change, passed either through a hand-written
 * Parcel implementation or through Java serialization.
 */
package com.zebra.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class UserInfoInterestTagDetailBean(
    val id: Int,
    val name: String?,
    var pick: Int = 0
): Parcelable, Serializable {
    /**
     * Reads id, name and pick in the same order writeToParcel writes them, so both must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(pick)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable framework can find it.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoInterestTagDetailBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoInterestTagDetailBean {
            return UserInfoInterestTagDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoInterestTagDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
