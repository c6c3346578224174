/*
 * Binds a list of Alert objects, supplied once at construction, into RecyclerView rows inflated
 * from alerts_list_item_layout. Each row shows the driver name, both descriptions, a formatted
 * time, an icon chosen by alert code and an optional media badge. ViewHolder looks up its child
 * views once, and each bind stores the current alert on the holder. A tap on the row passes that
 * stored alert to OnAlertSelectedListener.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.alert_uncategorized

import android.content.Context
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

import ixvatro.data.database.entities.alerts.Alert
import ixvatro.util.StatusIconUtil

class AlertsAdapter(
    private val context: Context,
    private val onAlertSelectedListener: OnAlertSelectedListener,
    private val alerts: List<Alert>
) :
    RecyclerView.Adapter<AlertsAdapter.ViewHolder>() {

    interface OnAlertSelectedListener {

        fun onAlertSelectedListener(alert: Alert?)

    }

    /**
     * Formats in the default locale as a 12-hour clock with a marker, for example 14:05 becomes
     * "2:05 PM".
     */
    private val TimeFormatter = SimpleDateFormat("h:mm aa")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.alerts_list_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val alert = alerts[position]
        holder.alert = alert
        holder.trackerNameTextView.text = alert.driverName
        holder.alertTitleTextView.text = alert.shortDescription
        holder.alertDescriptionTextView.text = alert.longDescription
        // Date(Long) reads alert.date as milliseconds since the epoch.
        holder.timeTextView.text = TimeFormatter.format(Date(alert.date))
        holder.alertIconImageView.setImageDrawable(
            StatusIconUtil.getDrawableWithAlertCode(
                context,
                alert.alertCode
            )
        )

        // Reads holder.alert at click time rather than the captured alert. After a recycled holder
        // is rebound, it reports the alert it shows now.
        holder.rootView.setOnClickListener { onAlertSelectedListener.onAlertSelectedListener(holder.alert) }

        // Show the content badge only when the alert has media attached
        if (holder.alert?.mediaId.isNullOrEmpty()) {
            // Both branches set visibility, so a recycled row never keeps the badge from a
            // previous alert.
            holder.contentBadgeImageView.visibility = View.GONE
        } else {
            holder.contentBadgeImageView.visibility = View.VISIBLE
        }

        // The background is set in every case for the same recycling reason. Light rows reuse the
        // geofence ripple drawable.
        if (alert.isBackgroundDark) {
            holder.rootView.background = context.resources.getDrawable(
                R.drawable.alerts_list_item_dark_ripple,
                null
            )
        } else {
            holder.rootView.background = context.resources.getDrawable(
                R.drawable.geofence_list_item_light_ripple,
                null
            )
        }
    }

    override fun getItemCount(): Int {
        return alerts.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so they follow the row's place in the list, not the alert's
        // identity.
        return position.toLong()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var rootView: ConstraintLayout
        var alertIconImageView: ImageView
        var alertDescriptionTextView: TextView
        var alertTitleTextView: TextView
        var timeTextView: TextView
        var trackerNameTextView: TextView
        var contentBadgeImageView: ImageView
        var alert: Alert? = null

        init {
            // The inflated layout's root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            rootView = view as ConstraintLayout
            alertIconImageView = view.findViewById(R.id.alert_type_icon)
            alertDescriptionTextView = view.findViewById(R.id.alerts_type_description)
            alertTitleTextView = view.findViewById(R.id.alerts_type_title)
            timeTextView = view.findViewById(R.id.alerts_time)
            trackerNameTextView = view.findViewById(R.id.tracker_name)
            contentBadgeImageView = view.findViewById(R.id.content_badge)
        }
    }
}
