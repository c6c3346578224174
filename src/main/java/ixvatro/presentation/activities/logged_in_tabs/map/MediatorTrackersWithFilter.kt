/*
 * Filters a list of trackers by a preset's selected groups, types and statuses. The three checks
 * run one after another on the list. The filter and the list are set only in the constructor and
 * are only read afterwards.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.domain.model.filters_preset.FiltersPresetDomain

class MediatorTrackersWithFilter {
    var filter: FiltersPresetDomain? = null
        private set
    private var trackerItems: List<Tracker> = emptyList()
    val trackers: List<Tracker>
        get() = trackerItems

    constructor()

    constructor(filter: FiltersPresetDomain, trackers: List<Tracker>) {
        this.filter = filter
        trackerItems = trackers
    }

    /**
     * This needs a filter from the two-argument constructor. Each stage keeps a tracker only if it
     * passes, so a tracker must match all three criteria to remain.
     */
    fun filterTrackers(): List<Tracker> {
        val selectedTrackerTypes = filter!!.selectedTrackerType.map { it.type }
        val selectedTrackerStatuses = filter!!.selectedTrackerStatus.map { it.status }
        val selectedTrackerGroups = filter!!.selectedGroups
        return trackers.run { filter { tr -> filterByGroups(selectedTrackerGroups, tr) } }
            .run { filter { tr -> filterByTypes(selectedTrackerTypes, tr) } }
            .run { filter { tr -> filterByStatus(selectedTrackerStatuses, tr) } }
    }

    private fun filterByStatus(
        selectedTrackerStatuses: List<String>,
        tracker: Tracker
    ): Boolean {
        // An empty selection puts no limit on that criterion. For example, with no statuses, types
        // ["a"] and no groups, only trackers of type "a" remain.
        return if (selectedTrackerStatuses.isEmpty()) true
        else selectedTrackerStatuses.contains(tracker.status)
    }

    private fun filterByTypes(
        selectedTrackerTypes: List<String>,
        tracker: Tracker
    ): Boolean {
        return if (selectedTrackerTypes.isEmpty()) true
        else selectedTrackerTypes.contains(tracker.type)
    }

    private fun filterByGroups(
        selectedTrackerGroups: List<Long>,
        tracker: Tracker
    ): Boolean {
        return if (selectedTrackerGroups.isEmpty()) true
        else selectedTrackerGroups.contains(tracker.groupId)
    }
}
