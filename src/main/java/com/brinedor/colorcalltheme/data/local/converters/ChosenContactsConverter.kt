/*
 * Keeps the chosen contacts, a list of strings, as a JSON array in one text column, converting
 * with a Moshi adapter from the injected instance.
 */
package com.brinedor.colorcalltheme.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

@ProvidedTypeConverter
class ChosenContactsConverter @Inject constructor(moshi: Moshi) {
    /**
     * Types.newParameterizedType keeps the String element type that erasure drops; both List and
     * MutableList map to java.util.List, so this adapter fits the List<String> signatures.
     */
    private val adapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java)
    )

    @TypeConverter
    fun fromJson(value: String): List<String>? {
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun fromChosenContacts(chosenContacts: List<String>?): String {
        return adapter.toJson(chosenContacts)
    }

}
