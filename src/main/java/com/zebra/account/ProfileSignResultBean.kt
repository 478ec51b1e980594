/*
 * Holds the result of a sign-in on the profile screen and lets it pass between Android components
 * as a Parcelable. writeToParcel writes the two ints and then the ten strings in declaration
 * order. CREATOR.createFromParcel reads them back in that same order, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.zebra.account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProfileSignResultBean constructor(
    val coin: Int = 0,
    val needDays: Int = 0,
    val icon: String = "",
    val title: String = "",
    val btnTitle: String = "",
    val mroute: String? = "",
    val extra: String? = "",
    val backGround: String? = "",
    val topImage: String? = "",
    val buttonImage: String? = "",
    val buttonText: String? = "",
    val signImage: String? = "",
): Parcelable {

    companion object CREATOR : Parcelable.Creator<ProfileSignResultBean> {
        override fun createFromParcel(parcel: Parcel): ProfileSignResultBean {
            return ProfileSignResultBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileSignResultBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(coin)
        out.writeInt(needDays)
        out.writeString(icon)
        out.writeString(title)
        out.writeString(btnTitle)
        out.writeString(mroute)
        out.writeString(extra)
        out.writeString(backGround)
        out.writeString(topImage)
        out.writeString(buttonImage)
        out.writeString(buttonText)
        out.writeString(signImage)
    }
}
