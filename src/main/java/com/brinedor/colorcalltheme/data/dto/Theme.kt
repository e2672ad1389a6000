/*
 * Describes a theme record whose JSON keys are fixed by the @Json names, so ringtoneUrl maps to
 * the key ringstone_url, and which is parceled by hand. writeToParcel and createFromParcel walk
 * the thirteen properties in the same order. callIcon is written and read inline, in ninth
 * position, through its own Parcelable methods, so it shares the one parcel.
 */
package com.brinedor.colorcalltheme.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Theme(
    @field:Json(name = "id")
    val id: Int = 0,

    @field:Json(name = "avatar")
    val avatar: String = "",

    @field:Json(name = "backGround")
    val backGround: String = "",

    @field:Json(name = "lock")
    val lock: Boolean = false,

    @field:Json(name = "top")
    val top: Boolean = false,

    @field:Json(name = "trending")
    val trending: Boolean = false,

    @field:Json(name = "thumb")
    val thumb: String? = "",

    @field:Json(name = "priority")
    val priority: Int = 0,

    @field:Json(name = "callIcon")
    val callIcon: CallIcon = CallIcon(),

    @field:Json(name = "category")
    val category: String? = "",

    @field:Json(name = "title")
    val title: String? = "",

    @field:Json(name = "note")
    val note: String? = "",

    @field:Json(name = "ringstone_url")
    val ringtoneUrl: String? = ""
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(avatar)
        parcel.writeString(backGround)
        // Each flag is stored as the int 1 or 0 and is read back as true for any non-zero value.
        parcel.writeInt(if (lock) 1 else 0)
        parcel.writeInt(if (top) 1 else 0)
        parcel.writeInt(if (trending) 1 else 0)
        // thumb and the four strings after callIcon are nullable, so a null is written and read
        // back as null, while avatar and backGround are read with !!.
        parcel.writeString(thumb)
        parcel.writeInt(priority)
        // Writes callIcon's data straight into this parcel, so createFromParcel must call
        // CallIcon.CREATOR at this same point or every later field would be misread.
        callIcon.writeToParcel(parcel, flags)
        parcel.writeString(category)
        parcel.writeString(title)
        parcel.writeString(note)
        parcel.writeString(ringtoneUrl)
    }
    companion object CREATOR : Parcelable.Creator<Theme> {
        override fun createFromParcel(parcel: Parcel): Theme {
            return Theme(
                id = parcel.readInt(),
                avatar = parcel.readString()!!,
                backGround = parcel.readString()!!,
                lock = parcel.readInt() != 0,
                top = parcel.readInt() != 0,
                trending = parcel.readInt() != 0,
                thumb = parcel.readString(),
                priority = parcel.readInt(),
                callIcon = CallIcon.CREATOR.createFromParcel(parcel),
                category = parcel.readString(),
                title = parcel.readString(),
                note = parcel.readString(),
                ringtoneUrl = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Theme?> {
            return arrayOfNulls(size)
        }
    }
}
