/*
 * Shows a paged list of geofence activity logs for one tracker inside the map screen's bottom
 * drawer. onCreate copies the tracker name and id from the navigation arguments into
 * GeofenceDrawerViewModel and locks the host drawer. onViewCreated wires an endless scroll
 * listener, installs the activity list adapter once per view model, and fetches a page on every
 * state emission that carries filters. The on-screen back button and system back both unlock and
 * collapse the drawer, reset the map state to TRACKERS and navigate up, while tapping a log opens
 * the selected-geofence drawer.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvatro.R
import com.ixvatro.databinding.FragmentGeofenceDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.MapMode
import ixvatro.presentation.activities.logged_in_tabs.map.MapStateViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class GeofenceDrawerFragment :
    Hilt_GeofenceDrawerFragment(R.layout.fragment_geofence_drawer) {

    private val binding: FragmentGeofenceDrawerBinding by viewBinding(FragmentGeofenceDrawerBinding::bind)
    private val geofenceActivitiesViewModel: GeofenceActivitiesViewModel by viewModels()
    private val geofenceDrawerViewModel: GeofenceDrawerViewModel by viewModels()

    /**
     * Scoped to the host activity so this fragment and the map screen share one MapStateViewModel;
     * it is assigned in onCreate, which is why later uses can rely on !!.
     */
    private var mapStateViewModel: MapStateViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapStateViewModel =
            ViewModelProviders.of(requireActivity()).get(MapStateViewModel::class.java)
        // The drawer stays locked while this list is shown and is unlocked again only on the two
        // back paths.
        setDrawerDraggable(false)

        // Stored in the view model so the values survive view recreation; onViewCreated and every
        // fetch read them from there.
        geofenceDrawerViewModel.trackerName =
            GeofenceDrawerFragmentArgs.fromBundle(requireArguments()).trackerName
        geofenceDrawerViewModel.trackerId =
            GeofenceDrawerFragmentArgs.fromBundle(requireArguments()).trackerId
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.trackerName.setText(geofenceDrawerViewModel.trackerName)

        setUpNavActions()

        binding.backButton.setOnClickListener {
            setDrawerDraggable(true)
            mapStateViewModel!!.setCurrentState(MapMode.MAP_STATE.TRACKERS)
            findNavController().navigateUp()
        }

        val lM = LinearLayoutManager(requireContext())
        // On each load-more trigger the callback fetches the next page and passes the value from
        // doneLoading back through setCanLoadMore, which decides whether scrolling asks for more.
        val geofenceEndlessScrollListener =
            EndlessScrollListener(lM, 0) { setCanLoadMore ->
                geofenceActivitiesViewModel.fetchPageOfGeofenceActivitiesForTracker(
                    trackerId = geofenceDrawerViewModel.trackerId,
                    doneLoading = { totalPages -> setCanLoadMore(totalPages) },
                    failedFetch = { failedFetch() },
                )
            }
        // Retry and filter-driven fetches also write canLoadMore on this listener instance, so
        // every fetch path updates the same paging flag.
        binding.geofenceRecyclerView.addOnScrollListener(geofenceEndlessScrollListener)
        binding.geofenceRecyclerView.layoutManager = lM

        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL,
        )
        binding.geofenceRecyclerView.addItemDecoration(dividerItemDecoration)

        // This is to make sure that if a view is destroyed as a result of configuration changes,
        // fragment newly created views still have reference to the vm and query
        // only needs to be run once, as changing filters triggers a query execution
        if (geofenceDrawerViewModel.runOnce) {
            // Registers the navigation, retry and display options with the activities view model,
            // which owns the adapter that is assigned to the list below.
            geofenceActivitiesViewModel.setAdapter(
                onItemSelectedListener = { selectedGeofenceLog ->
                    findNavController().navigate(
                        GeofenceDrawerFragmentDirections.actionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment(
                            selectedGeofenceLog,
                            selectedGeofenceLog.driverName,
                        ),
                    )
                },
                showTrackerName = false,
                onRetryClickListener = {
                    geofenceActivitiesViewModel.fetchPageOfGeofenceActivitiesForTracker(
                        trackerId = geofenceDrawerViewModel.trackerId,
                        doneLoading = { totalPages -> geofenceEndlessScrollListener.canLoadMore = totalPages },
                        failedFetch = { failedFetch() },
                    )
                },
            )

            // Cleared after the first setup so a recreated view does not register a second adapter.
            geofenceDrawerViewModel.runOnce = false
        }

        // Each emission with a non-null filtersState fetches a page, so changing filters
        // re-runs the query; collection is tied to the view lifecycle and restarts with each
        // new view.
        geofenceActivitiesViewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                if (state.filtersState != null) {
                    // Besides updating paging, a successful filtered fetch expands the host drawer
                    // so the results are visible.
                    geofenceActivitiesViewModel.fetchPageOfGeofenceActivitiesForTracker(
                        trackerId = geofenceDrawerViewModel.trackerId,
                        doneLoading = { totalPages ->
                            geofenceEndlessScrollListener.canLoadMore = totalPages
                            (requireActivity() as MapTabActivity).hostDrawerBehavior.state =
                                BottomSheetBehavior.STATE_EXPANDED
                        },
                        failedFetch = { failedFetch() },
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Set after setAdapter has run, so on the first view the adapter already exists, and
        // recreated views reuse the one held by the view model.
        binding.geofenceRecyclerView.adapter = geofenceActivitiesViewModel.adapter
    }

    private fun setUpNavActions() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot act on a stale view; it mirrors the back button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setDrawerDraggable(true)
                    mapStateViewModel!!.setCurrentState(MapMode.MAP_STATE.TRACKERS)
                    findNavController().navigateUp()
                }
            },
        )
    }

    /**
     * Every fetch path in this fragment reports a failure through this short toast.
     */
    fun failedFetch() {
        Toast.makeText(activity, "Failed fetch", Toast.LENGTH_SHORT).show()
    }

    /**
     * Requires the host to be MapTabActivity, otherwise the cast throws; only unlocking also
     * forces the drawer to STATE_COLLAPSED, while locking leaves its state unchanged.
     */
    private fun setDrawerDraggable(draggable: Boolean) {
        val host = requireActivity() as MapTabActivity
        host.hostDrawerBehavior.isDraggable = draggable
        if (draggable) {
            host.hostDrawerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
