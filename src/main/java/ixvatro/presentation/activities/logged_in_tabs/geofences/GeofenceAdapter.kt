/*
 * Renders a mixed list kept in the inherited model: String group titles, GeofenceSummary rows, and
 * loading, retry and empty-state rows. getItemViewType picks a type from each element's class,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the element back, so
 * all three must agree on the same class-to-type mapping. Tapping a geofence row passes its
 * summary to onItemSelectedListener.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.ixvatro.R

import ixvatro.data.webservice.authorized.geofences.model.GeofenceSummary
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter

class GeofenceAdapter(private val onItemSelectedListener: (GeofenceSummary) -> Unit, retryClickListener: View.OnClickListener) : InfiniteScrollAdapter(
    retryClickListener, R.string.empty_state_geofence_summaries
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Branches are tried in order, so if a ViewType ordinal (0 or 1) equals a default cell
        // type value, the earlier branch wins.
        return when (viewType) {
            ViewType.GROUP.ordinal -> GroupViewHolder(parent)
            ViewType.GEOFENCE.ordinal -> GeofenceViewHolder(parent)
            DefaultRowType.LOADING.defaultCellType -> LoadingRowViewHolder(parent)
            DefaultRowType.RETRY.defaultCellType -> RetryRowViewHolder(parent)
            else -> EmptyStateViewHolder(parent)
        }
    }

    // Title of the last group section, or null when the model holds no geofences
    val lastSection: String?
        get() {
            // Example: model ["North", summaryA, "South", summaryB, LoadingRow] is scanned
            // backwards past the loading row and returns "South"; a model holding only titles
            // returns null because it has no summaries.
            when (doesModelHaveGeofenceSummaries()) {
                true -> {
                    for (index in model.size - 1 downTo 0) {
                        if (model[index] is String) {
                            return model[index] as String
                        }
                    }
                }
                else -> return null
            }
            // Reached when summaries exist but the model holds no String title at all.
            return null
        }

    /**
     * Linear scan that stops at the first GeofenceSummary.
     */
    private fun doesModelHaveGeofenceSummaries(): Boolean {
        for (element in model) {
            if (element is GeofenceSummary) {
                return true
            }
        }
        return false
    }

    /**
     * Each cast assumes the holder was created for the type getItemViewType reported at this same
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is GroupViewHolder -> holder.bind(model[position] as String)
            is GeofenceViewHolder -> holder.bind(model[position] as GeofenceSummary)
            is LoadingRowViewHolder -> holder.bind(model[position] as LoadingRow)
            is RetryRowViewHolder -> holder.bind()
            is EmptyStateViewHolder -> holder.bind(model[position] as EmptyStateViewHolder.EmptyStateRow)
        }
    }

    override fun getItemViewType(position: Int): Int = when (model[position]) {
        is GeofenceSummary -> ViewType.GEOFENCE.ordinal
        is String -> ViewType.GROUP.ordinal
        is LoadingRow -> DefaultRowType.LOADING.defaultCellType
        is RetryRow -> DefaultRowType.RETRY.defaultCellType
        else -> DefaultRowType.EMPTY.defaultCellType
    }

    private enum class ViewType {
        GROUP, GEOFENCE
    }

    inner class GroupViewHolder(val parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.geofence_list_section_layout, parent, false
        )
    ) {
        val title: TextView = itemView.findViewById(R.id.geofence_section_title_text_view)
        fun bind(group: String) {
            title.text = group
        }
    }

    inner class GeofenceViewHolder(parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.geofence_list_item_cell, parent, false
        )
    ) {
        private val geofenceName: TextView = itemView.findViewById(R.id.geofence_name)
        fun bind(summary: GeofenceSummary) {
            geofenceName.text = summary.name
            // Set on every bind, so a recycled row always reports the summary it was last bound
            // to.
            itemView.setOnClickListener {
                onItemSelectedListener(summary)
            }
        }
    }
}
