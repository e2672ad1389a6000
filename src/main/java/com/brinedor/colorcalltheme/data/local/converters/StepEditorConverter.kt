/*
 * Keeps a list of StepEditor values as JSON text, using its own Gson instance rather than an
 * injected one.
 */
package com.brinedor.colorcalltheme.data.local.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brinedor.colorcalltheme.data.dto.StepEditor

@ProvidedTypeConverter
class StepEditorConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromStepEditorList(stepList: List<StepEditor>): String {
        return gson.toJson(stepList)
    }

    @TypeConverter
    fun toStepEditorList(stepListString: String): List<StepEditor> {
        // The anonymous TypeToken subclass captures List<StepEditor> at runtime; without it, Gson
        // would build the elements as generic maps, not StepEditor objects.
        val type = object : TypeToken<List<StepEditor>>() {}.type
        return gson.fromJson(stepListString, type)
    }
}
