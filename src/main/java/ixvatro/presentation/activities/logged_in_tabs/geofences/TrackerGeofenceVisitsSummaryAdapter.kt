/*
 * Shows one row per tracker's geofence visit summary in a RecyclerView, with a placeholder row
 * when setRows gets an empty list. getItemViewType picks a holder from the row's type and visit
 * count, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the row to what
 * that holder expects. Tapping a tracker that has visits passes its summary to onSummaryClick.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import java.util.ArrayList

import ixvatro.presentation.activities.logged_in_tabs.geofences.model.TrackerGeofenceVisits

class TrackerGeofenceVisitsSummaryAdapter(private val onSummaryClick: (TrackerGeofenceVisits) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds TrackerGeofenceVisits items or a single EmptyStateRow placeholder, hence the Any
     * element type.
     */
    private val rows: MutableList<Any?> = ArrayList()

    fun setRows(summaries: List<TrackerGeofenceVisits>) {
        rows.clear()
        rows.addAll(summaries)
        // An empty list becomes one placeholder row, so the list is not left blank after setRows.
        if (rows.isEmpty())
            rows.add(EmptyStateViewHolder.EmptyStateRow(R.string.empty_state_geofence_activities))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View types are enum ordinals matching what getItemViewType returns; EmptyList falls
            // to the else branch.
            SummaryViewType.Summary.ordinal -> SummaryViewHolder(parent)
            SummaryViewType.EmptySummary.ordinal -> EmptySummaryViewHolder(parent)
            else -> EmptyStateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SummaryViewHolder -> holder.bind(rows[position] as TrackerGeofenceVisits)
            is EmptySummaryViewHolder -> holder.bind(rows[position] as TrackerGeofenceVisits)
            is EmptyStateViewHolder -> holder.bind(rows[position] as EmptyStateViewHolder.EmptyStateRow)
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (rows[position]) {
            is TrackerGeofenceVisits -> {
                val trackerGeofenceVisits = rows[position] as TrackerGeofenceVisits
                // A tracker with 0 visits uses the empty-summary layout, which shows a fixed zero
                // label and ignores taps.
                return if (trackerGeofenceVisits.visitsCount > 0) SummaryViewType.Summary.ordinal else SummaryViewType.EmptySummary.ordinal
            }
            else -> SummaryViewType.EmptyList.ordinal
        }
    }

    /**
     * Unlike setRows with an empty list, this adds no placeholder, so the list shows no rows at
     * all.
     */
    fun clear() {
        rows.clear()
        notifyDataSetChanged()
    }

    private enum class SummaryViewType {
        Summary, EmptySummary, EmptyList
    }

    inner class SummaryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.geofence_list_item_tracker_visits, parent, false)
    ) {

        private val trackerNameTextView: TextView = itemView.findViewById(R.id.tracker_name)
        private val geofenceVisitsTextView: TextView = itemView.findViewById(R.id.geofence_visits)

        fun bind(summary: TrackerGeofenceVisits) {
            trackerNameTextView.text = summary.trackerName
            // Singular only for exactly one: 1 shows "(1 Geofence visit)", 3 shows "(3 Geofence
            // visits)".
            val label = if (summary.visitsCount == 1) "visit" else "visits"
            geofenceVisitsTextView.text = "(" + summary.visitsCount + " Geofence " + label + ")"
            // The listener is set on every bind so a recycled holder reports the summary it now
            // shows.
            itemView.setOnClickListener { onSummaryClick.invoke(summary) }
        }

    }

    inner class EmptySummaryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.geofence_list_item_tracker_visits_empty, parent, false)
    ) {

        private val trackerNameTextView: TextView = itemView.findViewById(R.id.tracker_name)
        private val geofenceVisitsTextView: TextView = itemView.findViewById(R.id.geofence_visits)

        fun bind(summary: TrackerGeofenceVisits) {
            trackerNameTextView.text = summary.trackerName
            geofenceVisitsTextView.text = "(0 Geofence visits)"
            // A no-op listener replaces any earlier one, so taps on this row do nothing.
            itemView.setOnClickListener {}
        }
    }

}
