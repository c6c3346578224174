/*
 * Shows customer visits in a RecyclerView, one inflated row per visit. setVisits replaces the held
 * list and addVisits appends a page; both redraw every row. Each row's holder fills its text
 * fields from one visit, hides the notes label and text when notes are blank, and passes row taps
 * to the callback given at construction.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import ixvatro.data.webservice.authorized.customers.model.CustomerVisit
import ixvatro.presentation.util.setSafeOnClickListener

class CustomerVisitsAdapter(private val onVisitClick: (customerVisit: CustomerVisit) -> Unit) :
    RecyclerView.Adapter<CustomerVisitsAdapter.CustomerVisitViewHolder>() {

    /**
     * The adapter keeps its own list: addAll copies the elements in, so later changes to the
     * caller's list do not show until setVisits or addVisits is called again.
     */
    private val customerVisits = mutableListOf<CustomerVisit>()

    fun setVisits(customerVisits: List<CustomerVisit>) {
        this.customerVisits.clear()
        this.customerVisits.addAll(customerVisits)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so passing a page that was already added shows its rows twice;
     * notifyDataSetChanged rebinds every row, not just the new ones.
     */
    fun addVisits(customerVisits: List<CustomerVisit>) {
        this.customerVisits.addAll(customerVisits)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerVisitViewHolder {
        return CustomerVisitViewHolder(parent)
    }

    override fun onBindViewHolder(holder: CustomerVisitViewHolder, position: Int) {
        holder.bind(customerVisits[position])
    }

    override fun getItemCount(): Int {
        return customerVisits.size
    }

    /**
     * Inner so that bind can reach onVisitClick; inflates with attachToRoot false because
     * RecyclerView attaches the row view itself.
     */
    inner class CustomerVisitViewHolder(val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.customer_visit_list_item, parent, false)
        ) {

        private val name = itemView.findViewById<TextView>(R.id.name)
        private val location = itemView.findViewById<TextView>(R.id.location)
        private val date = itemView.findViewById<TextView>(R.id.date)
        private val tracker = itemView.findViewById<TextView>(R.id.tracker)
        private val driver = itemView.findViewById<TextView>(R.id.driver)
        private val notesLabel = itemView.findViewById<TextView>(R.id.notes_label)
        private val notes = itemView.findViewById<TextView>(R.id.notes)

        fun bind(visit: CustomerVisit) {
            // The listener is set again on each bind because holders are reused for other
            // positions; the lambda captures the visit bound this time.
            itemView.setSafeOnClickListener {
                onVisitClick(visit)
            }

            name.text = visit.name
            location.text = visit.address
            date.text = visit.getFormattedVisitDateTimeDuration()
            tracker.text = visit.trackerName
            driver.text = visit.driverName

            // Both branches set visibility because a recycled holder may still carry the other
            // state from an earlier visit; null and whitespace-only notes both count as blank.
            if (visit.notes.isNullOrBlank()) {
                notesLabel.visibility = View.GONE
                notes.visibility = View.GONE
            } else {
                notesLabel.visibility = View.VISIBLE
                notes.visibility = View.VISIBLE
                notes.text = visit.notes
            }
        }
    }
}
