/*
 * ThemeApplied holds one theme's settings as a value that Android can pass in a Parcel: asset
 * paths and URLs, name and note text with fonts, a call icon, editor steps, chosen contacts, a
 * ringtone and a timestamp. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. CallIcon, StepEditor and Ringtone are written
 * inline through their own writeToParcel and rebuilt through their CREATORs, so any field change
 * must touch both sides together.
 */
package com.brinedor.colorcalltheme.data.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * The timestamp default is evaluated on each construction, and data class equality includes it, so
 * two otherwise identical themes made at different moments are not equal.
 */
data class ThemeApplied (
    val id: Long = 0L,
    val isCustom: Boolean = false,
    val avatarPath: String = "",
    val avatarURL: String = "",
    val contactName: String = "",
    val contactFont: String = "",
    val note: String = "",
    val noteFont: String = "",
    val backgroundPath: String = "",
    val backgroundURL: String = "",
    val backgroundPreviewPath: String = "",
    var callIcon: CallIcon = CallIcon(),
    val stepList: List<StepEditor> = emptyList(),
    val drawViewBitmapPath: String = "",
    val chosenContacts: List<String> = emptyList(),
    val ringtone: Ringtone = Ringtone(),
    val timestamp: Long = System.currentTimeMillis()
) : Parcelable {

    /**
     * Each read must mirror the write at the same position; the !! calls throw if the parcel holds
     * a null string or list there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        CallIcon.CREATOR.createFromParcel(parcel),
        mutableListOf<StepEditor>().apply {
            // The step count written before the steps says how many StepEditor blocks follow; for
            // example, two steps arrive as the int 2 followed by two step records.
            repeat(parcel.readInt()) {
                add(StepEditor.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        Ringtone.CREATOR.createFromParcel(parcel),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(if (isCustom) 1 else 0)
        parcel.writeString(avatarPath)
        parcel.writeString(avatarURL)
        parcel.writeString(contactName)
        parcel.writeString(contactFont)
        parcel.writeString(note)
        parcel.writeString(noteFont)
        parcel.writeString(backgroundPath)
        parcel.writeString(backgroundURL)
        parcel.writeString(backgroundPreviewPath)
        // callIcon is a var, so this writes whatever icon the object holds at the moment of
        // writing.
        callIcon.writeToParcel(parcel, flags)
        parcel.writeInt(stepList.size)
        stepList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(drawViewBitmapPath)
        parcel.writeStringList(chosenContacts)
        ringtone.writeToParcel(parcel, flags)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to unparcel the class; newArray only allocates an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ThemeApplied> {
        override fun createFromParcel(parcel: Parcel): ThemeApplied {
            return ThemeApplied(parcel)
        }

        override fun newArray(size: Int): Array<ThemeApplied?> {
            return arrayOfNulls(size)
        }
    }
}
