package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen

import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.FiltersState

/***************************************************************************************************
 *
 * Description:
 *
 * Represents the UI state for the Maintenance tab. Encapsulates a list of [ActiveReminderDomain] as
 * well as information related to UI state (whether the UI is being refreshed)
 *
 **************************************************************************************************/
data class MaintenanceUiState (
    val reminders: List<ActiveReminderDomain>,
    val isRefreshing: Boolean,
    val filtersState: FiltersState?
)
