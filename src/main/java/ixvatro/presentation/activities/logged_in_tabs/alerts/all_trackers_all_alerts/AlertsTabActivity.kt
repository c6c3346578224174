/*
 * Shows a paginated, filterable list of alerts and opens a map screen for a tapped alert or for an
 * alert id carried by the launching intent. The view model owns the adapter, the user role and a
 * uiState flow. The activity wires an endless scroll listener, swipe-to-refresh and a retry
 * callback to the view model's fetch and refresh calls, and each call reports back whether more
 * pages may be requested. Every filter state emitted repaints the four filter buttons and reloads
 * the list. The filter buttons open selection fragments over the content root, or a separate
 * global filter activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.ActivityAlertsTabBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.data.database.UserRole
import ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeFragment
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert.SingleAlertMapActivity
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class AlertsTabActivity : Hilt_AlertsTabActivity() {

    private val binding: ActivityAlertsTabBinding by viewBinding(ActivityAlertsTabBinding::bind)
    private val alertViewModel: AlertsPaginatedViewModel by viewModels()

    override fun contentViewLayoutResourceId(): Int {
        return R.layout.activity_alerts_tab
    }

    override fun navigationMenuItemId(): Int {
        return R.id.tab_alerts
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Driver users see only the alert-type and date filters. Their other three buttons are set
        // to GONE, so they cannot be tapped even though initButtonsListener still attaches
        // listeners to them.
        when (alertViewModel.userRole) {
            UserRole.Driver -> {
                binding.apply {
                    groupFilterButton.visibility = View.GONE
                    trackerFilterButton.visibility = View.GONE
                    globalFilterButton.visibility = View.GONE
                }
            }
            else -> {}
        }

        // The layout manager must be set before the scroll listener is built below, because that
        // code casts it back to LinearLayoutManager and the cast would fail if it were unset.
        LinearLayoutManager(this).also {
            binding.alertsRecyclerView.layoutManager = it
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(resources.getDrawable(R.color.divider, null))
            binding.alertsRecyclerView.addItemDecoration(dividerItemDecoration)
        }

        // When the listener wants another page, it passes a callback, and the view model's
        // canLoadMore result decides whether the listener may ask again. A failed fetch only shows
        // a toast.
        val scrollListener =
            EndlessScrollListener(binding.alertsRecyclerView.layoutManager as LinearLayoutManager, 0) { allowFetchingMore ->
                alertViewModel.fetchPageOfAlertsWithSelectedFilter(
                    { canLoadMore -> allowFetchingMore(canLoadMore) },
                    { failedFetch() }
                )
            }
        binding.alertsRecyclerView.addOnScrollListener(scrollListener)

        binding.swipeRefreshAlerts.setOnRefreshListener {
            // The spinner is cleared at once rather than when loading ends. The refresh result
            // then resets the scroll listener's canLoadMore, so paging resumes from the reloaded
            // list.
            binding.swipeRefreshAlerts.isRefreshing = false
            alertViewModel.refresh(
                { canLoadMore -> scrollListener.canLoadMore = canLoadMore!! },
                { failedFetch() }
            )
        }

        // A tapped row is sent under "SELECTED_ALERT_KEY", the same key handleNotification uses.
        // Retry fetches the next page with the current filter and writes canLoadMore straight to
        // the scroll listener.
        alertViewModel.adapter = AlertsPaginatedAdapter(
            onItemSelectedListener = { selectedAlert ->
                val singleAlertMapIntent = Intent(this, SingleAlertMapActivity::class.java)
                singleAlertMapIntent.putExtra("SELECTED_ALERT_KEY", selectedAlert)
                startActivity(singleAlertMapIntent)
            },
            retryClickListener = { _ ->
                alertViewModel.fetchPageOfAlertsWithSelectedFilter(
                    { canLoadMore -> scrollListener.canLoadMore = canLoadMore },
                    { failedFetch() }
                )
            }
        )
        binding.alertsRecyclerView.adapter = alertViewModel.adapter

        observeUiState(scrollListener)
        initButtonsListener()

        // This runs last, after the list, observers and buttons are set up, so any map screen
        // opened from the intent starts on top of a fully built tab.
        handleNotification(intent)
    }

    private fun observeUiState(endlessScrollListener: EndlessScrollListener) {
        // flowWithLifecycle collects only while the activity is at least STARTED. Collection stops
        // when the activity is stopped, for example behind GlobalFilterNavigationActivity, and a
        // new collection begins when it starts again.
        alertViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.filtersState?.let { filters ->
                    binding.alertFilterButton.handleFilterButton(
                        filters.alertType.title,
                        filters.alertType.isSelected
                    )
                    binding.groupFilterButton.handleFilterButton(
                        filters.groupFilter.title,
                        filters.groupFilter.isSelected
                    )
                    binding.trackerFilterButton.handleFilterButton(
                        filters.trackerFilter.title,
                        filters.trackerFilter.isSelected
                    )
                    binding.dateFilterButton.handleFilterButton(
                        filters.dateDateRange.title,
                        filters.dateDateRange.isSelected
                    )
                    // A non-null filter state always triggers a full refresh, which drops the
                    // current pages and lets paging start over under the new filters. A null
                    // filtersState changes nothing.
                    binding.swipeRefreshAlerts.isRefreshing = false
                    alertViewModel.refresh(
                        { canLoadMore -> endlessScrollListener.canLoadMore = canLoadMore!! },
                        { failedFetch() }
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListener() {
        binding.globalFilterButton.setSafeOnClickListener {
            val intent = Intent(this, GlobalFilterNavigationActivity::class.java)
            startActivity(intent)
        }
        binding.groupFilterButton.setSafeOnClickListener {
            val fragGroup = GroupFilterFragment()
            // The fragment is added, not replaced, over android.R.id.content, so the list stays
            // beneath it. The back stack entry lets Back remove the fragment and return to the
            // list. The other three filter buttons follow the same pattern.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragGroup)
                .addToBackStack(null)
                .commit()
        }
        binding.dateFilterButton.setSafeOnClickListener {
            val fragDate = DateListFragment()
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragDate)
                .addToBackStack(null)
                .commit()
        }
        binding.trackerFilterButton.setSafeOnClickListener {
            val fragTracker = TrackerFilterFragment()
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragTracker)
                .addToBackStack(null)
                .commit()
        }
        binding.alertFilterButton.setSafeOnClickListener {
            val fragAlertType = AlertTypeFragment()
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragAlertType)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleNotification() will work after the Activity already exists from the first start
        handleNotification(intent)
    }

    /**
     * Both onCreate and onNewIntent call this with the intent they received, rather than reading
     * the activity's stored intent.
     */
    private fun handleNotification(intent: Intent?) {

        // -1 marks "no alert". An intent without an "alertmap" extra, or a null intent or extras,
        // leaves it at -1, so nothing is fetched. A delivered id of -1 is treated the same way.
        var localId = -1L

        // Alert id delivered with a notification, if any
        intent?.extras?.getLong("alertmap", -1L)?.let { id ->
            if (id != -1L) {
                localId = id
            }
        }

        if(localId != -1L) {
            // The callback may receive null, and then no map screen opens and the user is not
            // told.
            alertViewModel.fetchAlert(localId) { alert ->
                alert?.let { singleAlert ->
                    val singleAlertMapIntent = Intent(this, SingleAlertMapActivity::class.java)
                    singleAlertMapIntent.putExtra("SELECTED_ALERT_KEY", singleAlert)
                    startActivity(singleAlertMapIntent)
                }
            }
        }
    }

    /**
     * This is the single failure handler shared by paging, refresh and retry. Each failure shows
     * the same short toast, with no detail about the cause.
     */
    private fun failedFetch() {
        Toast.makeText(this, "Failed fetch", Toast.LENGTH_SHORT).show()
    }
}
