/*
 * Shows a day-grouped list of geofence visits with trailing loading and retry rows. The backing
 * list holds header, visit, empty-state, loading and retry objects, and each object's class
 * decides its row type. setRows rebuilds the whole list. The show and hide methods then add or
 * remove one row at the end and notify only that position. getItemViewType turns each object into
 * an enum ordinal. onCreateViewHolder maps that ordinal back to a holder class, and
 * onBindViewHolder casts the object to match the holder.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.data.database.entities.geofences.GeofenceActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.model.GeofenceActivityDailyHeader
import ixvatro.data.webservice._old_services.util.TimeUtil

class TrackerGeofenceVisitsAdapter(
    private val activitySelectedListener: GeofenceActivitySelected,
    private val retryClickListener: (View) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class GeofenceVisitsRowType {
        HEADER,
        VISIT,
        EMPTY,
        LOADING,
        RETRY
    }

    /**
     * Mixed rows in display order; getItemCount, getItemViewType and every bind read this list by
     * adapter position.
     */
    private val model: MutableList<Any> = mutableListOf()
    /**
     * Produces the day key that setRows compares. It uses a US locale and the default time zone,
     * so two visits share a header only if this string matches.
     */
    private val dayFormatter = SimpleDateFormat("EEE, M/d/yy", Locale.US)

    fun reset() {
        model.clear()
        notifyDataSetChanged()
    }

    // Groups the activities under a header row for each day they were entered
    fun setRows(activities: List<GeofenceActivity>) {
        // Clearing first also drops any loading or retry row that was showing.
        model.clear()
        val rows: MutableList<Any> = mutableListOf()
        var priorDate: String? = null
        for (activity in activities) {
            val formattedDate = dayFormatter.format(Date(activity.enterDateTime!!))
            // A header is emitted only when the day string changes from the previous activity, so
            // input should arrive ordered by entry time. For example, visits Mon 9:00, Mon 15:00
            // and Tue 8:00 give header(Mon), visit, visit, header(Tue), visit. An unordered Mon,
            // Tue, Mon sequence gives three headers.
            if (priorDate == null || priorDate != formattedDate) {
                val header = GeofenceActivityDailyHeader(formattedDate)
                rows.add(header)
                rows.add(activity)
            } else {
                rows.add(activity)
            }

            priorDate = formattedDate
        }

        model.addAll(rows)
        // An empty input list leaves one empty-state row, so the list never shows blank.
        if (model.isEmpty()) {
            model.add(EmptyStateViewHolder.EmptyStateRow(R.string.empty_state_geofence_activities))
        }
        notifyDataSetChanged()
    }

    fun showLoadingRow() {
        model.add(LoadingRow())
        // Appends at the tail and notifies only that index, keeping existing rows in place.
        notifyItemInserted(model.lastIndex)
    }

    fun hideLoadingRow() {
        // Removes only when the tail is a loading row, otherwise nothing happens. The list must
        // not be empty here, because lastIndex would be -1 and the lookup would throw.
        if (model[model.lastIndex] is LoadingRow) {
            val lastIndex = model.lastIndex
            model.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    fun showRetryRow() {
        model.add(RetryRow())
        notifyItemInserted(model.lastIndex)
    }

    fun hideRetryRow() {
        // Same tail-only check as hideLoadingRow. If a loading row was added after the retry row,
        // this call removes nothing.
        if (model[model.lastIndex] is RetryRow) {
            val lastIndex = model.lastIndex
            model.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType. Any ordinal not listed, which here means EMPTY, gets the
        // empty-state holder.
        return when (viewType) {
            GeofenceVisitsRowType.VISIT.ordinal -> GeofenceVisitViewHolder(parent)
            GeofenceVisitsRowType.HEADER.ordinal -> HeaderViewHolder(parent)
            GeofenceVisitsRowType.LOADING.ordinal -> LoadingRowViewHolder(parent)
            GeofenceVisitsRowType.RETRY.ordinal -> RetryRowViewHolder(parent)
            else -> EmptyStateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType having chosen the holder from the same object, so
        // the holder class and the model entry always agree.
        when (holder) {
            is GeofenceVisitViewHolder -> holder.bind(position)
            is HeaderViewHolder -> holder.bind(model[position] as GeofenceActivityDailyHeader)
            is LoadingRowViewHolder -> holder.bind(model[position] as LoadingRow)
            is EmptyStateViewHolder -> holder.bind(model[position] as EmptyStateViewHolder.EmptyStateRow)
            is RetryRowViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int {
        return model.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = model[position]
        // Returns ordinals, so both this method and onCreateViewHolder follow any reordering of
        // the enum together.
        return when {
            item is GeofenceActivityDailyHeader -> GeofenceVisitsRowType.HEADER.ordinal
            item is GeofenceActivity -> GeofenceVisitsRowType.VISIT.ordinal
            item is LoadingRow -> GeofenceVisitsRowType.LOADING.ordinal
            item is RetryRow -> GeofenceVisitsRowType.RETRY.ordinal
            else -> GeofenceVisitsRowType.EMPTY.ordinal
        }
    }

    inner class HeaderViewHolder(parent: ViewGroup):
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.geofence_daily_section_layout, parent, false)) {
        private val sectionDateTextView = itemView.findViewById<TextView>(R.id.section_title_text_view)

        fun bind(header: GeofenceActivityDailyHeader) {
            sectionDateTextView.text = header.title
        }
    }

    inner class GeofenceVisitViewHolder(parent: ViewGroup):
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.geofence_activity_list_item, parent, false)) {
        private val geofenceName = itemView.findViewById<TextView>(R.id.geofence_name)
        private val driverName = itemView.findViewById<TextView>(R.id.driver_name_text_view)
        private val enteredTime = itemView.findViewById<TextView>(R.id.geofence_entered_time)
        private val exitedTime = itemView.findViewById<TextView>(R.id.geofence_exited_time)
        private val duration = itemView.findViewById<TextView>(R.id.geofence_duration)
        private val background = itemView.findViewById<View>(R.id.cell_background_view)
        private val fullDateTimeFormatter = SimpleDateFormat("h:mm a, EEE, M/d/yy", Locale.US)

        /**
         * Reads the model itself by position instead of taking the activity as a parameter.
         */
        fun bind(position: Int) {
            val rawActivity = model[position]
            val activity = rawActivity as GeofenceActivity

            geofenceName.text = "${activity.driverName} | ${activity.fenceName}"

            // A null or empty app driver name both fall back to the unassigned label.
            if (activity.appDriverName != null && activity.appDriverName!!.isNotEmpty()) {
                driverName.text = activity.appDriverName
            } else {
                driverName.text = "Unassigned Driver"
            }

            enteredTime.text = fullDateTimeFormatter.format(Date(activity.enterDateTime!!))
            // An exit time of 0 is treated like a missing one. The duration then gets -1L as its
            // end argument in place of an exit time.
            if (activity.exitDateTime == null || activity.exitDateTime == 0L) {
                exitedTime.text = "Not Yet Exited"
                duration.text = TimeUtil.durationDaysHoursMins(activity.enterDateTime!!, -1L)
            } else {
                exitedTime.text = fullDateTimeFormatter.format(Date(activity.exitDateTime!!))
                duration.text =
                    TimeUtil.durationDaysHoursMins(activity.enterDateTime!!, activity.exitDateTime!!)
            }

            // Parity counts header rows as well, so the light and dark shading alternates across
            // the whole list rather than restarting under each day.
            if (position % 2 == 0) {
                background.background = itemView.context.getDrawable(R.drawable.geofence_list_item_light_ripple)
            } else {
                background.background = itemView.context.getDrawable(R.drawable.geofence_list_item_dark_ripple)
            }

            // Re-set on every bind so a recycled view reports the activity it now shows.
            background.setOnClickListener {
                activitySelectedListener.onGeofenceActivitySelected(activity)
            }
        }
    }

    inner class LoadingRowViewHolder(private val parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.loading_list_item, parent, false)) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        fun bind(row: LoadingRow) {
            // The color is resolved from the row's resource id. The tint applied on the next line
            // uses a fixed gray.
            val loadingIndicatorColor = parent.resources.getColor(row.loadingIndicatorColorResourceId, null)
            progressBar.indeterminateTintList = ColorStateList.valueOf(Color.GRAY)
        }
    }

    inner class RetryRowViewHolder(parent: ViewGroup):
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.retry_list_item, parent, false)) {
        private val retryButton: Button = itemView.findViewById(R.id.retry_button)

        fun bind() {
            // Passes the clicked view to the listener given in the adapter constructor. Retry
            // handling itself is left to the caller.
            retryButton.setOnClickListener {
                retryClickListener(it)
            }
        }
    }

    /**
     * Marker row that carries a color resource id, blue button color by default. Its class alone
     * makes getItemViewType choose LOADING.
     */
    inner class LoadingRow(val loadingIndicatorColorResourceId: Int = R.color.blue_button_color)

    /**
     * Stateless marker whose class alone makes getItemViewType choose RETRY.
     */
    inner class RetryRow
}
