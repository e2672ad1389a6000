/*
 * Keeps a Ringtone column as JSON text through one Moshi adapter: fromCallIcon serializes on write
 * and fromString parses on read, so both use the same field mapping.
 */
package com.brinedor.colorcalltheme.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.brinedor.colorcalltheme.data.dto.Ringtone
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject

@ProvidedTypeConverter
class RingtoneConverter @Inject constructor(moshi: Moshi) {
    val adapter: JsonAdapter<Ringtone> = moshi.adapter(Ringtone::class.java)


    @TypeConverter
    fun fromString(value: String): Ringtone? {
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun fromCallIcon(ringtone: Ringtone?): String {
        return adapter.toJson(ringtone)
    }
}
