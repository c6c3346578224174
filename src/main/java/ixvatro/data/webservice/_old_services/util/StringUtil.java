/*
 * Null-tolerant string checks in which the literal text "null" counts the same as empty.
 */
package ixvatro.data.webservice._old_services.util;

public class StringUtil
{
    public static final String EMPTY_STRING = "";
    public static final String NULL_STRING = "null";

    public static boolean isNullOrEmpty(String val) {
        return val == null || trimToEmpty(val).equals(EMPTY_STRING);
    }

    public static boolean isNotNullOrEmpty(String val) {
        return !isNullOrEmpty(val);
    }

    public static String trimToEmpty(String val)
    {
        // The "null" test runs before trimming, so " null " trims to "null" and isNullOrEmpty
        // reports it as not empty.
        if(val == null || NULL_STRING.equals(val)) return EMPTY_STRING;
        return val.trim();
    }
}
