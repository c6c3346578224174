/*
 * Shows a paged, pull-to-refresh list of customer visits, filtered by the groups, customers, sort
 * order and search text held in the activity-scoped CustomersTabViewModel. A filter emission, a
 * swipe, or a change in the shared selection, sort order or search text calls refresh, which
 * resets paging and requests page zero. Scrolling near the end calls loadMore, which fetches the
 * next page through the same path. The fetch callback replaces the adapter contents for page 0 and
 * appends them otherwise. The isRefreshing flag drops refreshes that arrive while one is still
 * pending.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerVisitsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.webservice.authorized.customers.model.CustomerVisit
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTab
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class CustomerVisitsFragment :
    Hilt_CustomerVisitsFragment(R.layout.fragment_customer_visits) {

    private val viewModel by viewModels<CustomerVisitsViewModel>()
    private val customersTabViewModel by activityViewModels<CustomersTabViewModel>()
    private val binding by viewBinding(FragmentCustomerVisitsBinding::bind)

    /**
     * Assigned in setupViews, so refresh and notifyCanLoadMore must not run before onViewCreated
     * has called setupViews.
     */
    private lateinit var endlessScrollListener: EndlessScrollListener
    private val adapter = CustomerVisitsAdapter(::onVisitClick)

    /**
     * Stays set from the start of a refresh until the fetch callback or failedFetch clears it;
     * refresh calls made meanwhile are ignored.
     */
    private var isRefreshing = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must come before setupObservers and the filter collection, because both can
        // call refresh, which reads endlessScrollListener.
        setupViews()
        setupObservers()

        // Collection restarts each time the fragment reaches STARTED, and every emission it then
        // receives reloads from page zero.
        viewModel.filters
            .flowWithLifecycle(lifecycle)
            .onEach { refresh() }
            .launchIn(lifecycleScope)
    }

    private fun setupViews() {
        binding.swipeRefreshCustomerVisits.run {
            setColorSchemeResources(R.color.customers_blue)
            setOnRefreshListener(::refresh)
        }

        with(binding.visitsRecyclerView) {
            val layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            this.layoutManager = layoutManager

            // The listener hands loadMore a callback, which is forwarded to the view model so the
            // fetch result can switch further paging on or off.
            endlessScrollListener = EndlessScrollListener(
                layoutManager,
                5,
                ::loadMore
            )
            addOnScrollListener(endlessScrollListener)
            this.adapter = this@CustomerVisitsFragment.adapter
        }
    }

    private fun setupObservers() {
        // This observer and the sort-order and search observers below all call refresh. If they
        // fire together, isRefreshing lets only the first start a fetch.
        customersTabViewModel.customersAndGroupsMediator
            .observe(viewLifecycleOwner) {
                refresh()
            }

        viewModel.showProgressBar
            .observe(viewLifecycleOwner) {
                binding.swipeRefreshCustomerVisits.isRefreshing = it
            }

        viewModel.visitsFetchedCount
            .observe(viewLifecycleOwner) { size ->
                when (size) {
                    // A count of 0 shows the empty state; any other count hides it.
                    0 -> binding.visitsEmptyState.visibility = View.VISIBLE
                    else -> binding.visitsEmptyState.visibility = View.GONE
                }
            }

        customersTabViewModel.onIsDescendingChange
            .observe(viewLifecycleOwner) {
                refresh()
            }

        customersTabViewModel.onSearch
            .observe(viewLifecycleOwner) {
                refresh()
            }
    }

    private fun refresh() {
        if (!isRefreshing) {
            isRefreshing = true

            viewModel.resetPage()
            // Paging is re-enabled here because a previous last page may have switched it off.
            // notifyCanLoadMore then sets it again from the new result.
            endlessScrollListener.canLoadMore = true
            fetchCustomerVisits(::notifyCanLoadMore)
        }
    }

    private fun loadMore(notifyCanLoadMore: (Boolean) -> Unit) {
        fetchCustomerVisits(notifyCanLoadMore)
    }

    private fun fetchCustomerVisits(notifyCanLoadMore: (Boolean) -> Unit) {
        viewModel.fetchCustomerVisits(
            groupIds = getCustomerGroupIds(),
            customerIds = getCustomerIds(),
            isDescending = customersTabViewModel.isDescending,
            searchText = customersTabViewModel.searchText,
            failedFetch = ::failedFetch,
            canLoadMore = notifyCanLoadMore,
            callback = { items, reqPage ->
                if (reqPage == 0) {
                    // Page 0 comes from refresh, so the list is replaced; any later page comes
                    // from loadMore and is appended.
                    adapter.setVisits(items)
                } else {
                    adapter.addVisits(items)
                }
                isRefreshing = false
            }
        )
    }

    /**
     * Returns null when no group is selected. Otherwise it returns the ids with a null id swapped
     * for -1, so selecting groups [3, null] sends [3, -1].
     */
    private fun getCustomerGroupIds(): List<Long?>? {
        val selectedGroups = customersTabViewModel.selectedGroups
        val groupIds = selectedGroups.map { it.groupId }.toMutableList<Long?>()
        return when {
            groupIds.isNullOrEmpty() -> null
            // A selected group without an id is sent as -1
            groupIds.contains(null) -> {
                groupIds.remove(null)
                groupIds.add(-1)
                groupIds
            }
            else -> groupIds
        }
    }

    /**
     * Returns null rather than an empty list when no customer is selected.
     */
    private fun getCustomerIds(): List<Long>? {
        val selectedCustomers = customersTabViewModel.selectedCustomers
        val customerIds = selectedCustomers.map { it.customerId }
        return when {
            customerIds.isEmpty() -> null
            else -> customerIds
        }
    }

    private fun notifyCanLoadMore(canLoadMore: Boolean) {
        endlessScrollListener.canLoadMore = canLoadMore
    }

    private fun failedFetch() {
        isRefreshing = false
        // The toast appears only while the visits tab is the current tab. A failure while another
        // tab is shown just clears isRefreshing.
        val currentFragment = customersTabViewModel.currentTab
        if (currentFragment == CustomersTab.CustomerVisits) {
            Toast.makeText(requireContext(), "Failed to fetch customer visits", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The details are shown through the parent fragment manager with no tag.
     */
    private fun onVisitClick(customerVisit: CustomerVisit) {
        CustomerVisitDetailsFragment
            .getInstance(customerVisit)
            .show(parentFragmentManager, null)
    }
}
