/*
 * Drives a two-tab screen: tab 0 lists geofence summaries from GeofenceTabViewModel and tab 1
 * lists geofence activities from GeofenceActivitiesViewModel, each in its own RecyclerView with a
 * swipe refresh and an EndlessScrollListener that requests the next page. onCreate wires both
 * lists, attaches the tab listener and restores the saved tab. Only then does it observe filter
 * state, which needs the activities listener already built. Every fetch hands back a boolean that
 * is written to the matching listener's canLoadMore, and every failure shows the same toast.
 * Create and edit screens are launched through startForResult so their result can reload the
 * geofence list.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.ixvatro.R
import com.ixvatro.databinding.ActivityGeofencesTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.UserRole
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.NewGeofenceActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity.ViewSingleGeofenceActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionActivity
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.EndlessScrollListener

/**
 * Result extra key; the startForResult callback reads the same text as a literal, so both must
 * stay equal.
 */
const val EXTRA_SHOULD_REFRESH = "should_refresh"

@AndroidEntryPoint
class GeofenceTabActivity : Hilt_GeofenceTabActivity() {
    /**
     * Layout and navigation item ids are returned to the base class through these overrides.
     */
    override fun contentViewLayoutResourceId(): Int {
        return R.layout.activity_geofences_tab
    }

    override fun navigationMenuItemId(): Int {
        return R.id.tab_geofences
    }

    private val binding by viewBinding(ActivityGeofencesTabBinding::bind)
    private val geofenceListViewModel: GeofenceTabViewModel by viewModels()
    private val geofenceActivityViewModel: GeofenceActivitiesViewModel by viewModels()

    /**
     * Both are null until setupGeofenceTab and setupActivityTab assign them during onCreate.
     */
    private var geofenceEndlessScrollListener: EndlessScrollListener? = null
    private var activitiesEndlessScrollListener: EndlessScrollListener? = null

    /**
     * Keeps the should_refresh flag from the last RESULT_OK result.
     */
    private var shouldRefresh = false

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    shouldRefresh = intent.getBooleanExtra("should_refresh", false)
                    // Only an explicit true reloads; a missing extra defaults to false and leaves
                    // the list as it is.
                    if (shouldRefresh) {
                        geofenceListViewModel.refresh({ doneFetching ->
                            geofenceEndlessScrollListener?.canLoadMore = doneFetching
                        }, {
                            failedFetch()
                        })
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide the filter buttons if the user is a driver
        when (geofenceListViewModel.userRole) {
            UserRole.Driver -> {
                binding.globalFilterButton.visibility = View.GONE
                binding.groupFilterButton.visibility = View.GONE
                binding.trackerFilterButton.visibility = View.GONE
            }
            else -> {}
        }

        val newGeofenceButton = findViewById<FloatingActionButton>(R.id.new_geofence_button)
        // Driver and Limited users cannot create geofences; the tab listener repeats this check
        // because switching to tab 1 hides the button for everyone.
        if (geofenceListViewModel.userRepo.loggedInUserRole == UserRole.Driver || geofenceListViewModel.userRepo.loggedInUserRole == UserRole.Limited) {
            newGeofenceButton.visibility = View.GONE
        } else {
            newGeofenceButton.visibility = View.VISIBLE
        }
        // Launched for a result so that a RESULT_OK with should_refresh reloads the geofence list.
        newGeofenceButton.setSafeOnClickListener {
            val intent = Intent(this, NewGeofenceActivity::class.java)
            startForResult.launch(intent)
        }

        // setupActivityTab must run before observeUiState, which dereferences
        // activitiesEndlessScrollListener with !!; setupGeofenceTab also fires the first page
        // request.
        setupFilter()
        setupActivityTab()
        setupGeofenceTab()

        // Only enable geofence swipe refresh on initial load
        binding.swipeRefreshGeofenceList.isEnabled = true
        // Tab 1's refresh stays off until its tab is selected, so only one list reacts to a pull
        // at a time.
        binding.swipeRefreshGeofenceActivities.isEnabled = false

        // Added before selectTab below, so restoring a saved tab runs this listener and applies
        // its visibility rules.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Saved in the ViewModel so the chosen tab survives activity recreation such as
                // rotation.
                geofenceListViewModel.currentlySelectedTabIndex = tab.position
                // Positions other than 0 and 1 change nothing.
                when (tab.position) {
                    // Geofence tab selected
                    0 -> {

                        // Hide the new geofence button for drivers and limited users
                        if (geofenceListViewModel.userRepo.loggedInUserRole == UserRole.Driver || geofenceListViewModel.userRepo.loggedInUserRole == UserRole.Limited) {
                            newGeofenceButton.visibility = View.GONE
                        } else {
                            newGeofenceButton.visibility = View.VISIBLE
                        }

                        binding.swipeRefreshGeofenceList.isEnabled = true
                        binding.geofenceListRecyclerView.visibility = View.VISIBLE
                        binding.swipeRefreshGeofenceActivities.isEnabled = false
                        binding.geofenceVisitsRecyclerView.visibility = View.GONE
                        // The filter bar is shown only with tab 1, whose list observeUiState
                        // reloads on filter changes.
                        binding.filterBar.visibility = View.GONE
                    }
                    // Activities tab selected
                    1 -> {
                        newGeofenceButton.visibility = View.GONE
                        binding.filterBar.visibility = View.VISIBLE
                        binding.swipeRefreshGeofenceActivities.isEnabled = true
                        binding.geofenceVisitsRecyclerView.visibility = View.VISIBLE
                        binding.swipeRefreshGeofenceList.isEnabled = false
                        binding.geofenceListRecyclerView.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Restore the previously selected tab
        binding.tabs.selectTab(binding.tabs.getTabAt(geofenceListViewModel.currentlySelectedTabIndex))


        // Non-null here because setupActivityTab assigned it earlier in onCreate.
        observeUiState(activitiesEndlessScrollListener!!)
    }
    /**
     * Shared error callback for every page fetch and refresh on both tabs.
     */
    fun failedFetch() {
        Toast.makeText(this, "Failed fetch", Toast.LENGTH_SHORT).show()
    }

    private fun setupGeofenceTab() {
        val layoutManager = LinearLayoutManager(this)
        binding.geofenceListRecyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val divider = getDrawable(R.drawable.divider)!!
        dividerItemDecoration.setDrawable(divider)
        binding.geofenceListRecyclerView.addItemDecoration(dividerItemDecoration)
        // Each scroll-triggered load forwards the view model's completion flag to onLoadCompletion
        // and reports failures through failedFetch.
        geofenceEndlessScrollListener = EndlessScrollListener(layoutManager, 0) { onLoadCompletion ->
            geofenceListViewModel.fetchPageOfGeofenceSummaries({
                onLoadCompletion(it)
            }) {
                failedFetch()
            }
        }

        binding.geofenceListRecyclerView.addOnScrollListener(
            geofenceEndlessScrollListener!!
        )

        binding.swipeRefreshGeofenceList.setOnRefreshListener {
            // The spinner is cleared at once rather than when the reload finishes; the reload
            // result then resets canLoadMore.
            binding.swipeRefreshGeofenceList.isRefreshing = false
            geofenceListViewModel.refresh({ doneFetching ->
                geofenceEndlessScrollListener!!.canLoadMore = doneFetching
            }, {
                failedFetch()
            })
        }

        // The first lambda handles a row tap and the second fetches the next page; setAdapter is
        // called before geofenceAdapter is read at the next step.
        geofenceListViewModel.setAdapter({ geofenceSummary ->
            val intent = Intent(this, GeofenceDefinitionActivity::class.java)

            intent.putExtra("geofenceSummary", geofenceSummary)

            // Uses startForResult, so an edit that returns RESULT_OK with should_refresh reloads
            // this list.
            startForResult.launch(intent)
        }, {
            geofenceListViewModel.fetchPageOfGeofenceSummaries({ doneFetching ->
                geofenceEndlessScrollListener!!.canLoadMore = doneFetching
            }, {
                failedFetch()
            })
        })

        binding.geofenceListRecyclerView.adapter = geofenceListViewModel.geofenceAdapter

        // Initial page load, made once the listener, adapter and RecyclerView are wired.
        geofenceListViewModel.fetchPageOfGeofenceSummaries({ doneFetching ->
            geofenceEndlessScrollListener!!.canLoadMore = doneFetching
        }, {
            failedFetch()
        })
    }


    private fun setupActivityTab() {
        val layoutManager = LinearLayoutManager(this)
        binding.geofenceVisitsRecyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // Uses the default divider, unlike the geofence list's custom drawable.
        binding.geofenceVisitsRecyclerView.addItemDecoration(dividerItemDecoration)
        activitiesEndlessScrollListener = EndlessScrollListener(
            layoutManager, 0
        ) { onLoadCompletion ->
            geofenceActivityViewModel.fetchPageOfGeofenceActivitiesWithSelectedFilter({
                onLoadCompletion(it)
            }) {
                failedFetch()
            }
        }

        binding.geofenceVisitsRecyclerView.addOnScrollListener(
            activitiesEndlessScrollListener!!
        )

        binding.swipeRefreshGeofenceActivities.setOnRefreshListener {
            // Cleared immediately, like the geofence list's refresh; canLoadMore is reset from the
            // reload result.
            binding.swipeRefreshGeofenceActivities.isRefreshing = false
            geofenceActivityViewModel.refresh({ doneFetching ->
                activitiesEndlessScrollListener!!.canLoadMore = doneFetching
            }, {
                failedFetch()
            })
        }

        // Activity rows open a detail screen with startActivity, so nothing here reloads when it
        // closes.
        geofenceActivityViewModel.setAdapter({ geofenceActivity ->
            val intent = Intent(this, ViewSingleGeofenceActivity::class.java)

            intent.putExtra("geofenceActivity", geofenceActivity)

            startActivity(intent)
        }, true, {
            geofenceActivityViewModel.fetchPageOfGeofenceActivitiesWithSelectedFilter({ doneFetching ->
                activitiesEndlessScrollListener!!.canLoadMore = doneFetching
            }, { failedFetch() })
        })

        // Unlike setupGeofenceTab, this method starts no fetch itself; the refresh in
        // observeUiState loads the list once filter state arrives.
        binding.geofenceVisitsRecyclerView.adapter = geofenceActivityViewModel.adapter
    }

    private fun setupFilter() {
        // Global filters open a full activity, while group, date and tracker filters are fragments
        // added over android.R.id.content.
        binding.globalFilterButton.setSafeOnClickListener {
            val intent = Intent(this, GlobalFilterNavigationActivity::class.java)
            startActivity(intent)
        }
        binding.groupFilterButton.setSafeOnClickListener {
            val filterFragment = GroupFilterFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // add keeps the tab content underneath, and addToBackStack(null) lets Back remove the
            // fragment.
            transaction.add(android.R.id.content, filterFragment).addToBackStack(null).commit()
        }
        binding.dateFilterButton.setSafeOnClickListener {
            val filterFragment = DateListFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, filterFragment).addToBackStack(null).commit()
        }
        binding.trackerFilterButton.setSafeOnClickListener {
            val filterFragment = TrackerFilterFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, filterFragment).addToBackStack(null).commit()
        }
    }

    private fun observeUiState(activitiesEndlessScrollListener: EndlessScrollListener) {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and launchIn
        // ties the job to lifecycleScope, so it ends when the activity is destroyed.
        geofenceActivityViewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            if (state.filtersState != null) {
                binding.groupFilterButton.handleFilterButton(
                    state.filtersState.groupFilter.title,
                    state.filtersState.groupFilter.isSelected
                )

                binding.trackerFilterButton.handleFilterButton(
                    state.filtersState.trackerFilter.title,
                    state.filtersState.trackerFilter.isSelected
                )

                binding.dateFilterButton.handleFilterButton(
                    state.filtersState.dateDateRange.title,
                    state.filtersState.dateDateRange.isSelected
                )

                // Clears any spinner left from a pull before the filter-driven reload.
                binding.swipeRefreshGeofenceActivities.isRefreshing = false

                geofenceActivityViewModel.refresh({ doneFetching ->
                    activitiesEndlessScrollListener.canLoadMore = doneFetching
                }, {
                    failedFetch()
                })
            }
        }.launchIn(lifecycleScope)
    }
}
