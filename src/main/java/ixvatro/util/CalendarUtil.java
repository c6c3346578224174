/*
 * Measures the time between now and a given epoch-millisecond timestamp. It reports the result as
 * one-hour or 24-hour threshold checks, as whole minutes, or as a humanised string.
 */
package ixvatro.util;

import java.util.Calendar;

import ixvatro.data.webservice._old_services.util.DateUtil;

public class CalendarUtil {

    private static final int MILLIS_PER_MINUTE = 60_000;

    public static boolean hasItBeenOneHour(long timeLongToCheck) {
        long timeNow = Calendar.getInstance().getTimeInMillis();

        // 3,600,000 ms is one hour; a timestamp in the future gives a negative difference and
        // therefore false.
        return ((timeNow - timeLongToCheck) >= 3600000);
    }

    public static long howManyMinutesFromNow(long timeLongToCheck) {
        long timeNow = Calendar.getInstance().getTimeInMillis();

        // Integer division truncates, so 150,000 ms elapsed gives 2 minutes.
        return (timeNow - timeLongToCheck) / MILLIS_PER_MINUTE;
    }

    public static String howManyHoursAndMinutesFromNow(long timeLongToCheck) {
        long timeNow = Calendar.getInstance().getTimeInMillis();

        long timeElapsedMillis = timeNow - timeLongToCheck;
        // The cast narrows the long minute count to an int before it is handed to DateUtil.
        int timeElapsedMinutes = (int) (timeElapsedMillis / MILLIS_PER_MINUTE);

        return DateUtil.humanizedPingTime(timeElapsedMinutes);
    }

    public static boolean hasItBeenTwentyFourHours(long timeLongToCheck) {
        long timeNow = Calendar.getInstance().getTimeInMillis();

        // 86,400,000 ms equals 24 hours.
        return ((timeNow - timeLongToCheck) >= 86400000);
    }
}
