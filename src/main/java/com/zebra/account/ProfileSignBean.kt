package com.zebra.account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProfileSignBean(
    val needDays: Int = 0,
    val todaySign: Int = 0,
    val signDayCount: Int = 0,
    val profileSign: List<ProfileSignItemBean> = emptyList(),
    val homeSign: List<ProfileSignItemBean> = emptyList(),
    val backGround: String? = "",
    val topImage: String? = "",
    val buttonImage: String? = "",
    val buttonText: String? = "",
    val signImage: String? = "",
    val profileImage: String? = "",
    val mroute: String? = "",
    val extra: String? = ""
) : Parcelable {

    /**
     * Only 1 counts as signed today; 0, the default, or any other number does not.
     */
    fun isTodaySign(): Boolean {
        return todaySign == 1
    }

    /**
     * This field order is the parcel layout. createFromParcel must read the same fields in exactly
     * this order, or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(needDays)
        parcel.writeInt(todaySign)
        parcel.writeInt(signDayCount)
        // Lists are written as their size followed by each item
        parcel.writeInt(profileSign.size)
        for (item in profileSign) {
            // Each item writes its own fields inline with no length, so the reader must take
            // exactly that many fields per item.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(homeSign.size)
        for (item in homeSign) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(backGround)
        parcel.writeString(topImage)
        parcel.writeString(buttonImage)
        parcel.writeString(buttonText)
        parcel.writeString(signImage)
        parcel.writeString(profileImage)
        parcel.writeString(mroute)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileSignBean> {
        override fun createFromParcel(parcel: Parcel): ProfileSignBean {
            val needDays = parcel.readInt()
            val todaySign = parcel.readInt()
            val signDayCount = parcel.readInt()
            // Reads mirror writeToParcel: three ints, then each list as count plus items, then
            // eight strings. A count of 0 gives an empty list.
            val profileSignSize = parcel.readInt()
            val profileSign = ArrayList<ProfileSignItemBean>(profileSignSize)
            var index = 0
            while (index != profileSignSize) {
                profileSign.add(ProfileSignItemBean.CREATOR.createFromParcel(parcel))
                index++
            }
            val homeSignSize = parcel.readInt()
            val homeSign = ArrayList<ProfileSignItemBean>(homeSignSize)
            index = 0
            while (index != homeSignSize) {
                homeSign.add(ProfileSignItemBean.CREATOR.createFromParcel(parcel))
                index++
            }
            // These fields are nullable, so a null that was written comes back as null, not the
            // empty-string default.
            val backGround = parcel.readString()
            val topImage = parcel.readString()
            val buttonImage = parcel.readString()
            val buttonText = parcel.readString()
            val signImage = parcel.readString()
            val profileImage = parcel.readString()
            val mroute = parcel.readString()
            val extra = parcel.readString()
            return ProfileSignBean(
                needDays,
                todaySign,
                signDayCount,
                profileSign,
                homeSign,
                backGround,
                topImage,
                buttonImage,
                buttonText,
                signImage,
                profileImage,
                mroute,
                extra
            )
        }

        override fun newArray(size: Int): Array<ProfileSignBean?> {
            return arrayOfNulls(size)
        }
    }
}
