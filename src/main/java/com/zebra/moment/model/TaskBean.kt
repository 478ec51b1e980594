/*
 * Holds one task entry with its reward, completion flag and route fields, and lets it pass between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must list the fields
 * in the same order.
 */
package com.zebra.moment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TaskBean(
    val task: String = "",
    val coin: String = "",
    val complete: Int = 0,
    val mroute: String = "",
    val taskDescribe: String = "",
    val taskDone: String = "",
    val taskCount: String = "",
    val extra: String = "{}"
) : Parcelable {

    /**
     * Only the value 1 counts as done, so 0, 2 or any other number reads as not completed.
     */
    val isCompleted: Boolean
        get() = complete == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(task)
        parcel.writeString(coin)
        parcel.writeInt(complete)
        parcel.writeString(mroute)
        parcel.writeString(taskDescribe)
        parcel.writeString(taskDone)
        parcel.writeString(taskCount)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean {
            // The reads follow writeToParcel's write order exactly. Each readString is asserted
            // non-null, which holds because every String property is non-null and written as is.
            return TaskBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }
    }

}
