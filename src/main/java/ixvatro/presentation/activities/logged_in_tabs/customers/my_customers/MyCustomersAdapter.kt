/*
 * Shows customers in a RecyclerView as one flat list in which a group-name header row comes before
 * each run of customers sharing a group. Pages are appended with addCustomers, which remembers the
 * last group seen so that a header is not repeated across page boundaries. reset clears both the
 * rows and that memory before a fresh first page. Row type is decided by the item's class: String
 * rows are headers and all other rows are treated as customers.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer
import ixvatro.presentation.util.setSafeOnClickListener

class MyCustomersAdapter(private val onCustomerClick: (Customer) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds group-name Strings and Customer objects in display order; adapter positions index this
     * list directly.
     */
    private val rows = mutableListOf<Any?>()
    /**
     * Group of the most recently appended customer. It is kept between addCustomers calls and
     * cleared by reset. Because it starts as null, customers with a null group at the head of the
     * list get no header.
     */
    private var lastGroupName: String? = null

    fun isEmpty() = rows.isEmpty()

    fun reset() {
        rows.clear()
        lastGroupName = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            MyCustomersItemViewType.CustomerGroup.ordinal -> CustomerGroupViewHolder(parent)
            else -> CustomerViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position]
        if (holder is CustomerGroupViewHolder) {
            if (item is String) holder.bind(item)
        } else if (holder is CustomerViewHolder) {
            if (item is Customer) {
                holder.bind(item)
                holder.itemView.transitionName = getItemId(position).toString()
            }
        }
    }

    /**
     * A null row, added when a null group name follows a named group, is not a String and so gets
     * the customer type.
     */
    override fun getItemViewType(position: Int) =
        if (rows[position] is String) MyCustomersItemViewType.CustomerGroup.ordinal
        else MyCustomersItemViewType.Customer.ordinal

    enum class MyCustomersItemViewType {
        CustomerGroup, Customer
    }

    override fun getItemCount() = rows.size

    fun addCustomers(customers: List<Customer>) {
        for (customer in customers) {
            // Example: customers in groups A, A, B give rows A, c1, c2, B, c3. If the next page
            // starts with B, no second B header is added.
            if (customer.groupName != lastGroupName) {
                rows.add(customer.groupName)
                lastGroupName = customer.groupName
            }
            rows.add(customer)
        }
        // Redraws the whole list, since rows were appended and headers may have been inserted
        // among them.
        notifyDataSetChanged()
    }

    inner class CustomerGroupViewHolder(val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.customer_group_header, parent, false)
        ) {
        private val name = itemView.findViewById<TextView>(R.id.group_name)

        fun bind(groupName: String) {
            name.text = groupName
        }
    }

    inner class CustomerViewHolder(val parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.customer_list_item, parent, false)
        ) {
        private val name = itemView.findViewById<TextView>(R.id.name)
        private val locations = itemView.findViewById<TextView>(R.id.locations)

        fun bind(customer: Customer) {
            name.text = customer.name
            // The locations text is set only when the list is non-null. One location shows its
            // address or coordinates. Any other count, zero included, is formatted into the
            // x_locations string.
            customer.locations?.let { customerLocations ->
                locations.text = when (customerLocations.size) {
                    1 -> customerLocations[0].formattedAddressOrCoordinates
                    else -> String.format(
                        parent.context.resources.getString(R.string.x_locations),
                        customerLocations.size
                    )
                }
            }
            itemView.setSafeOnClickListener {
                onCustomerClick(customer)
            }
        }
    }
}
