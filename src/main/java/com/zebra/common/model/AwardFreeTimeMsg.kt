/*
 * Holds a button text and two more nullable strings, and can be passed in a Parcel. Parcelling is
 * written by hand: writeToParcel writes the three strings in declaration order, and CREATOR reads
 * them back in that same order. Adding, removing or reordering a field means changing both places
 * together.
 */
package com.zebra.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
data class AwardFreeTimeMsg(
    val buttonText: String? = "",
    val mroute: String? = "",
    val extra: String? = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(buttonText)
        out.writeString(mroute)
        out.writeString(extra)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AwardFreeTimeMsg> = object : Parcelable.Creator<AwardFreeTimeMsg> {
            override fun createFromParcel(parcel: Parcel): AwardFreeTimeMsg =
                AwardFreeTimeMsg(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<AwardFreeTimeMsg?> = arrayOfNulls(size)
        }
    }
}
