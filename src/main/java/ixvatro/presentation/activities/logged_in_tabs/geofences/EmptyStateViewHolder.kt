/*
 * Shows a single text row whose string comes from the resource id carried by EmptyStateRow;
 * GeofenceAdapter binds it for model entries of that type and creates it for any view type it does
 * not recognise.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

class EmptyStateViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.empty_state_viewholder,
        parent,
        false
    )
) {
    private val emptyStateTextView: TextView = itemView.findViewById(R.id.empty_state_textview)

    fun bind(emptyStateRow: EmptyStateRow) {
        emptyStateTextView.text = itemView.context.getString(emptyStateRow.resId)
    }

    data class EmptyStateRow(@StringRes val resId: Int)
}
