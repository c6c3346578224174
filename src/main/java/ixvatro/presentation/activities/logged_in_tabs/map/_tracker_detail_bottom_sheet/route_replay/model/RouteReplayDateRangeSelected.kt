/*
 * Formats a selected date range as a short parenthesised label and adds "*" after a date whose
 * hour is neither 23 nor 24.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("PrivatePropertyName")
class RouteReplayDateRangeSelected(val startDate: Date, val endDate: Date) {

    private val shortDateFormatter = SimpleDateFormat("M/dd/yy", Locale.US)
    /**
     * "kk" gives hours 1–24, so a time just after midnight prints "24", not "00".
     */
    private val hourOfDateFormatter = SimpleDateFormat("kk", Locale.US)

    override fun toString(): String {
        val startDateHourIsCustom = determineIfDateHourCustom(startDate)
        val endDateHourIsCustom = determineIfDateHourCustom(endDate)
        val dateRangeIsOneDay = determineIfSameDay()

        // For example, a one-day range ending at 17:00 gives "(M/dd/yy*)", while a two-day range
        // with only a custom start gives "(start* - end)".
        var formattedString = "("
        if (dateRangeIsOneDay) {
            formattedString += shortDateFormatter.format(startDate)
            formattedString += if (startDateHourIsCustom || endDateHourIsCustom) "*" else ""
        } else {
            formattedString += shortDateFormatter.format(startDate)
            formattedString += if (startDateHourIsCustom) "*" else ""
            formattedString += " - "
            formattedString += shortDateFormatter.format(endDate)
            formattedString += if (endDateHourIsCustom) "*" else ""
        }
        formattedString += ")"

        return formattedString
    }

    /**
     * Days are compared by their formatted strings in the default time zone, so two times on one
     * calendar day match whatever their hours.
     */
    private fun determineIfSameDay(): Boolean =
        shortDateFormatter.format(startDate) == shortDateFormatter.format(endDate)

    private fun determineIfDateHourCustom(date: Date): Boolean {
        val dateHour = hourOfDateFormatter.format(date)
        // Hours 23 and 24 are treated as not custom; any other hour marks the date as custom.
        return !(dateHour == "23" || dateHour == "24")
    }
}
