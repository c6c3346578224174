/*
 * Null-aware readers for org.json objects, plus a loop that hands each object element of an array
 * to a callback.
 */
package ixvatro.data.webservice._old_services.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil
{
    public static Long getLong(JSONObject obj, String key)
    {
        // isNull is true both for a missing key and for a JSON null, so either case gives null
        // instead of optLong's 0.
        return obj.isNull(key) ? null : obj.optLong(key);
    }

    public static String getString(JSONObject obj, String key)
    {
        return obj.isNull(key) ? null : obj.optString(key);
    }

    public static Boolean getBoolean(JSONObject obj, String key)
    {
        return obj.isNull(key) ? null : obj.optBoolean(key);
    }

    public static void parseJSONArraySafe(JSONArray jsonArray, JSONParseCallbacks callback)
    {
        if (jsonArray == null || jsonArray.length() == 0)
            return;

        for (int i = 0; i < jsonArray.length(); i++) {
            // Elements that aren't JSON objects come back null and are skipped, so the callback
            // only ever gets real objects.
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject == null)
                continue;

            callback.onParseJSONObject(jsonObject);
        }
    }

    /**
     * The default body does nothing, so a subclass overrides only onParseJSONObject.
     */
    public static abstract class JSONParseCallbacks
    {
        public void onParseJSONObject(JSONObject jsonObject) { }
    }
}
