/*
 * Form state for completing a usage-hours reminder: the chosen reminder, which is null until set,
 * and the completion date.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based

import java.util.Date

import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class UsageHoursReminderUiState(
    val reminder: ActiveReminderDomain?,
    val dateComplete: Date
)
