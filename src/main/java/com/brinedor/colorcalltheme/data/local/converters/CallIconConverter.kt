/*
 * Lets Room keep a CallIcon column as JSON text. Room calls fromCallIcon when writing a row and
 * fromString when reading it; both use one Moshi adapter built from the injected instance, so the
 * two directions share the same field mapping.
 */
package com.brinedor.colorcalltheme.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.brinedor.colorcalltheme.data.dto.CallIcon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

@ProvidedTypeConverter
class CallIconConverter @Inject constructor(moshi: Moshi) {
    val adapter: JsonAdapter<CallIcon> = moshi.adapter(CallIcon::class.java)


    @TypeConverter
    fun fromString(value: String): CallIcon? {
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun fromCallIcon(callIcon: CallIcon?): String {
        return adapter.toJson(callIcon)
    }
}
