/*
 * Shows a paged, filterable list of videos for the Tracker passed in the launching intent.
 * onCreate stores that Tracker in SelectedTrackerViewModel, and every fetch reads its driverId
 * from there. Pages load through VideosPaginatedViewModel on scroll, on swipe-to-refresh, from the
 * adapter's retry click and on each filter-state emission. Fetches that can continue paging pass a
 * doneFetching callback that sets EndlessScrollListener.canLoadMore. The adapter must be assigned
 * to the view model before observeUiState starts, because a filter emission triggers a refresh at
 * once.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos

import android.content.Intent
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
import com.ixvatro.databinding.ActivityVideosDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeFragment
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SelectedTrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail.TrackerDetailFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.EndlessScrollListener

@AndroidEntryPoint
class VideosActivity : Hilt_VideosActivity(R.layout.activity_videos_drawer) {

    private val videosBinding: ActivityVideosDrawerBinding by viewBinding()

    private val videosViewModel: VideosPaginatedViewModel by viewModels()
    private val selectedTrackerViewModel: SelectedTrackerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the selected Tracker passed in the intent
        val getTracker =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; older versions fall back to the
                // deprecated reified call, hence the suppression.
                intent.getParcelableExtra(
                    TrackerDetailFragment.SELECTED_TRACKER_KEY,
                    Tracker::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Tracker>(TrackerDetailFragment.SELECTED_TRACKER_KEY)
            }
        // The tracker is only assigned when the extra is present; the listeners below read
        // driverId from the view model each time they run rather than from this local value.
        getTracker?.let { selectedTrackerViewModel.tracker = it }
        // The title is the driver's first and last name appended to a fixed prefix.
        videosBinding.toolbar.title = "Videos | " + getTracker?.driverFirstName + " " + getTracker?.driverLastName
        videosBinding.toolbar.setNavigationOnClickListener { finish() }

        val layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration =
            DividerItemDecoration(this, layoutManager.orientation)
        // The divider is drawn with a colour resource loaded as a drawable, using no theme.
        dividerItemDecoration.setDrawable(resources.getDrawable(R.color.divider, null))
        videosBinding.videosRecyclerView.addItemDecoration(dividerItemDecoration)
        videosBinding.videosRecyclerView.layoutManager = layoutManager

        // The listener calls this lambda when more items are needed, and the lambda hands its
        // canLoadMore argument to the fetch as doneFetching.
        val endlessScrollListener =
            EndlessScrollListener(layoutManager, 0) { canLoadMore ->
                val driverId = selectedTrackerViewModel.tracker.driverId
                videosViewModel.fetchPageOfVideos(
                    trackerId = driverId,
                    doneFetching = canLoadMore,
                    failedFetch = ::failedFetch
                )
            }
        videosBinding.videosRecyclerView.addOnScrollListener(endlessScrollListener)
        // The built-in spinner is cleared at once, and the listener's canLoadMore flag is reset
        // from the refresh result through doneFetching.
        videosBinding.swipeRefreshVideos.setOnRefreshListener {
            videosBinding.swipeRefreshVideos.isRefreshing = false
            val driverId = selectedTrackerViewModel.tracker.driverId
            videosViewModel.refresh(
                trackerId = driverId,
                doneFetching = { endlessScrollListener.canLoadMore = it },
                failedFetch = ::failedFetch
            )
        }
        // ClickHandling in this Activity
        val adapter =
            VideosPaginatedAdapter(
                onItemSelectedListener = { selectedVideo ->
                    val singleVideoMapActivityIntent =
                        Intent(
                            this@VideosActivity,
                            SingleVideoMapActivity::class.java
                        ).apply {
                            // The tapped video goes to SingleVideoMapActivity under
                            // SELECTED_VIDEO_KEY.
                            putExtra(SELECTED_VIDEO_KEY, selectedVideo)
                        }
                    startActivity(singleVideoMapActivityIntent)
                },  retryClickListener = {
                    val driverId = selectedTrackerViewModel.tracker.driverId
                    videosViewModel.fetchPageOfVideos(
                        trackerId = driverId,
                        doneFetching = { endlessScrollListener.canLoadMore = it },
                        failedFetch = ::failedFetch
                    )
                }
            )
        // The adapter is stored on the view model, and the RecyclerView reads it back from there,
        // so both use the same instance.
        videosViewModel.adapter = adapter
        videosBinding.videosRecyclerView.adapter = videosViewModel.adapter

        // Observation starts only after the adapter is in place, so a refresh caused by the first
        // filter emission has an adapter to fill.
        observeUiState(endlessScrollListener)
        // The date filter opens over the whole content view and joins the back stack, so Back
        // removes it and returns to the list.
        videosBinding.dateFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, DateListFragment())
                addToBackStack(null)
                commit()
            }
        }
        // The alert-type filter opens the same way as the date filter, over the content view and
        // on the back stack.
        videosBinding.alertFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, AlertTypeFragment())
                addToBackStack(null)
                commit()
            }
        }
    }

    /**
     * flowWithLifecycle uses its default STARTED state, so emissions are collected only while the
     * activity is at least started.
     */
    private fun observeUiState(endlessScrollListener: EndlessScrollListener) {
        videosViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { videosUiState ->
                videosUiState.filtersState?.let { videosFilterState ->
                    videosBinding.alertFilterButton.handleFilterButton(
                        videosFilterState.alertType.title,
                        videosFilterState.alertType.isSelected
                    )
                    // Each filter button shows the title and selected state from its part of the
                    // filter state.
                    videosBinding.dateFilterButton.handleFilterButton(
                        videosFilterState.dateDateRange.title,
                        videosFilterState.dateDateRange.isSelected
                    )
                    // Every emission with a non-null filtersState reloads from the start with the
                    // current driverId, so changing a date range or alert type refreshes the list.
                    videosBinding.swipeRefreshVideos.isRefreshing = false
                    val driverId = selectedTrackerViewModel.tracker.driverId
                    videosViewModel.refresh(
                        trackerId = driverId,
                        doneFetching = { endlessScrollListener.canLoadMore = it },
                        failedFetch = ::failedFetch
                    )
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * This is passed as a function reference to every fetch and shows a short toast when a page
     * fails to load.
     */
    fun failedFetch() {
        Toast.makeText(this, "Failed fetch", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Intent extra key for the selected video passed to SingleVideoMapActivity.
         */
        const val SELECTED_VIDEO_KEY = "SELECTED_VIDEO_KEY"
    }
}
