/*
 * Lists customer locations as text rows on the edit screen and reports a tapped row through the
 * onLocationClick lambda. Every tap passes through one PreventMultiClickManager shared by all
 * rows. The adapter keeps the list it is given rather than a copy, so setLocations swaps the whole
 * list and redraws, while addLocation appends to the held list and animates one insertion.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation
import ixvatro.presentation.util.adapter.PreventMultiClickManager

internal class CustomerLocationsAdapter(private var locations: MutableList<CustomerLocation>,
                               private val onLocationClick: (CustomerLocation) -> Unit)
    : RecyclerView.Adapter<CustomerLocationsAdapter.LocationViewHolder>(){
    private val preventMultiClickManager = PreventMultiClickManager()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        return LocationViewHolder(parent)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(locations[position])
    }

    override fun getItemCount() = locations.size

    inner class LocationViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.customer_location_row, parent, false)) {
        private val locationTextView: TextView = itemView.findViewById(R.id.location)

        fun bind(location: CustomerLocation) {
            locationTextView.text = location.formattedAddressOrCoordinates

            locationTextView.setOnClickListener {
                preventMultiClickManager.tryClick {
                    onLocationClick(location)
                }
            }
        }
    }

    /**
     * Replaces the list reference, so later changes to the passed list show up here; a full
     * refresh is needed because any row may have changed.
     */
    fun setLocations(locations: MutableList<CustomerLocation>) {
        this.locations = locations

        notifyDataSetChanged()
    }

    fun addLocation(location: CustomerLocation) {
        locations.add(location)

        // After the add, the new item is last: with 3 rows the list grows to 4, and index 3 is
        // inserted.
        notifyItemInserted(locations.size - 1)
    }
}
