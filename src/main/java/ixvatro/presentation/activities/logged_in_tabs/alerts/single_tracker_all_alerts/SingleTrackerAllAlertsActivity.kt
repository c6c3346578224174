/*
 * Shows a paged, filterable list of alerts for one tracker, which arrives through the launching
 * intent. The tracker is kept in SelectedTrackerViewModel, and its driverId is sent as trackerId
 * on every fetch to AlertsPaginatedViewModel, which also holds the list adapter. A page is
 * requested when the scroll listener asks for more, on pull-to-refresh, from the adapter's refresh
 * callback, and on each uiState emission that carries filter state. Each finished fetch reports
 * whether more pages exist, so the scroll listener knows whether to keep requesting. The date and
 * alert-type filter fragments are layered over the screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.SingleTrackerAllAlertsLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.data.webservice.authorized.alerts.old.Alert
import ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeFragment
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedAdapter
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertMapActivity
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail.TrackerDetailFragment
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class SingleTrackerAllAlertsActivity : Hilt_SingleTrackerAllAlertsActivity() {

    private val alertViewModel: AlertsPaginatedViewModel by viewModels()

    private val selectedTrackerViewModel: SelectedTrackerViewModel by viewModels()

    private val binding: SingleTrackerAllAlertsLayoutBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and up the typed getParcelableExtra overload is used. Older versions have only
        // the untyped one, which is deprecated, hence the suppression. Either call returns null
        // when the key is absent.
        val tracker =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    TrackerDetailFragment.SELECTED_TRACKER_KEY,
                    Tracker::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Tracker>(TrackerDetailFragment.SELECTED_TRACKER_KEY)
            }

        // A null extra leaves whatever tracker the view model already holds in place.
        if (tracker != null) {
            selectedTrackerViewModel.tracker = tracker
        }

        // The layout is inflated here, before binding is first read, because the viewBinding
        // delegate binds to the activity's content view.
        setContentView(R.layout.single_tracker_all_alerts_layout)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        val layoutManger = LinearLayoutManager(this)

        binding.alertsRecyclerView.layoutManager = layoutManger
        val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        // A color resource loads as a drawable, so the dividers are drawn in that color.
        dividerItemDecoration.setDrawable(resources.getDrawable(R.color.divider, null))
        binding.alertsRecyclerView.addItemDecoration(dividerItemDecoration)

        // The listener calls this lambda when it wants another page and passes in a function. The
        // fetch's canLoadMore result is handed back through that function, letting the listener
        // stop or resume requesting.
        val endlessListener = EndlessScrollListener(layoutManger, 0) { allowFetchingMore ->
            selectedTrackerViewModel.tracker.driverId.let { selectedDriverId ->
                alertViewModel.fetchPageOfAlertsForSingleTracker(
                    trackerId = selectedDriverId,
                    doneFetching = { canLoadMore -> allowFetchingMore(canLoadMore) },
                    failedFetch = { failedFetch() }
                )
            }
        }

        binding.alertsRecyclerView.addOnScrollListener(endlessListener)

        binding.swipeRefreshAlerts.setOnRefreshListener {
            // The spinner is cleared at once rather than when the fetch ends. The refresh result
            // sets canLoadMore directly on the listener.
            binding.swipeRefreshAlerts.isRefreshing = false
            selectedTrackerViewModel.tracker.driverId.let { selectedDriverId ->
                alertViewModel.refreshForSingleTracker(
                    trackerId = selectedDriverId,
                    doneFetching = { canLoadMore -> endlessListener.canLoadMore = canLoadMore },
                    failedFetch = { failedFetch() }
                )
            }
        }

        // The adapter is stored on the view model. Its first callback opens SingleAlertMapActivity
        // with the tapped alert under a literal string key. Its second callback fetches a page for
        // the same tracker and ignores its own argument.
        alertViewModel.adapter = AlertsPaginatedAdapter(
            { trackerAlert ->
                val intent = Intent(this, SingleAlertMapActivity::class.java)
                intent.putExtra("SELECTED_ALERT_KEY", trackerAlert)
                startActivity(intent)
            },
            { onRefreshClicked ->
                selectedTrackerViewModel.tracker.driverId.let { selectedDriverId ->
                    alertViewModel.fetchPageOfAlertsForSingleTracker(
                        trackerId = selectedDriverId,
                        doneFetching = { canLoadMore -> endlessListener.canLoadMore = canLoadMore },
                        failedFetch = { failedFetch() }
                    )
                }
            }
        )

        binding.alertsRecyclerView.adapter = alertViewModel.adapter

        // Each filter button adds its fragment over android.R.id.content and pushes it onto the
        // back stack, so Back removes the fragment and returns to the list.
        binding.dateFilterButton.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                .add(android.R.id.content, DateListFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.alertFilterButton.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
                .add(android.R.id.content, AlertTypeFragment())
                .addToBackStack(null)
                .commit()
        }

        this.observeUiState(endlessListener)
    }

    /**
     * Collection runs only while the lifecycle is at least STARTED and is cancelled with
     * lifecycleScope. Emissions with null filtersState are ignored. For all others, both buttons
     * show the current titles and selection, and the list is refreshed for the tracker so it
     * reflects the filters.
     */
    private fun observeUiState(
        endlessScrollListener: EndlessScrollListener
    ) {
        alertViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.filtersState?.let { filtersState ->
                    binding.dateFilterButton.handleFilterButton(
                        title = filtersState.dateDateRange.title,
                        isSelected = filtersState.dateDateRange.isSelected
                    )

                    binding.alertFilterButton.handleFilterButton(
                        title = filtersState.alertType.title,
                        isSelected = filtersState.alertType.isSelected
                    )

                    // The refresh below comes from a state emission rather than a pull, so any
                    // spinner still showing is cleared first.
                    binding.swipeRefreshAlerts.isRefreshing = false

                    selectedTrackerViewModel.tracker.driverId.let { selectedDriverId ->
                        alertViewModel.refreshForSingleTracker(
                            trackerId = selectedDriverId,
                            doneFetching = { canLoadMore ->
                                endlessScrollListener
                                    .canLoadMore = canLoadMore
                            },
                            failedFetch = { failedFetch() }
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Every fetch path reports failure here. This only shows a short toast and does not change the
     * scroll listener's canLoadMore.
     */
    fun failedFetch() {
        Toast.makeText(this@SingleTrackerAllAlertsActivity, "Failed fetch", Toast.LENGTH_SHORT)
            .show()
    }

}
