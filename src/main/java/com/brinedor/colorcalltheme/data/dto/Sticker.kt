/*
 * Pairs an integer id with a url string, which a Moshi-generated adapter maps to JSON and which is
 * parceled as an Int followed by a String.
 */
package com.brinedor.colorcalltheme.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sticker(
    val id: Int = 0,
    val url: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Sticker> {
        override fun createFromParcel(parcel: Parcel): Sticker {
            // Reads id and then url, mirroring the order in writeToParcel.
            return Sticker(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Sticker?> {
            return arrayOfNulls(size)
        }
    }
}
