/*
 * Type converters let Room store List<Long>, List<String> and DatePresetData as Gson JSON text and
 * read them back. Room picks a converter by its parameter and return types, so each save and get
 * pair must round-trip the same JSON shape.
 */
package ixvatro.data.new_database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ixvatro.data.model.date.DatePresetData

class Converters {
    @TypeConverter
    fun saveLongList(value: List<Long>): String =
        Gson().toJson(value)

    @TypeConverter
    fun getLongList(list: String): List<Long> {
        // The anonymous TypeToken subclass keeps the generic element type, which plain List::class
        // loses to erasure.
        val listType = object : TypeToken<List<Long>>() {}.type
        return Gson().fromJson(list, listType)
    }

    @TypeConverter
    fun saveStringList(value: List<String>): String =
        Gson().toJson(value)

    @TypeConverter
    fun getStringList(list: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(list, listType)
    }

    @TypeConverter
    fun saveDatePreset(value: DatePresetData): String =
        Gson().toJson(value)

    @TypeConverter
    fun getDatePreset(date: String): DatePresetData {
        val type = object : TypeToken<DatePresetData>() {}.type
        return Gson().fromJson(date, type)
    }
}
