/*
 * Shows the trackers from an activity-scoped TrackerViewModel in a vertical list with dividers,
 * and closes itself with dismiss() when the toolbar navigation icon or a list entry is used.
 * onAttach must run first: it takes the host activity as the map listener and throws if the host
 * lacks that interface. onCreateView then hands that listener and the fragment itself to
 * TrackerListViewAdapter. onActivityCreated looks up the view models shared with the activity,
 * pushes each filtered tracker list into the adapter, and opens GlobalFilterNavigationActivity
 * from the toolbar menu.
 */
package ixvatro.presentation.activities.logged_in_tabs.trackers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.GlobalFilterViewModel
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.trackers.TrackerListViewAdapter.OnFragmentTrackerSelectedListener
import ixvatro.presentation.activities.logged_in_tabs.trackers.TrackerListViewAdapter.OnMapTrackerSelectedListener
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity

@AndroidEntryPoint
class TrackersTabFragment : Hilt_TrackersTabFragment(), OnFragmentTrackerSelectedListener {
    /**
     * Holds the host activity, set in onAttach and cleared in onDetach; the adapter receives
     * whatever value this has at the moment onCreateView runs.
     */
    private var mapTrackerSelectedListener: OnMapTrackerSelectedListener? = null
    /**
     * Set to this fragment once onCreateView runs, so the adapter can report list picks back here,
     * which dismisses the fragment.
     */
    private var fragmentTrackerSelectedListener: OnFragmentTrackerSelectedListener? = null

    private var trackerViewModel: TrackerViewModel? = null
    private var globalFilterViewModel: GlobalFilterViewModel? = null
    private var tabViewModel: TabViewModel? = null

    private var trackerAdapter: TrackerListViewAdapter? = null
    private var trackerListView: RecyclerView? = null
    private var trackerToolbar: Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTrackerSelectedListener = this

        val view = inflater.inflate(R.layout.a_new_fragment_trackers_tab, container, false)

        trackerListView = view.findViewById(R.id.trackerListView)
        // The divider uses the R.drawable.divider drawable when it resolves; if getDrawable
        // returns null the decoration keeps its default divider.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        trackerListView!!.addItemDecoration(dividerItemDecoration)

        trackerToolbar = view.findViewById(R.id.tracker_toolbar)

        trackerListView!!.layoutManager = LinearLayoutManager(context)

        // Built after onAttach, so for an attached host the map listener is already non-null here.
        trackerAdapter = TrackerListViewAdapter(mapTrackerSelectedListener, fragmentTrackerSelectedListener)
        trackerListView!!.adapter = trackerAdapter

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // View models come from the activity's store, so other fragments of the same activity
        // share these instances; with no activity the rest of the setup is skipped.
        activity?.let {
            trackerViewModel = ViewModelProviders.of(it).get(TrackerViewModel::class.java)
            globalFilterViewModel = ViewModelProviders.of(it).get(GlobalFilterViewModel::class.java)
            tabViewModel = ViewModelProviders.of(it).get(TabViewModel::class.java)
        } ?: return

        trackerToolbar!!.setNavigationOnClickListener { dismiss() }

        // Bound to the view lifecycle, so updates stop when the view is destroyed; a null value or
        // a null tracker list leaves the adapter's current list in place.
        trackerViewModel!!.filteredTrackersMediator.observe(viewLifecycleOwner) { filter ->
            filter?.trackers?.let { trackerAdapter!!.setTrackers(it) }
        }

        trackerToolbar!!.setOnMenuItemClickListener { item ->
            val id = item.itemId

            if (id == R.id.action_global_filter) {
                val globalFilterActivityIntent = Intent(requireContext(), GlobalFilterNavigationActivity::class.java)
                startActivity(globalFilterActivityIntent)
            }

            // Returning false leaves every menu event unconsumed, including the global filter
            // item.
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement OnMapTrackerSelectedListener fails at attach time rather
        // than later, when a tracker is tapped.
        mapTrackerSelectedListener = if (context is OnMapTrackerSelectedListener) {
            context
        } else {
            throw RuntimeException(
                "$context must implement OnTrackerItemSelectedListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        mapTrackerSelectedListener = null
    }

    // When a tracker is selected from the tracker fragment.
    override fun onFragmentTrackerSelectedListener() {
        dismiss()
    }
}
