/*
 * Carries a named group, its display colours and its tag details through Android parcels:
 * writeToParcel writes five strings then labels, and the parcel constructor, reached through
 * CREATOR, reads them back in that order.
 */
package com.zebra.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

//关联的赛道以及赛道下的tag
@Keep
data class UserInfoInterestTagListBean(
    val name : String?,
    val type : String?,
    val textColor : String?,
    val bgColor : String?,
    val strokeColor : String?,
    var labels : List<UserInfoInterestTagDetailBean>?
) : Parcelable, Serializable{

    /**
     * The read order must match writeToParcel exactly, or values land in the wrong fields, such as
     * bgColor into textColor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(UserInfoInterestTagDetailBean.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(textColor)
        parcel.writeString(bgColor)
        parcel.writeString(strokeColor)
        // A null labels list comes back as null through createTypedArrayList.
        parcel.writeTypedList(labels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoInterestTagListBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoInterestTagListBean {
            return UserInfoInterestTagListBean(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoInterestTagListBean?> {
            return arrayOfNulls(size)
        }
    }


}
