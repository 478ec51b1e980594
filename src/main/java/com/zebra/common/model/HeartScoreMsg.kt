/*
 * Carries a uid, a heart score and a URL across a Parcel through hand-written Parcelable code.
 * writeToParcel and createFromParcel must use the same order: long, then double, then string.
 */
package com.zebra.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
data class HeartScoreMsg(
    val uid: Long = 0L,
    val heartScore: Double = 0.0,
    val heartScoreUrl: String = ""
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Android Parcelable framework looks up
         * by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HeartScoreMsg> = HeartScoreMsgParcelCreator()
    }

    class HeartScoreMsgParcelCreator : Parcelable.Creator<HeartScoreMsg> {
        override fun createFromParcel(parcel: Parcel): HeartScoreMsg {
            // Reads fields in the order writeToParcel writes them. The !! would throw on a null
            // string, but heartScoreUrl is a non-null String, so writeToParcel never writes a
            // null.
            return HeartScoreMsg(parcel.readLong(), parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HeartScoreMsg?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(uid)
        out.writeDouble(heartScore)
        out.writeString(heartScoreUrl)
    }
}
