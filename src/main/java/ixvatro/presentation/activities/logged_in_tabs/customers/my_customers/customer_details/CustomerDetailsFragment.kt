/*
 * Displays one customer's details as a vertical list and keeps that list current after the
 * customer is edited. onCreateView reads the Customer from the fragment arguments into the view
 * model and builds the inner adapter from it. The adapter turns the customer into an ordered list
 * of rows, and the inner view holder draws each row and wires taps on location and view-all rows
 * to a location dialog. An edited customer comes back as a fragment result, and updateCustomer
 * then refreshes the title, the view model, the rows and the caller's callback, in that order.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerDetailsBinding
import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerDetailsRow
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerDetailsRowType
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.view_locations.CustomerLocationDetailsFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.EditCustomerDetailsFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showFullscreenFragment
import ixvatro.util.SupportUtil.Companion.getParcelableWithType

class CustomerDetailsFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be touched before that call.
     */
    private lateinit var binding: FragmentCustomerDetailsBinding
    /**
     * Scoped to this fragment; it holds the customer being shown and resolves location ids when a
     * location row is tapped.
     */
    private val viewModel by viewModels<CustomerDetailsViewModel>()
    /**
     * Created only when the arguments carry a customer; setupViews and updateCustomer both read it
     * afterwards.
     */
    private lateinit var adapter: CustomerDetailsAdapter
    /**
     * Set only through getInstance; a fragment the system recreates without that call leaves it
     * unset, which is why updateCustomer checks isInitialized first.
     */
    private lateinit var refreshListener: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerDetailsBinding.inflate(inflater, container, false)
        arguments?.let {
            // Uses the same key that getInstance writes with putParcelable.
            viewModel.customer = it.getParcelableWithType("customer_argument_key", Customer::class.java)
            viewModel.customer?.let { customer ->
                binding.title.text = customer.name
                adapter = CustomerDetailsAdapter(customer)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs when another fragment posts a result under this request key; a bundle without a
        // customer under the saved key is ignored.
        setFragmentResultListener("customer_details_fragment_result") { _, bundle ->
            bundle.getParcelableWithType("customer_saved_key", Customer::class.java)?.also {
                updateCustomer(it)
            }
        }
        setupViews()
    }

    private fun setupViews() {
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.edit.setSafeOnClickListener {
            viewModel.customer?.let {
                showFullscreenFragment(
                    parentFragmentManager,
                    EditCustomerDetailsFragment.getInstance(Customer.copy(it))
                )
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The label is needed because inside apply a bare adapter would resolve to the
            // RecyclerView's own adapter property rather than this fragment's field.
            adapter = this@CustomerDetailsFragment.adapter
        }
    }

    /**
     * The view model is updated before the rows are rebuilt so that location taps resolve against
     * the new customer; the callback runs last so the caller sees a finished update.
     */
    private fun updateCustomer(customer: Customer) {
        binding.title.text = customer.name
        viewModel.customer = customer
        adapter.customerUpdated(customer)
        if (::refreshListener.isInitialized) refreshListener()
    }

    /**
     * Wraps the single location in a one-element list so the same dialog serves both one location
     * and all of them.
     */
    private fun onLocationClick(customerLocation: CustomerLocation) {
        CustomerLocationDetailsFragment
            .getInstance(ArrayList(listOf(customerLocation)))
            .show(parentFragmentManager, null)
    }

    private fun onViewAllClick() {
        // Does nothing when there is no customer or the customer has no location list.
        viewModel.customer?.locations?.let { locations ->
            CustomerLocationDetailsFragment
                .getInstance(locations)
                .show(parentFragmentManager, null)
        }
    }

    companion object {
        fun getInstance(customer: Customer, refreshListener: () -> Unit): CustomerDetailsFragment {
            return CustomerDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("customer_argument_key", customer)
                }
                this.refreshListener = refreshListener
            }
        }
    }

    inner class CustomerDetailsViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(R.layout.component_two_line_list_item, parent, false)
    ) {
        private val firstLine: TextView = itemView.findViewById(R.id.first_line)
        private val secondLine: TextView = itemView.findViewById(R.id.second_line)
        private val caret: ImageView = itemView.findViewById(R.id.caret)

        /**
         * Text sizes are set in code on every bind, so values in the row layout's XML do not
         * decide them.
         */
        fun bind(row: CustomerDetailsRow) {
            firstLine.text = row.title
            firstLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            secondLine.text = row.subtitle
            secondLine.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            caret.isVisible = row.showCaret

            // Rows that are not able to be clicked should have no ripple effect, while clickable
            // rows (e.g. location, view all) should show the ripple when clicked
            when (row.rowType) {
                CustomerDetailsRowType.CustomerDetailRow -> {
                    // Disable the ripple when clicked
                    itemView.apply { foreground = null }
                }

                CustomerDetailsRowType.LocationRow -> {
                    row.locationId?.let { locationId ->
                        itemView.apply {
                            setSafeOnClickListener {
                                // Looks the location up by id in the view model at tap time
                                // instead of capturing the row's object, so the dialog opens only
                                // if that id still matches a location.
                                viewModel.getLocationById(locationId)?.let { selectedLocation ->
                                    onLocationClick(selectedLocation)
                                }
                            }
                        }
                    }
                }

                CustomerDetailsRowType.NotesRow -> {
                    // Disable the ripple when clicked and lift the length limit when the notes have a value
                    itemView.apply { foreground = null }
                    // Null or blank notes keep the layout's default line limit and ellipsis.
                    row.subtitle?.let { notes ->
                        if (notes.isNotBlank()) {
                            secondLine.apply {
                                maxLines = Int.MAX_VALUE
                                ellipsize = null
                            }
                        }
                    }
                }

                CustomerDetailsRowType.ViewAllRow -> {
                    itemView.apply {
                        setSafeOnClickListener {
                           onViewAllClick()
                        }
                    }
                }
            }
        }
    }

    /**
     * Rows are built in a fixed order: five detail rows, a view-all header only when there are two
     * or more locations, one row per location, then notes. For example, three locations give 5 + 1
     * + 3 + 1 = 10 rows, one location gives 7, and a null location list gives 6.
     */
    inner class CustomerDetailsAdapter(private var customer: Customer) : RecyclerView.Adapter<CustomerDetailsViewHolder>() {
        /**
         * Rebuilt as a whole on every change; positions are indexes into this list.
         */
        val rows = mutableListOf<CustomerDetailsRow>()

        init {
            addAllRows(customer)
        }

        fun customerUpdated(updatedCustomer: Customer) {
            // Must be set before the rebuild, because getLocationTitle reads the location count
            // from this field and not from the parameter.
            customer = updatedCustomer
            // Clearing first keeps rows from the old customer from being followed by a second full
            // set.
            rows.clear()
            addAllRows(updatedCustomer)
        }

        private fun addAllRows(customer: Customer) {
            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.name),
                    subtitle = customer.name,
                    showCaret = false
                )
            )

            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.customer_group),
                    subtitle = customer.groupName,
                    showCaret = false
                )
            )

            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.email),
                    subtitle = customer.emailAddress,
                    showCaret = false
                )
            )

            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.phone),
                    subtitle = customer.phoneNumber,
                    showCaret = false
                )
            )

            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.CustomerDetailRow,
                    title = getString(R.string.external_id),
                    subtitle = customer.externalId,
                    showCaret = false
                )
            )

            // A location header should only be added if there are locations and two or more
            customer.locations?.takeIf { it.size > 1 }?.let {
                rows.add(
                    CustomerDetailsRow(
                        rowType = CustomerDetailsRowType.ViewAllRow,
                        title = getString(R.string.locations),
                        subtitle = getString(R.string.view_all),
                        showCaret = true
                    )
                )
            }

            // Each title uses a one-based position, so three locations are labelled with the pairs
            // (1, 3), (2, 3) and (3, 3); each row stores the location id for the tap lookup in the
            // view holder.
            customer.locations?.forEachIndexed { index, location ->
                rows.add(
                    CustomerDetailsRow(
                        rowType = CustomerDetailsRowType.LocationRow,
                        title = getLocationTitle(index + 1),
                        subtitle = location.formattedAddressOrCoordinates,
                        showCaret = true,
                        locationId = location.customerLocationId
                    )
                )
            }

            rows.add(
                CustomerDetailsRow(
                    rowType = CustomerDetailsRowType.NotesRow,
                    title = getString(R.string.notes),
                    subtitle = customer.notes,
                    showCaret = false
                )
            )

            // The list is replaced wholesale, so the whole data set is signalled as changed rather
            // than individual positions.
            notifyDataSetChanged()
        }

        private fun getLocationTitle(locationNumber: Int): String {
            // Fills the location_x_of_x format with the one-based position and the total count; it
            // is only called from the location loop, where the location list is non-null.
            return String.format(
                getString(R.string.location_x_of_x),
                locationNumber,
                customer.locations?.size
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CustomerDetailsViewHolder {
            // There is a single view type; every row shares the two-line layout, and bind applies
            // the per-type differences.
            return CustomerDetailsViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CustomerDetailsViewHolder, position: Int) {
            holder.bind(rows[position])
        }

        override fun getItemCount(): Int {
            return rows.size
        }
    }
}

/**
 * Holds the same text as the argument key used in getInstance and onCreateView.
 */
internal const val customer_argument_key = "customer_argument_key"
/**
 * Holds the same text as the request key this fragment listens on in onViewCreated.
 */
internal const val customer_details_fragment_result = "customer_details_fragment_result"
internal const val customer_updated_key = "customer_updated_key"
