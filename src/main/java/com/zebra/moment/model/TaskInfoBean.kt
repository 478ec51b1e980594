/*
 * Carries a total and a remaining amount as two ints that can be sent through a Parcel. They are
 * written and read back in the same order: totalAmount first, then residueAmount.
 */
package com.zebra.moment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TaskInfoBean(
    val totalAmount: Int = 0,
    val residueAmount: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalAmount)
        parcel.writeInt(residueAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskInfoBean> {
        override fun createFromParcel(parcel: Parcel): TaskInfoBean {
            // Both fields are plain ints, so swapping these reads would silently exchange the two
            // amounts.
            return TaskInfoBean(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TaskInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
