/*
 * Lists geofence visits grouped under daily header rows, on top of InfiniteScrollAdapter's model
 * list with its loading, retry and empty-state rows. getItemViewType maps each row's class to a
 * view type, onCreateViewHolder maps that type to a holder, and onBindViewHolder casts the row to
 * what that holder expects. Before a page reaches the base setRows or addRows, its
 * GeofenceActivity rows get alternating isDarkBackground flags that continue from the model's last
 * activity, so the stripes carry across pages.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.data.database.entities.geofences.GeofenceActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.model.GeofenceActivityDailyHeader
import ixvatro.data.webservice._old_services.util.TimeUtil

/**
 * Rows are GeofenceActivity, GeofenceActivityDailyHeader, or the base class's loading, retry and
 * empty-state rows; showTrackerName applies to every visit row this adapter binds.
 */
class GeofenceActivityInfiniteScrollAdapter(
    private val onItemSelectedListener: (geofenceActivity: GeofenceActivity) -> Unit,
    private val showTrackerName: Boolean,
    retryClickListener: View.OnClickListener
) :
    InfiniteScrollAdapter(retryClickListener, R.string.empty_state_geofence_activities) {

    /**
     * Scans from the end for the nearest GeofenceActivityDailyHeader, but returns null whenever
     * the model holds no GeofenceActivity, even if headers are present.
     */
    fun getLastSection(): GeofenceActivityDailyHeader? {
        if (doesModelHaveGeofenceActivities()) {
            for (i in model.size - 1 downTo 0) {
                val row = model[i]
                if (row is GeofenceActivityDailyHeader) {
                    return row
                }
            }
        }
        return null
    }

    /**
     * Any other view type, including DefaultRowType.EMPTY (999), falls through to the empty-state
     * holder; GEOFENCE_ACTIVITY (0) and HEADER (1) never collide with the base types 997 to 999.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GEOFENCE_ACTIVITY -> GeofenceVisitViewHolder(parent)
            HEADER -> HeaderViewHolder(parent)
            DefaultRowType.LOADING.defaultCellType ->
                LoadingRowViewHolder(parent)
            DefaultRowType.RETRY.defaultCellType ->
                RetryRowViewHolder(parent)

            else -> EmptyStateViewHolder(parent)
        }
    }

    /**
     * Each cast relies on getItemViewType having chosen the holder from the class of the row at
     * this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GeofenceVisitViewHolder -> holder.bind(onItemSelectedListener, model[position] as GeofenceActivity)
            is HeaderViewHolder -> holder.bind(model[position] as GeofenceActivityDailyHeader)
            is InfiniteScrollAdapter.LoadingRowViewHolder -> holder.bind(model[position] as InfiniteScrollAdapter.LoadingRow)
            is InfiniteScrollAdapter.RetryRowViewHolder -> holder.bind()
            is EmptyStateViewHolder -> holder.bind(model[position] as EmptyStateViewHolder.EmptyStateRow)
        }
    }

    /**
     * Must stay in step with onCreateViewHolder; the row's class alone decides its type, and
     * anything unmatched is reported as EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = model[position]
        return when {
            obj is GeofenceActivity ->
                GEOFENCE_ACTIVITY
            obj is GeofenceActivityDailyHeader ->
                HEADER
            obj is InfiniteScrollAdapter.LoadingRow ->
                DefaultRowType.LOADING.defaultCellType
            obj is InfiniteScrollAdapter.RetryRow ->
                DefaultRowType.RETRY.defaultCellType
            else -> DefaultRowType.EMPTY.defaultCellType
        }
    }

    /**
     * Colors are computed while the model still holds the rows being replaced, so the alternation
     * continues from the old list's last activity before super.setRows clears it.
     */
    override fun setRows(rows: List<Any>) {
        // Mark each geofence activity for whether or not it should use the dark
        // background or not.
        val newPageRows = colorGeofenceActivityBackgrounds(rows)
        super.setRows(newPageRows)
    }

    override fun addRows(rows: List<Any>) {
        // Mark each geofence activity for whether or not it should use the dark
        // background or not.
        val newPageRows = colorGeofenceActivityBackgrounds(rows)
        super.addRows(newPageRows)
    }

    /**
     * Returns the same list with its activities flagged; when the model already has activities,
     * the first new one takes the opposite of the last model activity's flag.
     */
    private fun colorGeofenceActivityBackgrounds(newPageRows: List<Any>): List<Any> {
        val newPageRowsColors = if (doesModelHaveGeofenceActivities()) {
            // next background color shift should be the opposite of the
            // last geofence in the model
            getLastModelItem()?.let {
                colorBackgroundsWith(
                    initialItemBackground = it.isDarkBackground,
                    newPageRows = newPageRows
                )
            } ?: newPageRows
        } else {
            // the model has no geofence activities yet i.e. first page,
            // doesn't matter if we start with dark or light.
            colorBackgroundsWith(
                initialItemBackground = false,
                newPageRows = newPageRows
            )
        }
        return newPageRowsColors
    }

    /**
     * Flips the flag before each GeofenceActivity and writes it onto that item in place; other
     * rows are skipped without breaking the alternation. Example: starting from false, rows
     * [header, A, B, header, C] give A dark, B light, C dark.
     */
    private fun colorBackgroundsWith(
        initialItemBackground: Boolean,
        newPageRows: List<Any>
    ): List<Any> {
        var lastUsedColor = initialItemBackground
        newPageRows.forEach {
            if (it is GeofenceActivity) {
                lastUsedColor = !lastUsedColor
                it.isDarkBackground = lastUsedColor
            }
        }
        return newPageRows
    }

    /**
     * True as soon as any row is a GeofenceActivity; headers, loading, retry and empty-state rows
     * alone give false.
     */
    private fun doesModelHaveGeofenceActivities(): Boolean {
        model.forEach {
            if (it is GeofenceActivity) {
                return true
            }
        }
        return false
    }

    /**
     * Walks backward past trailing non-visit rows to the last GeofenceActivity; null when none
     * exists.
     */
    private fun getLastModelItem(): GeofenceActivity? {
        for (i in model.size - 1 downTo 0) {
            val row = model[i]
            if (row is GeofenceActivity) {
                return row
            }
        }
        return null
    }

    /**
     * Inner so bind can read the adapter's showTrackerName.
     */
    inner class GeofenceVisitViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.geofence_activity_list_item,
                parent,
                false
            )
        ) {

        /**
         * One formatter per holder; Locale.US keeps day names and AM/PM in English regardless of
         * device locale.
         */
        private val fullDateTimeFormatter =
            SimpleDateFormat("h:mm a, EEE, M/d/yy", Locale.US)
        private val trackerName: TextView =
            itemView.findViewById(R.id.tracker_name)
        private val geofenceName: TextView =
            itemView.findViewById(R.id.fence_name)
        private val enteredTime: TextView =
            itemView.findViewById(R.id.geofence_entered_time)
        private val exitedTime: TextView =
            itemView.findViewById(R.id.geofence_exited_time)
        private val duration: TextView =
            itemView.findViewById(R.id.geofence_duration)
        private val background: ConstraintLayout =
            itemView.findViewById(R.id.cell_background_view)

        fun bind(viewClickListener: (geofenceActivity: GeofenceActivity) -> Unit, activity: GeofenceActivity) {
            if (showTrackerName) {
                trackerName.visibility = View.VISIBLE
                trackerName.text = activity.driverName
            } else {
                trackerName.visibility = View.GONE
            }
            geofenceName.text = activity.fenceName
            // Date and time, e.g. "6:01 AM, Fri, 3/6/25".
            enteredTime.text =
                fullDateTimeFormatter.format(Date(activity.enterDateTime))
            // A null or 0L exit time both mean the visit is still open; the duration is then
            // computed with -1 in place of an exit time.
            if (activity.exitDateTime == null ||
                activity.exitDateTime == 0L
            ) {
                exitedTime.text = "Not Yet Exited"
                duration.text =
                    TimeUtil.durationDaysHoursMins(
                        activity.enterDateTime,
                        -1
                    )
            } else {
                exitedTime.text =
                    fullDateTimeFormatter.format(Date(activity.exitDateTime!!))
                val time = activity.exitDateTime
                duration.text =
                    TimeUtil.durationDaysHoursMins(
                        activity.enterDateTime,
                        time!!
                    )
            }
            // Set on every bind because a recycled holder would otherwise keep the previous row's
            // stripe.
            if (activity.isDarkBackground) {
                background.background = itemView.context.getDrawable(
                    R.drawable.geofence_list_item_dark_ripple
                )
            } else {
                background.background = itemView.context.getDrawable(
                    R.drawable.geofence_list_item_light_ripple
                )
            }
            // Reattached on each bind so a recycled holder reports the activity it now shows.
            background.setOnClickListener { viewClickListener(activity) }
        }
    }

    /**
     * Shows the header's precomputed title unchanged.
     */
    inner class HeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.geofence_daily_section_layout,
                parent,
                false
            )
        ) {
        private val sectionDateTextView: TextView = itemView.findViewById(R.id.section_title_text_view)

        fun bind(header: GeofenceActivityDailyHeader) {
            sectionDateTextView.text = header.title
        }
    }
}
