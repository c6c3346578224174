/*
 * Displays the paged, filtered customer list with pull-to-refresh, endless scrolling and screens
 * to add or open a customer. onCreateView builds the views, wires the observers and starts the
 * first page fetch. Later pages come from the scroll listener calling loadMore. A refresh resets
 * the view model's page, and the adapter is cleared only when page 0 arrives. Search text and
 * selected customers or groups are read from the activity-scoped CustomersTabViewModel at each
 * fetch. MyCustomersViewModel holds the paging and progress state.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMyCustomersBinding
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTab
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.CustomerDetailsFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.EditCustomerDetailsFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showFullscreenFragment
import ixvatro.util.EndlessScrollListener

private const val MY_CUSTOMERS_BUFFER = 10

class MyCustomersFragment : Fragment() {

    // binding
    private lateinit var binding: FragmentMyCustomersBinding
    /**
     * Obtained in onCreateView from the application, before the first fetch needs it.
     */
    private lateinit var repo: IxvatroRepo

    // views
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MyCustomersAdapter

    // listeners
    private lateinit var endlessScrollListener: EndlessScrollListener

    // state
    private var isRefreshing = false

    // viewmodels
    private val viewModel: MyCustomersViewModel by viewModels()
    /**
     * Activity-scoped; it supplies search text, selected customers and groups, the current tab and
     * the change events that trigger refreshes.
     */
    private val customersViewModel: CustomersTabViewModel by activityViewModels()

    // lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyCustomersBinding.inflate(inflater, container, false)
        repo = IxvatroRepo.getInstance(requireActivity().application)

        // Order matters here: setupViews creates the adapter and scroll listener that the
        // observers and the first fetch rely on.
        setupViews()
        setupObservers()
        fetchCustomers(::notifyCanLoadMore)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the enter transition until the view is about to draw its first frame, so the views
        // are laid out before it runs.
        postponeEnterTransition()
        view.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    // setup
    private fun setupViews() {
        binding.swipeRefreshMyCustomers.apply {
            setColorSchemeResources(R.color.customers_blue)
            setOnRefreshListener { refresh() }
        }

        // recyclerview setup
        recyclerView = binding.customersRecyclerView
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        recyclerView.apply {
            this.layoutManager = layoutManager
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        // setup endless scroller
        endlessScrollListener = EndlessScrollListener(
            layoutManager,
            MY_CUSTOMERS_BUFFER,
            ::loadMore
        )
        // The listener invokes loadMore with a callback that receives whether another page may
        // exist.
        recyclerView.addOnScrollListener(endlessScrollListener)

        // setup adapter
        adapter = MyCustomersAdapter(::onCustomerClick)
        recyclerView.adapter = adapter

        // set listener on button
        binding.addCustomer.setSafeOnClickListener {
            // Gives the edit screen refresh as its callback, so that screen can reload this list.
            showFullscreenFragment(
                parentFragmentManager,
                EditCustomerDetailsFragment.getInstance(::refresh)
            )
        }
    }

    private fun setupObservers() {
        viewModel.showProgressBar.observe(viewLifecycleOwner) { inProgress ->
            binding.swipeRefreshMyCustomers.isRefreshing = inProgress
        }

        viewModel.rowsFetchedCount.observe(viewLifecycleOwner) { rowsFetchedCount ->
            if (rowsFetchedCount != null && rowsFetchedCount == 0 && adapter.isEmpty()) {
                binding.customersEmptyState.visibility = View.VISIBLE
            } else {
                binding.customersEmptyState.visibility = View.GONE
            }
        }

        // refresh when search text changes
        customersViewModel.onSearch.observe(viewLifecycleOwner) {
            refresh()
        }

        // refresh when filters get applied
        customersViewModel.customersAndGroupsMediator.observe(viewLifecycleOwner) {
            refresh()
        }
    }

    // called when user clicks on a customer list cell
    private fun onCustomerClick(customer: Customer) {
        showFullscreenFragment(
            parentFragmentManager,
            CustomerDetailsFragment.getInstance(customer, ::refresh)
        )
    }

    // fetch customers
    private fun refresh() {
        // This guard drops any refresh that arrives while one is already running, for example a
        // search change during a pull-to-refresh. The flag is cleared when the fetch ends, in
        // success or failure.
        if (!isRefreshing) {
            // The view model ignores a fetch while another is in flight. In that case the refresh
            // only resets the page, and the in-flight load's success callback clears this flag.
            isRefreshing = true
            viewModel.resetPage()
            // Re-enabled so scrolling can request pages again after a short page had switched it
            // off.
            endlessScrollListener.canLoadMore = true
            fetchCustomers(::notifyCanLoadMore)
        }
    }

    private fun loadMore(notifyCanLoadMore: (canLoadMore: Boolean) -> Unit) {
        fetchCustomers(notifyCanLoadMore)
    }

    private fun fetchCustomers(notifyCanLoadMore: (canLoadMore: Boolean) -> Unit) {
        viewModel.fetchCustomers(
            repo,
            getCustomerGroupIds(),
            getCustomerIds(),
            customersViewModel.searchText,
            ::failedFetch,
            { canLoadMore -> notifyCanLoadMore(canLoadMore) },
            { customers, page ->
                if (page == 0) {
                    // Clearing happens only once new rows have arrived, so the old list stays
                    // visible during a refresh.
                    adapter.reset()
                }

                adapter.addCustomers(customers)
                // Cleared after every successful page, not only after refreshes.
                isRefreshing = false
            }
        )
    }

    // a null group id is sent as -1
    private fun getCustomerGroupIds(): List<Long?>? {
        // Example: groups with ids 4, null and 7 become [4, 7, -1]. remove drops only the first
        // null. An empty selection returns null.
        val selectedGroupIds = customersViewModel.selectedGroups.map { it.groupId }.toMutableList<Long?>()
        return if (selectedGroupIds.isEmpty()) {
            null
        } else if (selectedGroupIds.contains(null)) {
            selectedGroupIds.remove(null)
            selectedGroupIds.add(-1L)
            selectedGroupIds
        } else {
            selectedGroupIds
        }
    }

    /**
     * An empty selection becomes null. The view model then sends the group ids, while any customer
     * ids replace the groups with an empty list.
     */
    private fun getCustomerIds(): List<Long?>? {
        val selectedCustomerIds = customersViewModel.selectedCustomers.map { it.customerId }
        return if (selectedCustomerIds.isEmpty()) {
            null
        } else {
            selectedCustomerIds
        }
    }

    /**
     * Used for the first fetch and for refreshes, so a page shorter than 50 stops the scroll
     * listener from asking for more.
     */
    private fun notifyCanLoadMore(canLoadMore: Boolean) {
        endlessScrollListener.canLoadMore = canLoadMore
    }

    private fun failedFetch() {
        isRefreshing = false
        // The failure is shown only while the My Customers tab is current, so a failure while
        // another tab is showing stays silent.
        if (customersViewModel.currentTab == CustomersTab.MyCustomers) {
            Toast.makeText(
                context,
                "Failed to fetch customers",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
