/*
 * Lets a manager link a vehicle tracker to one driver, or remove that link, with
 * AssignTrackerViewModel holding the tracker adapter, the selected driver, the filter selections
 * and the assign and unassign calls. onCreate passes the adapter, driver and refetch listener into
 * that view model before any view exists, and onViewCreated then builds the list, the filter
 * buttons and the observers on top of it. Trackers load each time the global preset filter emits a
 * non-null value. Row taps come back through onTrackerSelected, and some assign or unassign
 * actions first go through a confirmation dialog in showWarningMessage.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import ixvatro.data.webservice._old_services.models.DriverManagement.Drivers
import ixvatro.data.webservice._old_services.models.DriverPosition
import ixvatro.presentation.activities.global_filter._filter.FilterFragment
import ixvatro.presentation.activities.global_filter._filter.FilterOption
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.GlobalFilterViewModel
import ixvatro.presentation.activities.logged_in_tabs.driver_management.TrackerAdapter
import ixvatro.presentation.activities.logged_in_tabs.driver_management.TrackerSelectionListener
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.RefetchDriversListener
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import com.ixvatro.R
import com.ixvatro.databinding.UserManagementAssignDriverToTrackerFragmentLayoutBinding

/**
 * The driver being edited and the listener to notify on exit come in through the constructor, and
 * onCreate forwards both to the view model.
 */
@AndroidEntryPoint
class AssignDriverToTrackerFragment(
    private val listener: RefetchDriversListener,
    private val selectedDriver: Drivers
) : Hilt_AssignDriverToTrackerFragment(R.layout.user_management_assign_driver_to_tracker_fragment_layout),
    TrackerSelectionListener {

    private val binding: UserManagementAssignDriverToTrackerFragmentLayoutBinding by viewBinding()

    /**
     * Both view models are obtained with viewModels(), so each one is scoped to this fragment
     * instance.
     */
    private val assignTrackerViewModel: AssignTrackerViewModel by viewModels()
    private val globalFilterViewModel: GlobalFilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        assignTrackerViewModel.apply {
            // The adapter receives this fragment as its TrackerSelectionListener, so tapping a row
            // calls onTrackerSelected below.
            trackerAdapter = TrackerAdapter(this@AssignDriverToTrackerFragment)
            setSelectedDriver(this@AssignDriverToTrackerFragment.selectedDriver)
            this.listener = this@AssignDriverToTrackerFragment.listener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // Set up the RecyclerView.
            trackerRecyclerview.layoutManager = LinearLayoutManager(context)

            // A vertical divider using the app's own drawable is drawn between tracker rows.
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            with(decoration) {
                setDrawable(resources.getDrawable(R.drawable.divider, null))
            }

            trackerRecyclerview.addItemDecoration(decoration)

            trackerRecyclerview.adapter = assignTrackerViewModel.trackerAdapter
        }

        // When the preset filter emits a non-null value, trackers are fetched again. The callback
        // then re-enables the tracker filter button and labels it "All" as unselected when every
        // tracker is chosen; otherwise it shows the selected count as selected, for example "3".
        globalFilterViewModel.currentlySelectedPresetFilter.observe(viewLifecycleOwner, {
            it?.let {
                assignTrackerViewModel.fetchTrackers(requireContext()) {
                    binding.apply {
                        trackerFilterButton.isEnabled = true
                        if (assignTrackerViewModel.areAllTrackersSelected()) {
                            trackerFilterButton.handleFilterButton("All", false)
                        } else {
                            trackerFilterButton.handleFilterButton(
                                assignTrackerViewModel.selectedTrackerOptions.size.toString(),
                                true
                            )
                        }
                    }
                }
            }
        })

        // The name is written first and then replaced by the vehicle name only when both
        // vehicleDriverId and vehicleName are non-null; otherwise the view is hidden. For example,
        // a driver on "Van 3" shows "Van 3", while a driver with no vehicle shows nothing.
        assignTrackerViewModel.selectedDriverLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.apply {
                    selectedDriverName.text = it.name
                    if (it.vehicleDriverId != null && it.vehicleName != null) {
                        selectedDriverName.text = it.vehicleName
                        selectedDriverName.visibility = View.VISIBLE
                    } else {
                        selectedDriverName.visibility = View.GONE
                    }
                }
            }
        })

        binding.globalFilterButton.setSafeOnClickListener {
            startActivity(Intent(requireContext(), GlobalFilterNavigationActivity::class.java))
        }

        // The group filter screen is added over android.R.id.content in the activity's fragment
        // manager and put on the back stack, so Back closes it.
        binding.groupFilterButton.setSafeOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, GroupFilterFragment()).addToBackStack(null)
            }.commit()
        }

        binding.trackerFilterButton.setSafeOnClickListener {
            // The filter screen receives a title, the current selection and the options left after
            // group filtering, and it returns the chosen trackers through the lambda.
            val trackerFilterFragment = FilterFragment.newInstance(
                "Vehicle Tracker Filter",
                assignTrackerViewModel.selectedTrackerOptions,
                assignTrackerViewModel.allDriverOptionsFilteredFromGroups,
                { selectedTrackers ->
                    assignTrackerViewModel.setSelectedTrackerOptions(selectedTrackers as ArrayList<DriverPosition>)
                    if (assignTrackerViewModel.areAllTrackersSelected()) {
                        binding.trackerFilterButton.handleFilterButton("All", false)
                    } else {
                        binding.trackerFilterButton.handleFilterButton(
                            selectedTrackers.size.toString(),
                            true
                        )
                    }

                    // If the full tracker list is already loaded, the new selection is applied
                    // locally; an empty list causes a network refetch instead.
                    if (assignTrackerViewModel.allTrackerOptions.isNotEmpty()) {
                        assignTrackerViewModel.filterAndUpdateTrackerAdapter()
                    } else {
                        assignTrackerViewModel.refetchTrackers(
                            requireContext()
                        )
                    }
                }
            )
            // Unlike the group filter, this screen is placed in R.id.container.
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(R.id.container, trackerFilterFragment).addToBackStack(null)
            }.commit()
        }

        // Leaving the screen asks the listener to reload drivers and then pops the activity's back
        // stack.
        binding.toolbar.setNavigationOnClickListener {
            assignTrackerViewModel.listener?.onRefetchDrivers()
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.unassignButton.setOnClickListener {
            // When the view model's driverId equals the edited driver's id, the unassign first
            // goes through a confirmation dialog whose message warns of logout. The id passed here
            // is not read by showWarningMessage on the unassign path. In every other case,
            // unassigning happens at once.
            if (assignTrackerViewModel.driverId == selectedDriver.driverId) {
                showWarningMessage("You are unassigning ${assignTrackerViewModel.selectedDriverName}. " +
                        "This will log you out and return you to the sign in screen.", selectedDriver.driverId, true)
            } else {
                assignTrackerViewModel.unassignTracker(requireContext())
            }
        }

        observeUiState()
    }

    /**
     * flowWithLifecycle collects uiState only while the fragment's lifecycle is at least STARTED,
     * and each non-null filtersState updates the group filter button's title and selected state.
     */
    private fun observeUiState() {
        with(assignTrackerViewModel.uiState.flowWithLifecycle(lifecycle)) {
            onEach { uiState ->
                uiState.filtersState?.let { filtersState ->
                    binding.groupFilterButton.handleFilterButton(filtersState.groupFilter.title, filtersState.groupFilter.isSelected)
                }
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * There are three cases. If the edited driver's id equals the view model's driverId, a
     * confirmation dialog warns of logout. A tracker with no app driver is assigned at once. A
     * tracker that already has an app driver needs confirmation first.
     */
    override fun onTrackerSelected(tracker: DriverPosition) {
        if (selectedDriver.driverId == assignTrackerViewModel.driverId) {
            showWarningMessage(
                "You are assigning ${assignTrackerViewModel.selectedDriverName} to ${tracker.vehicleName}. " +
                "This will log you out and return you to the sign in screen.", tracker.vehicleDriverId!!, false
            )
        } else {
            // An appDriverId that is null or 0 is treated the same way, meaning no app driver
            // holds the tracker.
            if (tracker.appDriverId == null || tracker.appDriverId == 0L) {
                assignTrackerViewModel.assignTracker(requireContext(), tracker.vehicleDriverId!!)
            } else {
                showWarningMessage("You are assigning ${assignTrackerViewModel.selectedDriverName} to ${tracker.vehicleName}",
                    tracker.vehicleDriverId!!, false)
            }
        }
    }

    /**
     * Shows a themed confirmation dialog. OK unassigns when unassign is true and otherwise assigns
     * vehicleId. Cancel does nothing beyond the dialog closing itself.
     */
    private fun showWarningMessage(message: String, vehicleId: Long, unassign: Boolean) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(
                ContextThemeWrapper(
                    context,
                    R.style.JalsaniaModalTheme
                )
            )

        builder.setMessage(message)
            .setTitle("Are you sure?")
            .setPositiveButton(R.string.ok) { _, _ ->
                if (unassign) {
                    assignTrackerViewModel.unassignTracker(requireContext())
                } else {
                    assignTrackerViewModel.assignTracker(
                        requireContext(),
                        vehicleId
                    )
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
            }
        val dialog = builder.create()
        dialog.show()
    }
}
