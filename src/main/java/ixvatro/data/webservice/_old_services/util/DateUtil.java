/*
 * Converts elapsed minutes, JSON arrays and millisecond values into dates and display text.
 * minutesDifference gives a whole-minute gap, which TimeUtil.getTimeAgo passes to
 * humanizeDuration. humanizedPingTime uses the same tiers without the trailing "ago". Both
 * humanizers test from the largest unit to the smallest and return at the first tier that applies,
 * using the fixed unit lengths below. The date helpers fall back to the current time when their
 * input can't be used.
 */
package ixvatro.data.webservice._old_services.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;

public class DateUtil
{
    public static final int DUR_MONTHS_PER_YEAR = 12;
    public static final int DUR_ONE_YEAR = 1;
    public static final int DUR_MINS_PER_YEAR = 60 * 24 * 365;
    /**
     * A month is counted as 31 days (44640 minutes) and a year as 365 days, so the month and year
     * tiers are approximate spans.
     */
    public static final int DUR_MINS_PER_MONTH = 60 * 24 * 31;
    public static final int DUR_Mins_PER_WEEK = 60 * 24 * 7;
    public static final int DUR_MINS_PER_DAY = 60 * 24;
    public static final int DUR_MINS_PER_HOUR = 60;
    /**
     * Gaps of more than this many whole years, which is at least 11 × 525600 minutes, are shown as
     * "Never".
     */
    public static final int DUR_IMPOSSIBLE_HFL_YEAR = 10;

    /**
     * Matches the text that JSONArray.toString gives for a three-number array, brackets and commas
     * included.
     */
    private static SimpleDateFormat JSONARRAY_DATE_FORMAT = new SimpleDateFormat("[yyyy,MM,dd]", Locale.US);

    /**
     * The absolute value makes argument order irrelevant, and the division truncates, so 119
     * seconds gives 1.
     */
    public static long minutesDifference(Date d1, Date d2) {
        long diffInMs = Math.abs(d1.getTime() - d2.getTime());
        long diffInSec = diffInMs/1000;
        return (long) (diffInSec /60);
    }

    /**
     * Expects a non-negative gap. For example, 150 gives 0 years, months, weeks and days, then 2
     * hours and 30 minutes, so "2 hours 30 mins ago". A gap of 61 gives "1 hour 1 min ago", and 0
     * or 1 gives "Just now".
     */
    public static String humanizeDuration(int minutesDiff)
    {

        double numYears = Math.floor((double) minutesDiff / DUR_MINS_PER_YEAR); //So it doesn't ever do 1.xxx year it's either 1 or 2+
        if(numYears > DUR_IMPOSSIBLE_HFL_YEAR)
        {
            return "Never";
        }
        else if(numYears == DUR_ONE_YEAR)
        {
            return "1 year ago";
        }
        else if(numYears > DUR_ONE_YEAR)
        {
            return (int) numYears + " years ago";
        }

        // Any whole year has already returned, so numYears is 0 here and this is just whole 31-day
        // months. For example, 50000 minutes is 1.12 months, shown as "1 month ago".
        double numMonths = Math.floor(((double) minutesDiff / DUR_MINS_PER_MONTH) - (numYears * DUR_MONTHS_PER_YEAR));
        if(numMonths >= 2)
        {
            return (int) numMonths + " months ago";
        }
        else if(numMonths >= 1)
        {
            return "1 month ago";
        }

        // Hours and minutes come from what is left after whole days. They are only used once the
        // week and day tiers have passed, so numDays is 0 by then.
        double numDays = Math.floor((double) minutesDiff / DUR_MINS_PER_DAY);

        double remainderMins = minutesDiff - (numDays * DUR_MINS_PER_DAY);
        double numHours = Math.floor(remainderMins/DUR_MINS_PER_HOUR);
        double numMins = Math.floor(remainderMins - (numHours * DUR_MINS_PER_HOUR));

        // Weeks are tested before days, so 7 to 13 days give "Last week", and the day tier only
        // sees gaps under 7 days.
        double numWeeks = Math.floor((double) minutesDiff / DUR_Mins_PER_WEEK);
        if(numWeeks >= 2)
        {
            return (int) numWeeks + " weeks ago";
        }
        else if(numWeeks >= 1)
        {
            return "Last week";
        }
        if(numDays >= 2)
        {
            return (int) numDays + " days ago";
        }
        else if(numDays >= 1)
        {
            return "1 day ago";
        }
        if(numHours >= 2)
        {
            String hrStr = (int) numHours + " hours";
            // A zero minute part is left out, so 120 gives "2 hours ago".
            if(((int)numMins) > 0)
            {
                int minsInt = (int)numMins;
                if(minsInt >= 2)
                {
                    hrStr += " " + minsInt + " mins";
                }
                else if(minsInt >= 1)
                {
                    hrStr += " " + minsInt + " min";
                }
            }
            hrStr += " ago";
            return hrStr;
        }
        else if(numHours >= 1)
        {
            String hrStr = (int) numHours + " hour";
            if(((int)numMins) > 0)
            {
                int minsInt = (int)numMins;
                if(minsInt >= 2)
                {
                    hrStr += " " + minsInt + " mins";
                }
                else if(minsInt >= 1)
                {
                    hrStr += " " + minsInt + " min";
                }
            }
            hrStr += " ago";
            return hrStr;
        }
        else if(((int)numMins) >= 2)
        {
            return ((int)numMins) + " mins ago";
        }
        return "Just now";
    }

    /**
     * Same tiers and numbers as humanizeDuration without "ago", so 150 gives "2 hours 30 mins".
     * "Never", "Last week" and "Just now" are worded the same in both.
     */
    public static String humanizedPingTime(int minutesDiff)
    {
        double numYears = Math.floor((double) minutesDiff / DUR_MINS_PER_YEAR); //So it doesn't ever do 1.xxx year it's either 1 or 2+
        if(numYears > DUR_IMPOSSIBLE_HFL_YEAR)
        {
            return "Never";
        }
        else if(numYears == DUR_ONE_YEAR)
        {
            return "1 year";
        }
        else if(numYears > DUR_ONE_YEAR)
        {
            return (int) numYears + " years";
        }

        double numMonths = Math.floor(((double) minutesDiff / DUR_MINS_PER_MONTH) - (numYears * DUR_MONTHS_PER_YEAR));
        if(numMonths >= 2)
        {
            return (int) numMonths + " months";
        }
        else if(numMonths >= 1)
        {
            return "1 month";
        }

        double numDays = Math.floor((double) minutesDiff / DUR_MINS_PER_DAY);

        double remainderMins = minutesDiff - (numDays * DUR_MINS_PER_DAY);
        double numHours = Math.floor(remainderMins/DUR_MINS_PER_HOUR);
        double numMins = Math.floor(remainderMins - (numHours * DUR_MINS_PER_HOUR));

        double numWeeks = Math.floor((double) minutesDiff / DUR_Mins_PER_WEEK);
        if(numWeeks >= 2)
        {
            return (int) numWeeks + " weeks";
        }
        else if(numWeeks >= 1)
        {
            return "Last week";
        }
        if(numDays >= 2)
        {
            return (int) numDays + " days";
        }
        else if(numDays >= 1)
        {
            return "1 day";
        }
        if(numHours >= 2)
        {
            String hrStr = (int) numHours + " hours";
            if(((int)numMins) > 0)
            {
                int minsInt = (int)numMins;
                if(minsInt >= 2)
                {
                    hrStr += " " + minsInt + " mins";
                }
                else if(minsInt >= 1)
                {
                    hrStr += " " + minsInt + " min";
                }
            }
            return hrStr;
        }
        else if(numHours >= 1)
        {
            String hrStr = (int) numHours + " hour";
            if(((int)numMins) > 0)
            {
                int minsInt = (int)numMins;
                if(minsInt >= 2)
                {
                    hrStr += " " + minsInt + " mins";
                }
                else if(minsInt >= 1)
                {
                    hrStr += " " + minsInt + " min";
                }
            }
            return hrStr;
        }
        else if(((int)numMins) >= 2)
        {
            return ((int)numMins) + " mins";
        }
        return "Just now";
    }

    /**
     * Formats a duration in minutes as days, hours and minutes.
     *
     * @param timeInMins
     * @param includeSpace not used; the parts are always separated by a space.
     * @return
     */
    public static String formatTimeInHoursAndMinutes(long timeInMins, boolean includeSpace) {
        // Integer division truncates, so 1565 gives 1 day, 2 hours and 5 minutes, returned as "1d
        // 2h 5m".
        long days = timeInMins / 24 / 60;
        long hours = (timeInMins / 60) % 24;
        long minutes = timeInMins % 60;

        // A negative count leaves a negative remainder, which is shifted by one day and split
        // again as a time of day. For example, -30 becomes 1410, so "23h 30m".
        if (minutes < 0) {
            minutes += 24 * 60;
            hours = (minutes / 60) % 24;
            minutes = minutes % 60;
        }

        // Zero units are kept once a larger unit shows, so 1440 gives "1d 0h 0m", while 59 gives
        // just "59m".
        if (days > 0)
            return days + "d " + hours + "h " + minutes + "m";
        else if (hours > 0)
            return hours + "h " + minutes + "m";
        else
            return minutes + "m";

    }

    /**
     * @param timeInMins
     * @return
     */
    public static String formatDurationMins(long timeInMins) {
        // Same arithmetic as formatTimeInHoursAndMinutes. TimeUtil.durationDaysHoursMins passes it
        // the minutes between two instants.
        long days = timeInMins / 24 / 60;
        long hours = (timeInMins / 60) % 24;
        long minutes = timeInMins % 60;

        if (minutes < 0) {
            minutes += 24 * 60;
            hours = (minutes / 60) % 24;
            minutes = minutes % 60;
        }

        if (days > 0)
            return days + "d " + hours + "h " + minutes + "m";
        else if (hours > 0)
            return hours + "h " + minutes + "m";
        else
            return minutes + "m";

    }

    public static Date dateJSONArrayToDate(JSONArray jsonArray)
    {
        // Starts as the current time, which is what is returned when the text doesn't match the
        // pattern.
        Date date = new Date();
        String s = jsonArray.toString();
        try {
            date = JSONARRAY_DATE_FORMAT.parse(s);
        } catch (ParseException e) {
            Log.e("DateUtil", "parse json array to date error: " + e, e);
        }
        return date;
    }

    /**
     * Returns a date object based on milliseconds. Will return current time if input is null or not positive.
     *
     * @param milliSec
     * @return
     */
    public static Date fromMilli(Long milliSec)
    {
        if(milliSec != null && milliSec > 0)
            return new Date(milliSec);
        return new Date();
    }
}
