package com.brinedor.colorcalltheme.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Accept and deny buttons of the call screen: images (accept, deny) when type is "image", Lottie
 * JSON (acceptJson, denyJson) when type is "json". Theme and ThemeApplied write it inside their own
 * parcels and read it back through CREATOR.
 */
@JsonClass(generateAdapter = true)
data class CallIcon(
    val id: Int = 0,
    val accept: String? = "",
    val acceptJson: String? = "",
    val deny: String? = "",
    val denyJson: String? = "",
    val type: String = "image"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(accept)
        parcel.writeString(acceptJson)
        parcel.writeString(deny)
        parcel.writeString(denyJson)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<CallIcon> {
        override fun createFromParcel(parcel: Parcel): CallIcon {
            return CallIcon(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CallIcon?> {
            return arrayOfNulls(size)
        }
    }
}
