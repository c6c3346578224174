/*
 * Room type converters that store List<Long> and List<String> columns as JSON text through Gson
 * and parse them back, building a new Gson on each call.
 */
package ixvatro.data.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class Converters {

    @TypeConverter
    public String idListToString(List<Long> ids) {
        return new Gson().toJson(ids);
    }

    @TypeConverter
    public List<Long> stringToIdList(String idsInString) {
        // The anonymous TypeToken subclass keeps the Long element type that erasure would drop, so
        // elements read back as Long.
        Type stringToIdListType = new TypeToken<List<Long>>(){}.getType();
        return new Gson().fromJson(idsInString, stringToIdListType);
    }

    @TypeConverter
    public String stringListToString(List<String> strings) {
        return new Gson().toJson(strings);
    }

    @TypeConverter
    public List<String> listToString(String strings) {
        Type stringListType = new TypeToken<List<String>>(){}.getType();
        return new Gson().fromJson(strings, stringListType);
    }

}
