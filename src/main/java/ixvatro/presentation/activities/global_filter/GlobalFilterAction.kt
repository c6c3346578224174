/*
 * Events a screen can send when a filter row is tapped, each asking to open the chooser for one
 * kind of filter.
 */
package ixvatro.presentation.activities.global_filter

import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain

/**
 * Every case holds the tapped Filter, so the target screen knows which entry it is editing.
 */
sealed class GlobalFilterAction {
    data class NavigateToPresets(val item: GlobalFilterPresetDomain.Filter) : GlobalFilterAction()
    data class NavigateToGroups(val item: GlobalFilterPresetDomain.Filter) : GlobalFilterAction()
    data class NavigateToTrackerTypes(val item: GlobalFilterPresetDomain.Filter) : GlobalFilterAction()
    data class NavigateToTrackerStatus(val item: GlobalFilterPresetDomain.Filter) : GlobalFilterAction()
    data class NavigateToDateFilter(val item: GlobalFilterPresetDomain.Filter) : GlobalFilterAction()
    data class NavigateToTrackers(val item: GlobalFilterPresetDomain.Filter) : GlobalFilterAction()
    data class NavigateToAlertTypes(val item: GlobalFilterPresetDomain.Filter) : GlobalFilterAction()
}
