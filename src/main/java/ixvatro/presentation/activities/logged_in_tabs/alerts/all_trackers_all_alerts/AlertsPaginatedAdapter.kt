/*
 * Feeds a RecyclerView with a paged list that mixes alerts, section headers, loading, retry and
 * empty-state rows, all kept in the base class's shared model list. getItemViewType picks a view
 * type from the class of each model entry, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the entry back to the type that holder expects. Before each page reaches
 * the base class through setRows or addRows, its alerts are given alternating dark and light flags
 * that continue from the last alert already in the model, so the stripes stay unbroken across page
 * boundaries.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.data.webservice.authorized.alerts.old.Alert
import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter
import ixvatro.util.StatusIconUtil

class AlertsPaginatedAdapter(
    private val onItemSelectedListener: (Alert) -> Unit,
    retryClickListener: View.OnClickListener
) : InfiniteScrollAdapter(retryClickListener, R.string.empty_state_alerts) {

    /**
     * Scans from the end so the header nearest the bottom is returned; it yields null whenever the
     * model holds no Alert, even if headers are present.
     */
    fun getLastSection(): AlertsPaginatedAdapter.AlertHeader? {
        if (doesModelHaveAlerts()) {
            for (i in model.indices.reversed()) {
                if (model[i] is AlertsPaginatedAdapter.AlertHeader) {
                    return model[i] as AlertsPaginatedAdapter.AlertHeader
                }
            }
        }

        return null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type not listed here, including the empty type, gets an EmptyStateViewHolder.
        return when (viewType) {
            ALERT -> AlertViewHolder(parent)
            HEADER -> HeaderViewHolder(
                parent
            )
            DefaultRowType.LOADING.defaultCellType -> LoadingRowViewHolder(
                parent
            )
            DefaultRowType.RETRY.defaultCellType -> RetryRowViewHolder(
                parent
            )
            else -> EmptyStateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The casts hold only because getItemViewType chose this holder from the class of the
        // entry at the same position; if the model changes without a matching notify, a cast can
        // throw ClassCastException.
        when (holder) {
            is AlertViewHolder -> holder.bind(
                onItemSelectedListener,
                model.get(position) as Alert
            )
            is HeaderViewHolder ->
                holder.bind(
                    model.get(position) as AlertsPaginatedAdapter.AlertHeader
                )
            is LoadingRowViewHolder ->
                holder.bind(
                    model.get(position) as LoadingRow
                )
            is RetryRowViewHolder -> holder.bind()
            is EmptyStateViewHolder -> holder.bind(
                model[position] as EmptyStateViewHolder.EmptyStateRow
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unrecognised entries are reported as the empty type, which onCreateViewHolder also sends
        // to its fallback branch.
        return when (model.get(position)) {
            is Alert -> ALERT
            is AlertsPaginatedAdapter.AlertHeader -> HEADER
            is LoadingRow -> DefaultRowType.LOADING.defaultCellType
            is RetryRow -> DefaultRowType.RETRY.defaultCellType
            else -> DefaultRowType.EMPTY.defaultCellType
        }
    }

    /**
     * Coloring runs before the super call, so it reads the model as it stands before these rows
     * are stored.
     */
    override fun setRows(rows: List<Any>) {
        super.setRows(
            colorBackgrounds(rows)
        )
    }

    override fun addRows(rows: List<Any>) {
        super.addRows(
            colorBackgrounds(rows)
        )
    }

    /**
     * The initial flag is false when no alert is stored yet, so the first alert of the list is
     * dark; otherwise it is the flag of the last stored alert.
     */
    private fun colorBackgrounds(newPageRows: List<Any>): List<Any> {
        return if (doesModelHaveAlerts()) {
            val lastModelItem = getLastModelItem()
            return if (lastModelItem != null) {
                colorBackgroundsWith(
                    lastModelItem.isDarkBackground,
                    newPageRows
                )
            } else {
                // Reached only if an Alert was found by doesModelHaveAlerts but not by
                // getLastModelItem; the rows pass through with their flags unchanged.
                newPageRows
            }
        } else {
            colorBackgroundsWith(
                false,
                newPageRows
            )
        }
    }

    private fun colorBackgroundsWith(
        initialItemBackground: Boolean,
        newPageRows: List<Any>
    ): List<Any> {
        // Example: starting from false, three alerts separated by a header become dark, light,
        // dark, because rows that are not alerts leave previousBackground untouched.
        var previousBackground = initialItemBackground
        for (row in newPageRows) {
            if (row is Alert) {
                // The Alert objects are changed in place and the same list is returned, so these
                // flags stay on the objects after they are stored.
                row.isDarkBackground = !previousBackground
                previousBackground = row.isDarkBackground
            }
        }
        return newPageRows
    }

    private fun doesModelHaveAlerts(): Boolean {
        for (row in model) {
            if (row is Alert) {
                return true
            }
        }
        return false
    }

    private fun getLastModelItem(): Alert? {
        for (i in model.indices.reversed()) {
            if (model[i] is Alert) {
                return model[i] as Alert
            }
        }
        return null
    }

    inner class AlertViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.alerts_list_item_layout,
                parent,
                false
            )
        ) {

        /**
         * Each holder keeps its own formatter; Locale.US fixes the AM/PM text whatever the device
         * locale is, and only the time of day is shown.
         */
        private val timeFormatter = SimpleDateFormat("h:mm a", Locale.US)
        private val trackerName: TextView = itemView.findViewById(R.id.tracker_name)
        private val alertTitle: TextView = itemView.findViewById(R.id.alerts_type_title)
        private val timeOccurred: TextView = itemView.findViewById(R.id.alerts_time)
        private val alertDescription: TextView = itemView.findViewById(R.id.alerts_type_description)
        private val alertTypeImageView: ImageView = itemView.findViewById(R.id.alert_type_icon)
        private val videoBadgeImageView: ImageView = itemView.findViewById(R.id.content_badge)
        private val background: ConstraintLayout = itemView.findViewById(R.id.root)

        fun bind(viewClickListener: (Alert) -> Unit, alert: Alert) {
            trackerName.text = (alert.vehicledrivername)
            alertTitle.text = (alert.shortdescription)
            alertDescription.text = (alert.description)
            // Date(long) reads alertdate as milliseconds since the epoch.
            timeOccurred.text = (timeFormatter.format(Date(alert.alertdate)))
            alertTypeImageView.setImageDrawable(
                StatusIconUtil.getDrawableWithAlertCode(
                    itemView.context,
                    alert.alertcode
                )
            )
            // The badge is shown only when mediaid is neither null nor empty, and it is hidden
            // again otherwise, since recycled views keep their last visibility.
            if (!alert.mediaid.isNullOrEmpty()) {
                videoBadgeImageView.visibility = View.VISIBLE
            } else {
                videoBadgeImageView.visibility = View.GONE
            }

            // Both branches set the background, so a recycled view never keeps the stripe of the
            // alert it showed before.
            if (alert.isDarkBackground) {
                background.background = itemView.resources.getDrawable(
                    R.drawable.alerts_list_item_dark_ripple,
                    null
                )
            } else {
                background.background = itemView.resources.getDrawable(
                    R.drawable.geofence_list_item_light_ripple,
                    null
                )
            }

            // The listener is replaced on each bind, so a recycled view reports the alert it now
            // shows.
            background.setOnClickListener {
                viewClickListener(alert)
            }
        }

    }

    data class AlertHeader(val title: String)

    inner class HeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.alerts_daily_section_layout,
                parent,
                false
            )
        ) {

        private val sectionDateTextView: TextView = itemView.findViewById(
            R.id.section_title_text_view
        )

        fun bind(header: AlertsPaginatedAdapter.AlertHeader) {
            sectionDateTextView.text = header.title
        }

    }

    companion object {
        /**
         * These two values, together with the DefaultRowType cell types, are what getItemViewType
         * returns and onCreateViewHolder switches on.
         */
        private const val HEADER = 1
        private const val ALERT = 0
    }
}
