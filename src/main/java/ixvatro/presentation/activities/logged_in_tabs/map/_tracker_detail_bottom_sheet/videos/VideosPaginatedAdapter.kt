/*
 * Feeds a RecyclerView with a mixed list of video alerts, day headers, and the loading, retry and
 * empty-state rows handled by InfiniteScrollAdapter. getItemViewType maps each model entry's class
 * to a view type, onCreateViewHolder turns that type into a holder, and onBindViewHolder casts the
 * entry at the same position back to its class. Before a page reaches the base class through
 * setRows or addRows, its alerts get alternating dark and light backgrounds that continue from the
 * last alert already in the model. getLastSection returns the day header nearest the end of the
 * list.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos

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

import ixvatro.data.webservice.authorized.videos.VideoAlert
import ixvatro.presentation.activities.logged_in_tabs.geofences.EmptyStateViewHolder
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.InfiniteScrollAdapter
import ixvatro.util.StatusIconUtil

class VideosPaginatedAdapter(
    private val onItemSelectedListener: (VideoAlert) -> Unit,
    retryClickListener: View.OnClickListener
) : InfiniteScrollAdapter(retryClickListener, R.string.empty_state_videos) {

    companion object {
        /**
         * ALERT and HEADER are checked first in onCreateViewHolder, so a default row type sharing
         * either value would be built as an alert or header holder.
         */
        private const val ALERT = 0
        private const val HEADER = 1
    }

    /**
     * Returns null whenever the model holds no alert, even if headers are present. Otherwise it
     * scans from the end, so the header closest to the bottom wins.
     */
    fun getLastSection(): VideoAlertHeader? {
        if (doesModelHaveAlerts()) {
            for (i in model.indices.reversed()) {
                if (model[i] is VideoAlertHeader) {
                    return model[i] as VideoAlertHeader
                }
            }
        }
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            viewType == ALERT -> VideoAlertViewHolder(parent)
            viewType == HEADER -> HeaderViewHolder(parent)
            // Any other type, including the EMPTY default type, falls through to the empty-state
            // holder.
            viewType == DefaultRowType.LOADING.defaultCellType -> LoadingRowViewHolder(parent)
            viewType == DefaultRowType.RETRY.defaultCellType -> RetryRowViewHolder(parent)
            else -> EmptyStateViewHolder(parent)
        }

    /**
     * Each cast relies on getItemViewType having classified the same position. If the model entry
     * does not match its holder's type, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoAlertViewHolder -> holder.bind(
                onItemSelectedListener,
                model[position] as VideoAlert
            )
            is HeaderViewHolder -> holder.bind(model[position] as VideoAlertHeader)
            is LoadingRowViewHolder -> holder.bind(model[position] as LoadingRow)
            is RetryRowViewHolder -> holder.bind()
            is EmptyStateViewHolder -> holder.bind(model[position] as EmptyStateViewHolder.EmptyStateRow)
        }
    }

    /**
     * Every unrecognised entry is reported as EMPTY, so onBindViewHolder will cast it to
     * EmptyStateRow.
     */
    override fun getItemViewType(position: Int): Int =
        when (model[position]) {
            is VideoAlert -> ALERT
            is VideoAlertHeader -> HEADER
            is LoadingRow -> DefaultRowType.LOADING.defaultCellType
            is RetryRow -> DefaultRowType.RETRY.defaultCellType
            else -> DefaultRowType.EMPTY.defaultCellType
        }

    override fun setRows(rows: List<Any>) = super.setRows(colorBackgrounds(rows))

    override fun addRows(rows: List<Any>) = super.addRows(colorBackgrounds(rows))

    /**
     * Reads the model as it stands before the base setRows or addRows call. For example, if the
     * model's last alert is dark, the new page's first alert becomes light. With no alerts yet,
     * coloring starts from false, so the first alert is dark.
     */
    private fun colorBackgrounds(newPageRows: List<Any>): List<Any> =
        if (doesModelHaveAlerts()) {
            val lastItem: VideoAlert? = getLastModelItem()
            if (lastItem != null) {
                colorBackgroundsWith(lastItem.isDarkBackground, newPageRows)
            } else {
                newPageRows
            }
        } else {
            colorBackgroundsWith(false, newPageRows)
        }

    // Start coloring based on initialItem
    // Start true to make this item light
    private fun colorBackgroundsWith(
        initialItemBackground: Boolean,
        newPageRows: List<Any>
    ): List<Any> {
        // Example: starting from false, the rows alert, header, alert, alert become dark, (header
        // untouched), light, dark. Non-alert rows neither take a color nor break the alternation.
        // The items are changed in place, and the same list is returned.
        var isPreviousDark: Boolean = initialItemBackground
        for (item in newPageRows) {
            if (item is VideoAlert) {
                item.isDarkBackground = !isPreviousDark
                isPreviousDark = item.isDarkBackground
            }
        }
        return newPageRows
    }

    /**
     * Stops at the first alert found, so headers or status rows alone give false.
     */
    private fun doesModelHaveAlerts(): Boolean {
        for (m in model) {
            if (m is VideoAlert) {
                return true
            }
        }
        return false
    }

    private fun getLastModelItem(): VideoAlert? {
        var lastItem: VideoAlert? = null
        // Walks backwards so the first alert hit is the last one in the list. The result is null
        // only when the model has no alert.
        for (i in model.indices.reversed()) {
            if (model[i] is VideoAlert) {
                lastItem = model[i] as VideoAlert
                break
            }
        }
        return lastItem
    }

    inner class VideoAlertViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.alerts_list_item_layout, parent, false)
    ) {
        /**
         * Example output is "3:07 PM". No time zone is set, so the device default is used.
         * alertDate is taken as epoch milliseconds by Date(long).
         */
        private val timeFormatter = SimpleDateFormat("h:mm a", Locale.US)

        private val trackerName = itemView.findViewById<TextView>(R.id.tracker_name)

        private val alertTitle = itemView.findViewById<TextView>(R.id.alerts_type_title)

        private val timeOccurred = itemView.findViewById<TextView>(R.id.alerts_time)

        private val alertDescription = itemView.findViewById<TextView>(R.id.alerts_type_description)

        private val alertTypeImageView = itemView.findViewById<ImageView>(R.id.alert_type_icon)

        private val videoBadgeImageView = itemView.findViewById<ImageView>(R.id.content_badge)

        private val background = itemView.findViewById<ConstraintLayout>(R.id.root)

        fun bind(viewClickListener: (VideoAlert) -> Unit, alert: VideoAlert) {
            trackerName.text = alert.trackerName
            alertTitle.text = alert.shortDescription
            alertDescription.text = alert.description
            timeOccurred.text = timeFormatter.format(Date(alert.alertDate))
            alertTypeImageView.setImageDrawable(
                StatusIconUtil.getDrawableWithAlertCode(
                    itemView.context,
                    alert.alertType
                )
            )

            // The badge is shown only when mediaId is neither null nor empty.
            if (alert.mediaId.isNullOrEmpty()) {
                videoBadgeImageView.visibility = View.GONE
            } else {
                videoBadgeImageView.visibility = View.VISIBLE
            }

            // isDarkBackground was assigned by colorBackgroundsWith when the row's page was added.
            if (alert.isDarkBackground) {
                background.background = itemView.resources.getDrawable(
                    R.drawable.videos_list_item_dark_ripple,
                    null
                )
            } else {
                background.background = itemView.resources.getDrawable(
                    R.drawable.geofence_list_item_light_ripple,
                    null
                )
            }

            // The listener is set again on every bind, so a recycled view reports the alert it
            // currently shows.
            background.setOnClickListener {
                viewClickListener.invoke(alert)
            }
        }

    }

    inner class HeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.videos_daily_section_layout, parent, false)
    ) {
        private val sectionDateTextView = itemView.findViewById<TextView>(R.id.section_title_text_view)

        fun bind(header: VideoAlertHeader) {
            sectionDateTextView.text = header.title
        }
    }

    /**
     * As a data class, two headers with the same title compare equal.
     */
    data class VideoAlertHeader(
        val title: String
    )
}
