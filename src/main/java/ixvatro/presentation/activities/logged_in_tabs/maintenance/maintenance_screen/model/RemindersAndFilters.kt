/*
 * Pairs the active reminders with a filter state, which may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model

import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class RemindersAndFilters(
    val activeReminders: List<ActiveReminderDomain>,
    val filtersState: FiltersState?
)
