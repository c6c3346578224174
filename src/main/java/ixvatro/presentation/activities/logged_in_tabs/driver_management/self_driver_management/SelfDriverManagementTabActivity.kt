/*
 * Shows a screen where the logged-in user picks one vehicle tracker from a filtered list to assign
 * to themselves, or removes the current assignment. onCreate builds the tracker list, whose
 * adapter is kept on AssignMyTrackerViewModel, and then wires observers and buttons to that view
 * model. A change in the global filter preset triggers a tracker fetch, and the selected-vehicle
 * LiveData drives the header names. The filter fragment's callback and the fetch callback both
 * read and update the view model's tracker selection. A tapped tracker leads to a confirmation
 * dialog, and only the OK button sends the assignment.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.databinding.ActivityTabSelfAssignDriverToTrackerLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.UserRole
import ixvatro.data.webservice._old_services.models.DriverPosition
import ixvatro.presentation.activities.global_filter._filter.FilterFragment
import ixvatro.presentation.activities.global_filter._filter.FilterOption
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.GlobalFilterViewModel
import ixvatro.presentation.activities.logged_in_tabs.driver_management.TrackerAdapter
import ixvatro.presentation.activities.logged_in_tabs.driver_management.TrackerSelectionListener
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class SelfDriverManagementTabActivity : Hilt_SelfDriverManagementTabActivity(), TrackerSelectionListener {

    private val binding by viewBinding<ActivityTabSelfAssignDriverToTrackerLayoutBinding>()

    private val globalFiltersViewModel by viewModels<GlobalFilterViewModel>()
    val assignMyTrackerViewModel by viewModels<AssignMyTrackerViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drivers get no global filter button; GONE also removes its space from the layout.
        if (assignMyTrackerViewModel.userRepo.loggedInUserRole == UserRole.Driver) {
            binding.globalFilterButton.visibility = View.GONE
        }

        // set up tracker recyclerView
        assignMyTrackerViewModel.trackerAdapter = TrackerAdapter(this)
        binding.trackerRecyclerview.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val verticalDivider = ResourcesCompat.getDrawable(resources, com.ixvatro.R.drawable.divider, null)
        // If the divider drawable cannot be resolved, the decoration keeps its default drawable.
        verticalDivider?.let { dividerItemDecoration.setDrawable(it) }
        binding.trackerRecyclerview.addItemDecoration(dividerItemDecoration)
        // The adapter was built with this activity as its TrackerSelectionListener, so row taps
        // come back to onTrackerSelected.
        binding.trackerRecyclerview.adapter = assignMyTrackerViewModel.trackerAdapter

        // fetch trackers when global filter preset changes
        globalFiltersViewModel.currentlySelectedPresetFilter.observe(this, Observer { newPreset ->
            newPreset?.let {
                // Trackers are fetched only for a non-null preset. Afterwards the filter button
                // label shows "All", unhighlighted, when every tracker is selected; otherwise it
                // shows the count, e.g. 3 of 10 selected gives a highlighted "3".
                assignMyTrackerViewModel.fetchTrackers(this) {
                    binding.trackerFilterButton.isEnabled = true

                    if (assignMyTrackerViewModel.areAllTrackersSelected()) {
                        binding.trackerFilterButton.handleFilterButton("All", false)
                    } else {
                        binding.trackerFilterButton.handleFilterButton(
                            assignMyTrackerViewModel.selectedTrackerOptions.size.toString(),
                            true
                        )
                    }
                }
            }
        })

        // Observe changes to driver tracker assignment
        assignMyTrackerViewModel.selectedVehicleLiveData.observe(this, Observer { driver ->
            driver?.let {
                // The tracker name is shown only when the assignment carries a vehicle name.
                if (driver.vehicleName != null) {
                    binding.selectedTrackerName.text = driver.vehicleName
                    binding.selectedTrackerName.visibility = View.VISIBLE
                } else {
                    binding.selectedTrackerName.visibility = View.GONE
                }

                // A missing appDriverId and an id of 0 are treated the same, and both hide the
                // driver name.
                if (driver.appDriverId == null || driver.appDriverId == 0L) {
                    binding.selectedDriverName.visibility = View.GONE
                } else {
                    binding.selectedDriverName.text = driver.appDriverName
                    binding.selectedDriverName.visibility = View.VISIBLE
                }
            } ?: run {
                // With no assignment, the text is set to the user's full name but the view is
                // hidden, so nothing shows.
                binding.selectedTrackerName.text =
                    "${assignMyTrackerViewModel.userRepo.firstName} ${assignMyTrackerViewModel.userRepo.lastName}"

                binding.selectedTrackerName.visibility = View.GONE
            }
        })

        // Navigate to global filter activity
        binding.globalFilterButton.setOnClickListener {
            startActivity(Intent(this, GlobalFilterNavigationActivity::class.java))
        }

        // Navigate to group filter page
        binding.groupFilterButton.setOnClickListener {
            // The group filter is laid over the whole content area and put on the back stack, so
            // Back removes it.
            val newFragment = GroupFilterFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, newFragment).addToBackStack(null).commit()
        }

        // filter tracker button
        binding.trackerFilterButton.setOnClickListener {
            // The fragment starts from the current selection, chosen among the options already
            // narrowed by group. Its callback stores the new selection and relabels the button the
            // same way as the fetch callback.
            val filterFragment = FilterFragment.newInstance(
                filterTitle = "Vehicle Tracker Filter",
                selectedOptions = assignMyTrackerViewModel.selectedTrackerOptions,
                allOptions = assignMyTrackerViewModel.allDriverOptionsFilteredFromGroups
            ) { selectedOptions ->
                assignMyTrackerViewModel.setSelectedTrackerOptions(
                    selectedOptions as ArrayList<DriverPosition>)

                if (assignMyTrackerViewModel.areAllTrackersSelected()) {
                    binding.trackerFilterButton.handleFilterButton("All", false)
                } else {
                    binding.trackerFilterButton.handleFilterButton(
                        selectedOptions.size.toString(),
                        true
                    )
                }


                // Options that are already loaded are only re-filtered into the adapter; an empty
                // option list means a fresh fetch.
                if (assignMyTrackerViewModel.allTrackerOptions.isNotEmpty()) {
                    assignMyTrackerViewModel.filterAndUpdateTrackerAdapter()
                } else {
                    assignMyTrackerViewModel.refetchTrackers(this)
                }
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, filterFragment).addToBackStack(null).commit()
        }

        binding.unassignButton.setSafeOnClickListener {
            assignMyTrackerViewModel.unassignTracker(this)
        }
        observeUiState()
    }

    private fun observeUiState() {
        // flowWithLifecycle collects only while the activity is at least STARTED, and
        // lifecycleScope cancels collection on destroy. The group button changes only when
        // filtersState is non-null.
        assignMyTrackerViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.filtersState?.let { filterState ->
                    binding.groupFilterButton.handleFilterButton(
                        title = filterState.groupFilter.title,
                        isSelected = filterState.groupFilter.isSelected
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Supplies the layout resource for the base activity to inflate.
     */
    override fun contentViewLayoutResourceId() =
        com.ixvatro.R.layout.activity_tab_self_assign_driver_to_tracker_layout

    override fun onTrackerSelected(tracker: DriverPosition) {
        // Tapping the tracker already held by this driver does nothing: no dialog and no request.
        if (tracker.appDriverId == assignMyTrackerViewModel.userRepo.driverId) return

        val selectedDriverFirstName = assignMyTrackerViewModel.userRepo.firstName
        // This variable holds the last name, not a middle name.
        val selectedDriverMiddleName = assignMyTrackerViewModel.userRepo.lastName

        var warningMessageStatement = "You are assigning "

        // Empty names are skipped, so no double spaces appear. First "Ann", last "Lee" and vehicle
        // "Van 2" give "You are assigning Ann Lee to Van 2. This will log you out…".
        if (selectedDriverFirstName.isNotEmpty()) {
            warningMessageStatement += "$selectedDriverFirstName "
        }

        if (selectedDriverMiddleName.isNotEmpty()) {
            warningMessageStatement += "$selectedDriverMiddleName "
        }

        warningMessageStatement += "to ${tracker.vehicleName}. This will log you out and return you to the sign in screen."

        // The tracker's vehicleDriverId is what assignTracker receives as the vehicle id.
        showWarningMessage(warningMessageStatement, tracker.vehicleDriverId)
    }

    private fun showWarningMessage(message: String, vehicleId: Long) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this, com.ixvatro.R.style.JalsaniaModalTheme
            )
        )
        // The themed wrapper styles the dialog. Only the positive button triggers assignTracker;
        // Cancel just dismisses.
        builder.setMessage(message)
            .setTitle("Are you sure?")
            .setPositiveButton(com.ixvatro.R.string.ok) { dialog, _ ->
                assignMyTrackerViewModel.assignTracker(this, vehicleId)
            }
            .setNegativeButton(com.ixvatro.R.string.cancel) { dialog, _ ->
            }

        // Create the AlertDialog object and show it
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Gives the base activity the menu item id for this tab.
     */
    override fun navigationMenuItemId(): Int = com.ixvatro.R.id.tab_self_driver_management
}
