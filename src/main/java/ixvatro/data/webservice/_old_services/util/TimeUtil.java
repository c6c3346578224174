package ixvatro.data.webservice._old_services.util;

import android.content.Context;
import android.os.Parcel;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Calendar;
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

    // Day, week and month boundaries in the device's time zone, for the date filters and the
    // route replay ranges. Weeks start on Sunday and end on Saturday.

    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar endOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    public static Date getTodayStartDate() {
        return startOfToday().getTime();
    }

    public static Date getTodayEndDate() {
        return endOfToday().getTime();
    }

    public static Date getYesterdayStartDate() {
        Calendar calendar = startOfToday();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTime();
    }

    public static Date getYesterdayEndDate() {
        Calendar calendar = endOfToday();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTime();
    }

    /**
     * Midnight of the day that lies the given number of days before today.
     */
    public static Date getStartDate(int days) {
        Calendar calendar = startOfToday();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return calendar.getTime();
    }

    public static long getThisWeekSundayStartDateMillis() {
        Calendar calendar = startOfToday();
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7).
        calendar.add(Calendar.DAY_OF_YEAR, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar.getTimeInMillis();
    }

    public static long getLastWeekSundayStartDateMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getThisWeekSundayStartDateMillis());
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond before this week's Sunday, the end of last week's Saturday.
     */
    public static long getLastWeekSaturdayEndDateMillis() {
        return getThisWeekSundayStartDateMillis() - 1;
    }

    public static long getThisMonthStartDateMillis() {
        Calendar calendar = startOfToday();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long getLastMonthStartDateMillis() {
        Calendar calendar = startOfToday();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond before the first day of this month.
     */
    public static long getLastMonthEndDateMillis() {
        return getThisMonthStartDateMillis() - 1;
    }

    /**
     * The time between two instants as days, hours and minutes, e.g. "1d 2h 5m". An end of -1
     * means the stay has not ended yet, so the duration runs until now.
     */
    public static String durationDaysHoursMins(long startMillis, long endMillis) {
        long end = endMillis == -1 ? System.currentTimeMillis() : endMillis;
        return DateUtil.formatDurationMins((end - startMillis) / MINUTE_MILLIS);
    }

    /**
     * Lets the custom date range picker select days up to today only. The picker works with UTC
     * day starts, so a day is compared with today's UTC day start.
     */
    public static class CustomDateRangeValidator implements CalendarConstraints.DateValidator {

        public static final Creator<CustomDateRangeValidator> CREATOR = new Creator<CustomDateRangeValidator>() {
            @Override
            public CustomDateRangeValidator createFromParcel(Parcel source) {
                return new CustomDateRangeValidator();
            }

            @Override
            public CustomDateRangeValidator[] newArray(int size) {
                return new CustomDateRangeValidator[size];
            }
        };

        @Override
        public boolean isValid(long date) {
            return date <= MaterialDatePicker.todayInUtcMilliseconds();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
