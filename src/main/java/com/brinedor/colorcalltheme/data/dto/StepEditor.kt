/*
 * Holds one editing step as a value that Moshi can convert to and from JSON through a generated
 * adapter, and that Android can pass between components as a Parcelable. writeToParcel writes the
 * ten properties in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order, so both lists must change together.
 */
package com.brinedor.colorcalltheme.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepEditor(
    val type: String,
    val text: String = "",
    val textSize: Float = 30f,
    val fontName: String = "",
    val imagePath: String = "",
    val urlSource: String = "",
    val xPosition: Float = 0f,
    val yPosition: Float = 0f,
    val scaleFactor: Float = 1f,
    val rotateAlpha: Float = 0f
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings and floats are interleaved exactly as the constructor expects; for example, textSize
     * is the third value written and the third value read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeFloat(textSize)
        parcel.writeString(fontName)
        parcel.writeString(imagePath)
        parcel.writeString(urlSource)
        parcel.writeFloat(xPosition)
        parcel.writeFloat(yPosition)
        parcel.writeFloat(scaleFactor)
        parcel.writeFloat(rotateAlpha)
    }

    companion object CREATOR : Parcelable.Creator<StepEditor> {
        override fun createFromParcel(parcel: Parcel): StepEditor {
            // The !! on each readString holds because every string property is non-null, so
            // writeToParcel never writes a null string.
            return StepEditor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<StepEditor?> {
            return arrayOfNulls(size)
        }
    }

}
