package ixvatro.data.webservice._old_services.util;

import android.content.Context;

import java.util.Date;

public class TimeUtil {

    private final static int SECOND_MILLIS = 1000;
    private final static int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private final static int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private final static int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String getTimeAgo(long milliSec) {

        long now = System.currentTimeMillis();
        // Future and non-positive times return "Not Active" before any difference is taken.
        if (milliSec > now || milliSec <= 0)
            return ("Not Active");

        Date d = DateUtil.fromMilli(milliSec);
        Date now2 = DateUtil.fromMilli(now);
        long diffInMins = DateUtil.minutesDifference(d, now2);

        return DateUtil.humanizeDuration((int)diffInMins);

    }

    public static String getTime(long time, Context ctx) {
        // Values below 10^12 ms are treated as seconds and scaled by 1000.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return null;
        }

        final long diff = now - time;
        // Under a minute shows "1s". Between 24 and 48 hours shows "24h" rather than a day count.
        if (diff < MINUTE_MILLIS) {
            return "1s";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1m";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + "m";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "1h";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + "h";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "24h";
        } else {
            return diff / DAY_MILLIS + "d";
        }

    }
}
