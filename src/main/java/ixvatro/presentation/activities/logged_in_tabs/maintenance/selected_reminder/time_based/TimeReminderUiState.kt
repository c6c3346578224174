/*
 * Holds the time-based reminder being completed, which is null until set, along with its
 * completion date and next service date.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based

import java.util.Date

import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class TimeReminderUiState(
    val reminder: ActiveReminderDomain?,
    val dateComplete: Date,
    val nextServiceDate: Date,
)
