/*
 * Hosts three customer pages in a ViewPager2 driven by a TabLayout and shows the header row that
 * belongs to the current page. The selected tab lives in viewModel.currentTab and is saved through
 * PrefUtil, so the screen reopens on the last page used. Filter buttons open selection fragments
 * or an activity. The selections come back through the view model's LiveData and uiState flow, and
 * the observers here rewrite the button labels on the headers. Search fields push committed text
 * into viewModel.searchText. onCreate wires the tabs first, then the observers, search, filters
 * and service tier setup.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.ixvatro.R
import com.ixvatro.databinding.ActivityCustomersTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice.authorized.customers.model.CustomerFilterValue
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.global_filter.driver_selection_fragment.DriverFilterListViewFragment
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterFragment
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.GlobalFilterViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.map.CustomerMapFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup
import ixvatro.presentation.activities.logged_in_tabs.customers.model.FilterType
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.MyCustomersFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers.CustomersFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups.CustomerGroupsFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.customers.visits.CustomerVisitsFragment
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.PrefUtil
import ixvatro.util.ViewUtil

@AndroidEntryPoint
class CustomersTabActivity : Hilt_CustomersTabActivity() {

    /**
     * Holds the current tab, search text and filter selections that this activity writes and reads
     * back; viewModels() scopes it to the activity, so it survives configuration changes.
     */
    private val viewModel: CustomersTabViewModel by viewModels()
    private val globalFilterViewModel: GlobalFilterViewModel by viewModels()
    /**
     * Built with bind, so it attaches to a view that already exists instead of inflating one; it
     * must only be touched after super.onCreate.
     */
    private val customersTabBinding: ActivityCustomersTabBinding by viewBinding(
        ActivityCustomersTabBinding::bind
    )

    /**
     * Layout handed to the base class; the binding above expects exactly this layout's views.
     */
    override fun contentViewLayoutResourceId(): Int {
        return R.layout.activity_customers_tab
    }

    override fun navigationMenuItemId(): Int {
        return R.id.tab_customers
    }

    /**
     * The order matters: setupTabs sets viewModel.currentTab before setupObservers' onSearch
     * handler and the filter setup read it.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setupTabs()
        setupObservers()
        setupSearch()
        setupFilters()
        setupForServiceTier()
    }

    private fun setupTabs()
    {
        // Page count comes from the tab count, so tabs and pages stay one to one.
        customersTabBinding.viewPager.adapter = CustomerTabFragmentPagerAdapter(this)
        // Swiping is off, so pages change only through the TabLayout listener below.
        customersTabBinding.viewPager.isUserInputEnabled = false
        customersTabBinding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int)
                {
                    // Keeps the tab strip in step with the pager; when this tab is already
                    // selected, TabLayout reports only a reselect, which the listener ignores, so
                    // the two listeners do not loop.
                    customersTabBinding.customersTabs.selectTab(
                        customersTabBinding.customersTabs.getTabAt(position)
                    )
                }
            }
        )

        customersTabBinding.customersTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Moves the pager, records and saves a changed tab, then swaps in the matching header.
            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                if (tab != null) {
                    customersTabBinding.viewPager.currentItem = tab.position
                    // The preference is written only on a real change; for example, after
                    // restoring CustomerMap (ordinal 1), tapping tab 1 again writes nothing.
                    if (tab.position != viewModel.currentTab.ordinal) {
                        // Indexes the enum by tab position, so the tab order in the layout must
                        // match the CustomersTab declaration order.
                        viewModel.currentTab = CustomersTab.values()[tab.position]
                        PrefUtil.saveSelectedCustomersTabPosition(
                            application,
                            viewModel.currentTab
                        )
                    }

                    when {
                        tab.position == CustomersTab.MyCustomers.ordinal -> showMyCustomersFilters()
                        tab.position == CustomersTab.CustomerMap.ordinal -> showMapFilters()
                        tab.position == CustomersTab.CustomerVisits.ordinal -> showVisitsFilters()
                    }
                }
            }
        })

        // Restore the last selected tab
        viewModel.currentTab = PrefUtil.getSelectedCustomersTabPosition(application)
        // If the restored tab is already the selected one, this only fires onTabReselected, which
        // does nothing, so the header is picked explicitly below.
        customersTabBinding.customersTabs.selectTab(
            customersTabBinding.customersTabs.getTabAt(viewModel.currentTab.ordinal)
        )
        // false jumps straight to the page with no scroll animation on launch.
        customersTabBinding.viewPager.setCurrentItem(viewModel.currentTab.ordinal, false)
        // Show the header that belongs to the restored tab
        when (viewModel.currentTab) {
            CustomersTab.MyCustomers -> showMyCustomersFilters()
            CustomersTab.CustomerMap -> showMapFilters()
            CustomersTab.CustomerVisits -> showVisitsFilters()
            else -> { }
        }
    }

    /**
     * Each show method hides the other two headers so exactly one header is visible.
     */
    private fun showMyCustomersFilters() {
        ViewUtil.hide(customersTabBinding.customerVisitsHeader.root)
        ViewUtil.hide(customersTabBinding.customerMapHeader.root)
        ViewUtil.show(customersTabBinding.myCustomersHeader.root)
        // Rebinds the search listeners on this header's search bar each time the tab is shown.
        setupMyCustomersSearch()
    }

    private fun showMapFilters() {
        ViewUtil.hide(customersTabBinding.myCustomersHeader.root)
        ViewUtil.hide(customersTabBinding.customerVisitsHeader.root)
        ViewUtil.show(customersTabBinding.customerMapHeader.root)
    }

    private fun showVisitsFilters() {
        ViewUtil.hide(customersTabBinding.myCustomersHeader.root)
        ViewUtil.hide(customersTabBinding.customerMapHeader.root)
        ViewUtil.show(customersTabBinding.customerVisitsHeader.root)
        setupVisitsSearch()
    }

    private fun setupObservers()
    {
        // One stream carries either customer or group selections; filterType says which, and
        // filterIsInstance drops any items of the other type.
        viewModel.customersAndGroupsMediator.observe(this) {
            when (it.filterType) {
                FilterType.Customers -> {
                    val customers = it.list.filterIsInstance<CustomerFilterValue>()
                    viewModel.selectedCustomers = customers
                    updateCustomerFilter(customers)
                }

                FilterType.Groups -> {
                    val customerGroups = it.list.filterIsInstance<CustomerGroup>()
                    viewModel.selectedGroups = customerGroups
                    updateCustomerGroupFilter(customerGroups)

                    // Picking groups resets the customer selection; for example, choosing 3 groups
                    // sets the group buttons to "3" and the customer buttons back to the "all"
                    // text.
                    viewModel.selectedCustomers = listOf()
                    updateCustomerFilter(viewModel.selectedCustomers)
                }
                else -> {}
            }
        }
        // Any toggle of isDescending, including the button tap in setupVisitsFilters, refreshes
        // the date button label.
        viewModel.onIsDescendingChange.observe(this) {
            updateIsDescendingFilterButton()
        }
        // Writes the search text into a search bar chosen by the current tab; for CustomerMap
        // nothing is written.
        viewModel.onSearch.observe(this) {
            val searchBar = when (viewModel.currentTab) {
                CustomersTab.MyCustomers -> customersTabBinding.customerVisitsHeader.searchBar
                CustomersTab.CustomerVisits -> customersTabBinding.myCustomersHeader.searchBarLayout.searchBar
                else -> null
            }
            searchBar?.setText(it)
        }
    }

    /**
     * Empty means no filter: the label is the "all" string and the flag is false; for 2 customers
     * the label is "2" and the flag true. All three headers get the same label so they stay
     * consistent across tabs.
     */
    private fun updateCustomerFilter(customers: List<CustomerFilterValue>) {
        val customersAllOrSelected =
            if (customers.isEmpty()) getString(R.string.all) else customers.size.toString()
        customersTabBinding.myCustomersHeader.customerFilterButton.handleFilterButton(
            customersAllOrSelected, customers.isNotEmpty()
        )
        customersTabBinding.customerMapHeader.customerFilterButton.handleFilterButton(
            customersAllOrSelected, customers.isNotEmpty()
        )
        customersTabBinding.customerVisitsHeader.customerFilterButton.handleFilterButton(
            customersAllOrSelected, customers.isNotEmpty()
        )
    }

    /**
     * Same labelling rule as updateCustomerFilter, applied to the group buttons of all three
     * headers.
     */
    private fun updateCustomerGroupFilter(employees: List<CustomerGroup>) {
        val groupsAllOrSelected =
            if (employees.isEmpty()) getString(R.string.all) else employees.size.toString()
        customersTabBinding.myCustomersHeader.customerGroupFilterButton.handleFilterButton(
            groupsAllOrSelected, employees.isNotEmpty()
        )
        customersTabBinding.customerMapHeader.customerGroupFilterButton.handleFilterButton(
            groupsAllOrSelected, employees.isNotEmpty()
        )
        customersTabBinding.customerVisitsHeader.customerGroupFilterButton.handleFilterButton(
            groupsAllOrSelected, employees.isNotEmpty()
        )
    }

    /**
     * Binds both search bars at startup, whichever tab is restored.
     */
    private fun setupSearch() {
        setupMyCustomersSearch()
        setupVisitsSearch()
    }

    private fun setupMyCustomersSearch() {
        val myCustomersSearchBar = customersTabBinding.myCustomersHeader.searchBarLayout.searchBar
        val myCustomersClearSearchView = customersTabBinding.myCustomersHeader.searchBarLayout.clearSearch
        setupSearchListener(myCustomersSearchBar, myCustomersClearSearchView)
    }

    private fun setupVisitsSearch() {
        val visitsSearchBar = customersTabBinding.customerVisitsHeader.searchBar
        val visitsClearSearchView = customersTabBinding.customerVisitsHeader.clearSearch
        setupSearchListener(visitsSearchBar, visitsClearSearchView)
    }

    /**
     * Search is committed on the keyboard action, not on every keystroke; typing only toggles the
     * clear icon.
     */
    private fun setupSearchListener(searchBar: AppCompatEditText, clearSearchView: ImageView) {
        searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event?.action == KeyEvent.ACTION_DOWN
                        && event?.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                viewModel.searchText = v.text.toString()
                ViewUtil.hideKeyboard(this)
                // Returning true consumes the action so the keyboard does not run its default
                // handling.
                return@setOnEditorActionListener true
            }
            false
        }

        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // The clear icon is visible only while there is text; a null Editable leaves it
            // unchanged.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    val visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                    clearSearchView.visibility = visibility
                }
            }
        })

        // Clearing an empty field does nothing; otherwise the text is cleared, which also hides
        // the icon through the watcher, and searchText becomes null rather than an empty string.
        clearSearchView.setOnClickListener {
            searchBar.text?.let {
                if (it.isNotEmpty()) {
                    it.clear()
                    ViewUtil.hideKeyboard(this)
                    viewModel.searchText = null
                }
            }
        }
    }

    /**
     * Wires the group and customer buttons on the my customers header to open their selection
     * fragments.
     */
    private fun setupMyCustomersFilters() {
        customersTabBinding.myCustomersHeader.customerGroupFilterButton.setSafeOnClickListener {
            val fragment = CustomerGroupsFilterFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The fragment is added over the whole content area and put on the back stack, so Back
            // removes it and returns to this screen.
            transaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
        }
        customersTabBinding.customerVisitsHeader.customerGroupFilterButton.handleFilterButton(
            if (viewModel.selectedGroups.isEmpty()) getString(R.string.all)
            else viewModel.selectedGroups.size.toString(),
            viewModel.selectedGroups.isNotEmpty()
        )

        customersTabBinding.myCustomersHeader.customerFilterButton.setSafeOnClickListener {
            val fragment = CustomersFilterFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
        }

        customersTabBinding.customerVisitsHeader.customerFilterButton.handleFilterButton(
            if (viewModel.selectedCustomers.isEmpty()) getString(R.string.all) else viewModel.selectedCustomers.size.toString(),
            viewModel.selectedCustomers.isNotEmpty()
        )
    }

    /**
     * Same wiring as setupMyCustomersFilters, for the buttons on the map header.
     */
    private fun setupMapFilters() {
        customersTabBinding.customerMapHeader.customerGroupFilterButton.setSafeOnClickListener {
            val fragment = CustomerGroupsFilterFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
        }
        customersTabBinding.customerVisitsHeader.customerGroupFilterButton.handleFilterButton(
            if (viewModel.selectedGroups.isEmpty()) getString(R.string.all)
            else viewModel.selectedGroups.size.toString(),
            viewModel.selectedGroups.isNotEmpty()
        )

        customersTabBinding.customerMapHeader.customerFilterButton.setSafeOnClickListener {
            val fragment = CustomersFilterFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
        }

        customersTabBinding.customerVisitsHeader.customerFilterButton.handleFilterButton(
            if (viewModel.selectedCustomers.isEmpty()) getString(R.string.all) else viewModel.selectedCustomers.size.toString(),
            viewModel.selectedCustomers.isNotEmpty()
        )
    }

    /**
     * The visits header has the most filters: global preset, date, groups, customers, tracker,
     * driver and sort order.
     */
    private fun setupVisitsFilters() {
        customersTabBinding.customerVisitsHeader.globalFilterButton.setSafeOnClickListener {
            // Opens a separate activity rather than an overlay fragment.
            startActivity(Intent(this, GlobalFilterNavigationActivity::class.java))
        }

        customersTabBinding.customerVisitsHeader.dateFilterButton.setSafeOnClickListener {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, DateListFragment()).addToBackStack(null).commit()
        }

        customersTabBinding.customerVisitsHeader.customerGroupFilterButton.setSafeOnClickListener {
            val fragment = CustomerGroupsFilterFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
        }
        customersTabBinding.customerVisitsHeader.customerGroupFilterButton.handleFilterButton(
            if (viewModel.selectedGroups.isEmpty()) getString(R.string.all)
            else viewModel.selectedGroups.size.toString(),
            viewModel.selectedGroups.isNotEmpty()
        )

        customersTabBinding.customerVisitsHeader.customerFilterButton.setSafeOnClickListener {
            val fragment = CustomersFilterFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
        }
        customersTabBinding.customerVisitsHeader.customerFilterButton.handleFilterButton(
            if (viewModel.selectedCustomers.isEmpty()) getString(R.string.all) else viewModel.selectedCustomers.size.toString(),
            viewModel.selectedCustomers.isNotEmpty()
        )

        customersTabBinding.customerVisitsHeader.trackerFilterButton.setSafeOnClickListener {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, TrackerFilterFragment()).addToBackStack(null)
                .commit()
        }

        customersTabBinding.customerVisitsHeader.driverFilterButton.setSafeOnClickListener {
            val fragment = DriverFilterListViewFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, fragment).addToBackStack(null).commit()
        }

        // Sets the sort button label before any toggle happens, since the onIsDescendingChange
        // observer only fires on changes.
        updateIsDescendingFilterButton()

        customersTabBinding.customerVisitsHeader.descendingFilterButton.setSafeOnClickListener {
            // Only flips the value; the label update comes through onIsDescendingChange.
            viewModel.isDescending = !viewModel.isDescending
        }
    }

    /**
     * observeUiState runs first so tracker and date labels follow uiState; the preset observer
     * then keeps the driver button label current.
     */
    private fun setupFilters() {
        observeUiState()
        setupMyCustomersFilters()
        setupMapFilters()
        setupVisitsFilters()

        globalFilterViewModel.currentlySelectedPresetFilter.observe(this) {
            // A null preset leaves the driver button as is; the flag is true only when not every
            // driver is selected.
            it?.let {
                customersTabBinding.customerVisitsHeader.driverFilterButton.handleFilterButton(
                    it.driverFilter.quickFilterTitle, !it.driverFilter.areAllDriversSelected()
                )
            }
        }
    }

    /**
     * Hides the driver filter button on the visits header.
     */
    private fun setupForServiceTier() {
        UserCredentialRepo.getInstance(application).serviceTier
        customersTabBinding.customerVisitsHeader.driverFilterButton.visibility = View.GONE
    }

    /**
     * The flag passed is true when the order is ascending, that is, when isDescending is false.
     */
    private fun updateIsDescendingFilterButton() {
        customersTabBinding.customerVisitsHeader.descendingFilterButton.handleFilterButton(
            getString(R.string.date), !viewModel.isDescending
        )
    }

    private fun observeUiState() {
        // flowWithLifecycle collects only while the activity is at least started, so the labels
        // are not updated while it is in the background; a null filtersState leaves both buttons
        // unchanged.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach {
            it.filtersState?.let { filtersState ->
                customersTabBinding.customerVisitsHeader.trackerFilterButton.handleFilterButton(
                    filtersState.trackerFilter.title, filtersState.trackerFilter.isSelected
                )
                customersTabBinding.customerVisitsHeader.dateFilterButton.handleFilterButton(
                    filtersState.dateDateRange.title, filtersState.dateDateRange.isSelected
                )
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Builds the three pages by position; inner so it can read the tab count from the binding.
     */
    private inner class CustomerTabFragmentPagerAdapter(
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {
        /**
         * Ties the page count to the tabs defined in the layout.
         */
        override fun getItemCount(): Int {
            return customersTabBinding.customersTabs.tabCount
        }

        /**
         * Positions 0 and 1 map to the first two pages; any other position, including an extra
         * tab, gets the visits page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MyCustomersFragment()
                1 -> CustomerMapFragment()
                else -> CustomerVisitsFragment()
            }
        }
    }
}
