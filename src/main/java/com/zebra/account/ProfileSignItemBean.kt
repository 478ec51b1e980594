package com.zebra.account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProfileSignItemBean(
    val day: String = "",
    val coin: Int = 0,
    val icon: String = "",
    val complete: Int = 0,
    var firstNoGet: Boolean = false,
    var today: Boolean = false
) : Parcelable {

    fun isComplete(): Boolean {
        return complete == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeInt(coin)
        parcel.writeString(icon)
        parcel.writeInt(complete)
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (firstNoGet) 1 else 0)
        parcel.writeInt(if (today) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileSignItemBean> {
        override fun createFromParcel(parcel: Parcel): ProfileSignItemBean {
            // The !! relies on day and icon having been written non-null, which their types
            // ensure.
            return ProfileSignItemBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileSignItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
