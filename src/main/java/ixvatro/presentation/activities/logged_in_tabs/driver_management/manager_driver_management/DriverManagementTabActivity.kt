/*
 * Shows a list of drivers and lets the user narrow it by group and by driver, then pick one to
 * assign to a tracker. onCreate gives the view model a DriverAdapter built with this activity and
 * wires the three filter buttons. For non-driver users, it reloads drivers whenever the selected
 * global filter preset changes. Driver filter choices go back into DriverViewModel, which
 * refilters or refetches. The group button's label comes from the view model's uiState flow.
 * Selecting a driver opens an assignment fragment that receives this activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.ActivityUserManagementTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPreset
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.models.DriverManagement.Drivers
import ixvatro.presentation.activities.global_filter._filter.FilterFragment
import ixvatro.presentation.activities.global_filter._filter.FilterOption
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.GlobalFilterViewModel
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker.AssignDriverToTrackerFragment
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class DriverManagementTabActivity : Hilt_DriverManagementTabActivity(),
    DriverSelectionListener, RefetchDriversListener {

    override fun contentViewLayoutResourceId(): Int = R.layout.activity_user_management_tab

    override fun navigationMenuItemId(): Int = R.id.tab_manager_driver_management

    internal val driverViewModel: DriverViewModel by viewModels()
    private val globalFilterViewModel: GlobalFilterViewModel by viewModels()

    internal val binding: ActivityUserManagementTabBinding by viewBinding(
        ActivityUserManagementTabBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        driverViewModel.driverAdapter = DriverAdapter(this)
        binding.driverRecyclerview.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )

        // Passing a null theme loads the drawable without theme attributes.
        dividerItemDecoration.setDrawable(
            resources.getDrawable(R.drawable.divider, null)
        )

        binding.driverRecyclerview.addItemDecoration(dividerItemDecoration)
        binding.driverRecyclerview.adapter = driverViewModel.driverAdapter

        binding.globalFilterButton.setSafeOnClickListener {
            startActivity(
                Intent(
                    this,
                    GlobalFilterNavigationActivity::class.java
                )
            )
        }

        binding.groupFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // Adding over android.R.id.content places the fragment above the whole window, and
                // the back stack entry lets Back remove it.
                add(android.R.id.content, GroupFilterFragment())
                addToBackStack(null)
                commit()
            }
        }

        binding.driverFilterButton.isEnabled = false

        binding.driverFilterButton.setSafeOnClickListener {
            val filterFragment = FilterFragment.newInstance(
                filterTitle = "Driver Filter",
                selectedOptions = driverViewModel.selectedDriverOptions,
                allOptions = driverViewModel.allDriverOptionsFilteredFromGroups
            ) { selectedOptions ->
                driverViewModel.selectedDriverOptions = selectedOptions as ArrayList<Drivers>
                // Every driver chosen shows an unhighlighted "All". Otherwise the count is shown
                // highlighted, for example "3" when three drivers are picked.
                if (driverViewModel.areAllDriversSelected()) {
                    binding.driverFilterButton.handleFilterButton("All", false)
                } else {
                    binding.driverFilterButton.handleFilterButton(
                        selectedOptions.size.toString(),
                        true
                    )
                }
                // If options are already loaded, the list is filtered in memory. If they are
                // empty, drivers are fetched again instead.
                if (driverViewModel.allDriverOptions.isNotEmpty()) {
                    driverViewModel.filterAndUpdateDriverAdapter()
                } else {
                    driverViewModel.refetchDrivers(this)
                }
            }

            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, filterFragment)
                addToBackStack(null)
                commit()
            }
        }

        val presetFilterInfoObserver = Observer<GlobalFilterPreset?> {
            // A null preset is ignored, so the current list stays as it is.
            it?.let {
                driverViewModel.fetchDriversWithFilter(this) {
                    binding.driverFilterButton.isEnabled = true
                    // This compares only counts. With 5 selected out of 5 group-filtered options
                    // the label is "All"; with 2 of 5 it is a highlighted "2".
                    if (driverViewModel.selectedDriverOptions.size == driverViewModel.allDriverOptionsFilteredFromGroups.size) {
                        binding.driverFilterButton.handleFilterButton("All", false)
                    } else {
                        binding.driverFilterButton.handleFilterButton(
                            driverViewModel.selectedDriverOptions.size.toString(),
                            true
                        )
                    }
                }
            }
        }

        // Driver users never observe the preset. The preset-driven fetch therefore never runs for
        // them, and the driver filter button stays disabled.
        if (!UserCredentialRepo.getInstance(application).isDriver()) {
            globalFilterViewModel.currentlySelectedPresetFilter.observe(
                this,
                presetFilterInfoObserver
            )
        }

        observeUiState()
    }

    private fun observeUiState() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection when it returns there. This keeps button updates away from a stopped
        // activity.
        driverViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.filtersState?.let {
                    binding.groupFilterButton.handleFilterButton(
                        title = it.groupFilter.title,
                        isSelected = it.groupFilter.isSelected
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onDriverSelected(driver: Drivers) {
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Unlike the filter fragments, this one is added into R.id.content_view, so it sits
            // inside the activity's content area rather than over the whole window.
            add(
                R.id.content_view,
                AssignDriverToTrackerFragment(this@DriverManagementTabActivity, driver)
            )
            addToBackStack(null)
            commit()
        }
    }

    override fun onRefetchDrivers() {
        // Called through RefetchDriversListener. It reloads drivers using this activity as the
        // context.
        driverViewModel.refetchDrivers(this)
    }
}
