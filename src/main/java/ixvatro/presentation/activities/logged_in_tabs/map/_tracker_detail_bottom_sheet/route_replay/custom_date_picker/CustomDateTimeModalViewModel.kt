/*
 * Keeps the start and end of a custom date-and-time range as two Calendars for a picker and
 * formats them for display. Each setter changes a Calendar and then calls updateRows, so
 * updateRows must be assigned before any setter runs. The primary constructor's property
 * initializers and init block run first and set the default range. The secondary constructor's
 * body runs after them and then applies a passed range.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.custom_date_picker

import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomDateTimeModalViewModel() : ViewModel() {

    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()

    private val dateFormatter = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    private val dateTimeFormatter = SimpleDateFormat("h:mm a, MMM d", Locale.getDefault())
    private var currentDateRange: Pair<Long, Long>? = null
    /**
     * Called after every setter, so each change to the range or times refreshes the rows. The
     * fragment sets it again with each new view, as this view model outlives a rotated fragment.
     */
    lateinit var updateRows: () -> Unit


    constructor(
        currentDateRange: Pair<Long, Long>?,
        updateRows: () -> Unit
    ) : this() {
        this.currentDateRange = currentDateRange
        this.updateRows = updateRows
        currentDateRange?.let {
            // Both Calendars take the exact instants passed in, replacing the defaults the init
            // block set just before.
            startDate.timeInMillis = it.first
            endDate.timeInMillis = it.second
        }
    }

    init {
        // Populate start and end dates with input long as of now
        currentDateRange?.let {
            setDateAndTime(it)
        }

        // ... if we don't have a current date range passed in, instantiate the dates as follows:
        if (currentDateRange == null) {
            // Only hour and minute are reset, so seconds and milliseconds stay as they were at
            // creation. For example, created at 14:05:30, start becomes 00:00:30 on the previous
            // day and end becomes 23:59:30 on the same day.
            startDate.apply {
                add(Calendar.DAY_OF_YEAR, -1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
            }
            endDate.apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
            }
        }
    }

    val formattedDateRange: String get() {
        return "${dateFormatter.format(startDate.time)} - ${dateFormatter.format(endDate.time)}"
    }

    val formattedStartTime: String get() {
        return dateTimeFormatter.format(startDate.time)
    }

    val formattedEndTime: String get() {
        return dateTimeFormatter.format(endDate.time)
    }

    fun setDateRange(start: Long, end: Long) {
        startDate.timeInMillis = start
        endDate.timeInMillis = end
        updateRows()
    }

    val dateRange: Pair<Long, Long> get() {
        return Pair(startDate.timeInMillis, endDate.timeInMillis)
    }

    fun setStartTime(hourOfDay: Int, minute: Int) {
        startDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        startDate.set(Calendar.MINUTE, minute)
        updateRows()
    }

    fun setEndTime(hourOfDay: Int, minute: Int) {
        endDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        endDate.set(Calendar.MINUTE, minute)
        updateRows()
    }

    /**
     * Each of the three calls below ends in updateRows, so the rows refresh three times.
     */
    private fun setDateAndTime(dateRange: Pair<Long, Long>) {
        val start = Calendar.getInstance().apply { timeInMillis = dateRange.first }
        val end = Calendar.getInstance().apply { timeInMillis = dateRange.second }
        setDateRange(start.timeInMillis, end.timeInMillis)
        setStartTime(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE))
        setEndTime(end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE))
    }

    /**
     * Uses strict before, so equal start and end instants count as invalid.
     */
    fun isDateRangeValid() = startDate.before(endDate)

}
