package com.brinedor.colorcalltheme.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A chosen ringtone: uri is a content URI or a file path, duration in milliseconds. ThemeApplied
 * writes it inside its own parcel and reads it back through CREATOR.
 */
@JsonClass(generateAdapter = true)
data class Ringtone(
    val uri: String = "",
    val title: String = "",
    val duration: Long = 0L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        parcel.writeString(title)
        parcel.writeLong(duration)
    }

    companion object CREATOR : Parcelable.Creator<Ringtone> {
        override fun createFromParcel(parcel: Parcel): Ringtone {
            return Ringtone(parcel.readString()!!, parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<Ringtone?> {
            return arrayOfNulls(size)
        }
    }
}
