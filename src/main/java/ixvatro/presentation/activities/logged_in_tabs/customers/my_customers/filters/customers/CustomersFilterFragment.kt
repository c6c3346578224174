/*
 * Shows a paged, searchable list of customers with checkboxes, limited to the groups already
 * chosen on the shared customers tab. onViewCreated copies the group and customer selections from
 * the activity-scoped CustomersTabViewModel into a local CustomersFilterViewModel and then loads
 * the first page. Later pages come from scrolling, while typing, the search key and the clear
 * button restart from the first page. Every fetch goes through one helper that supplies the
 * repository, the group ids and the callbacks. Row clicks change only the local selection, and
 * leaving by the back button or system back writes it into customersAndGroupsMediator, but only if
 * it differs from the shared selection.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomersListViewBinding

import java.util.Timer
import java.util.TimerTask

import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.webservice.authorized.customers.model.CustomerFilterValue
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.FilterType
import ixvatro.presentation.activities.logged_in_tabs.customers.model.SelectedCustomersOrGroups
import ixvatro.util.EndlessScrollChangedListener
import ixvatro.util.ViewUtil.Companion.hideKeyboard
import ixvatro.util.ViewUtil.Companion.runOnUiThread

class CustomersFilterFragment : Fragment() {

    lateinit var binding: FragmentCustomersListViewBinding
    /**
     * Built straight from the factory's create call rather than through a ViewModelProvider store,
     * so each fragment instance gets its own new view model.
     */
    private val viewModel: CustomersFilterViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application).create(CustomersFilterViewModel::class.java)
    }

    /**
     * Shared with the activity, so it is both the source of the starting selection and the place
     * the result is sent back to.
     */
    private val customersViewModel: CustomersTabViewModel by activityViewModels()
    private lateinit var repo: IxvatroRepo
    private lateinit var endlessScrollListener: EndlessScrollChangedListener

    companion object {
        fun newInstance(): CustomersFilterFragment {
            return CustomersFilterFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomersListViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repo = IxvatroRepo.getInstance(requireActivity().application)

        // Must run first, because it creates the adapter and endlessScrollListener that the search
        // handlers and the fetch below use.
        setupViews()
        setupSearchListener()
        setupObservers()

        val hasselectedGroups = customersViewModel.selectedGroups.isNotEmpty()
        if (hasselectedGroups) {
            viewModel.selectedGroups = customersViewModel.selectedGroups.map { it.groupId }

            // Picks the singular or plural word for the label, so one selected group gives "group"
            // and three give "groups", each passed with its count.
            val group = if (viewModel.selectedGroups.size == 1) getString(R.string.group) else getString(R.string.groups)
            binding.allTextView.text = getString(R.string.all_customers_x_groups, viewModel.selectedGroups.size, group)
        } else {
            binding.allTextView.text = getString(R.string.all_customers)
        }

        if (customersViewModel.selectedCustomers.isNotEmpty()) {
            // Copied into a new mutable list, so toggling rows does not touch the shared list and
            // the inequality check on back can spot changes.
            viewModel.selectedCustomers = customersViewModel.selectedCustomers.toMutableList()
            updateTitle()
        } else {
            viewModel.selectAllCustomers()
        }

        // Loads the first page at once, without waiting for any scroll or search.
        fetchCustomerFilterValues(::notifyCanLoadMore)
    }

    private fun setupSearchListener() {
        // The search key, done key or Enter searches at once; returning true consumes the event.
        binding.searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                searchCustomerFilterValues(v.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Debounce typing: search one second after the last change
        var timer = Timer()
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit cancels the pending task and starts a fresh Timer, since a cancelled
                // Timer cannot schedule again. Typing "abc" quickly therefore runs one search for
                // "abc", 1000 ms after the last key.
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so the search is posted to the
                        // UI thread.
                        runOnUiThread { searchCustomerFilterValues(s.toString()) }
                    }
                }, 1000)

                binding.clearSearch.visibility = if (s.toString().isEmpty()) { View.GONE } else { View.VISIBLE }
            }
        })

        binding.clearSearch.setOnClickListener {
            // Does nothing when the field is already empty.
            if (binding.searchBar.text.isNullOrEmpty()) return@setOnClickListener
            // Clearing also fires afterTextChanged, which queues a debounced search for the empty
            // string after the refresh below.
            binding.searchBar.text?.clear()
            hideKeyboard()
            refresh()
        }
    }

    private fun setupViews() {
        viewModel.adapter = CustomersFilterAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).also { it.orientation = LinearLayoutManager.VERTICAL }
        binding.recyclerView.adapter = viewModel.adapter
        // Calls loadMore as the nested scroll view nears the end, passing a callback that tells
        // the listener whether more pages remain.
        endlessScrollListener = EndlessScrollChangedListener(::loadMore)
        binding.nestedScrollView.setOnScrollChangeListener(endlessScrollListener)

        // Only checking does anything, and the isAllChecked observer disables the box once it is
        // checked, so it cannot be unchecked here.
        binding.allCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Skips the call when the observer itself set isChecked, so selectAllCustomers
                // does not run twice.
                if (isChecked != viewModel.isAllChecked.value) {
                    viewModel.selectAllCustomers()
                    updateTitle()
                }
            }
        }

        binding.back.setOnClickListener {
            // Posts to the mediator only when the selection changed, so observers are not
            // triggered by an unchanged list.
            if (customersViewModel.selectedCustomers != viewModel.selectedCustomers) customersViewModel.customersAndGroupsMediator.value =
                SelectedCustomersOrGroups(FilterType.Customers, viewModel.selectedCustomers)
            requireActivity().supportFragmentManager.popBackStack()
        }

        // System back does the same as the back button; tying it to viewLifecycleOwner removes the
        // callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (customersViewModel.selectedCustomers != viewModel.selectedCustomers) customersViewModel.customersAndGroupsMediator.value =
                        SelectedCustomersOrGroups(FilterType.Customers, viewModel.selectedCustomers)
                    requireActivity().supportFragmentManager.popBackStack()
                }
            })
    }

    private fun setupObservers() {
        viewModel.isAllChecked.observe(viewLifecycleOwner) { isAllCustomers ->
            binding.allCheckbox.isChecked = isAllCustomers
            // Once every customer is selected, the box stays checked and disabled until a row
            // change clears the flag.
            binding.allCheckbox.isEnabled = !isAllCustomers
        }

        viewModel.shouldShowProgressBar.observe(viewLifecycleOwner) { shouldShow ->
            binding.progressBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
        }

        viewModel.rowsFetchedCount.observe(viewLifecycleOwner) {
            // Shows the empty state only when the last fetch returned no rows and the adapter
            // holds none. If page 3 returns 0 after earlier rows, the list stays visible.
            if (it != 0 || !viewModel.adapter.isEmpty) {
                binding.emptyState.visibility = View.GONE
            } else {
                binding.emptyState.visibility = View.VISIBLE
            }
        }
    }

    private fun updateTitle() {
        // Shows the count, such as four selected giving the customers_x text with 4, and the plain
        // title when none are selected.
        binding.title.text = if (viewModel.selectedCustomers.size > 0) {
            getString(R.string.customers_x, viewModel.selectedCustomers.size)
        } else {
            getString(R.string.customers)
        }
    }

    fun searchCustomerFilterValues(search: String) {
        viewModel.resetPage()
        viewModel.search = search
        // Turns loading back on, since an earlier search may have reached its last page.
        endlessScrollListener.canLoadMore = true
        fetchCustomerFilterValues(::notifyCanLoadMore)
        hideKeyboard()
    }

    private fun fetchCustomerFilterValues(notifyCanLoadMore: (Boolean) -> Unit) {
        // The group ids are read fresh from the shared view model on each fetch, not from
        // viewModel.selectedGroups.
        val temporaryCustomersSelected = customersViewModel.selectedGroups.map { it.groupId }
        viewModel.fetchCustomerFilterValues(repo, temporaryCustomersSelected, ::failedFetch, notifyCanLoadMore)
    }

    private fun refresh() {
        viewModel.resetPage()
        endlessScrollListener.canLoadMore = true
        fetchCustomerFilterValues(::notifyCanLoadMore)
    }

    fun loadMore(notifyCanLoadMore: (Boolean) -> Unit) {
        // Passes the scroll listener's own callback, so the listener learns whether another page
        // exists.
        fetchCustomerFilterValues(notifyCanLoadMore)
    }

    fun notifyCanLoadMore(canLoadMore: Boolean) {
        endlessScrollListener.canLoadMore = canLoadMore
    }

    fun failedFetch() {
        Toast.makeText(context, "Failed to fetch customers", Toast.LENGTH_SHORT).show()
    }

    /**
     * An inner class, so rows can reach viewModel and updateTitle directly.
     */
    inner class CustomersFilterAdapter : RecyclerView.Adapter<CustomersFilterAdapter.CustomerFilterViewHolder>() {

        /**
         * Holds rows from every loaded page; addCustomers appends each new page and reset clears
         * the list.
         */
        private val customers = mutableListOf<CustomerFilterValue>()

        /**
         * Read by the rowsFetchedCount observer to decide whether to show the empty state.
         */
        val isEmpty get() = customers.size == 0

        fun reset() {
            customers.clear()
            notifyDataSetChanged()
        }

        fun addCustomers(customers: List<CustomerFilterValue>) {
            this.customers.addAll(customers)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerFilterViewHolder {
            return CustomerFilterViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CustomerFilterViewHolder, position: Int) {
            holder.bind(customers[position])
        }

        override fun getItemCount(): Int {
            return customers.size
        }

        inner class CustomerFilterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        ) {
            val title: TextView = itemView.findViewById(R.id.option_title_text_view)
            val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_row_detail_option)

            fun bind(customer: CustomerFilterValue) {
                title.text = customer.customerName
                // Checked state comes from a contains check on the local selection, so it depends
                // on CustomerFilterValue equality.
                checkBox.isChecked = viewModel.selectedCustomers.contains(customer)
                // Set again on each bind, so a recycled holder acts on the customer it now shows;
                // the title is redrawn afterwards to show the new count.
                checkBox.setOnClickListener {
                    viewModel.updateCustomer(customer)
                    updateTitle()
                }
            }
        }
    }
}
