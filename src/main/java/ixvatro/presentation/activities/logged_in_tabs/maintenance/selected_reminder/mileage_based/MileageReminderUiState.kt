/*
 * Holds the reminder being completed, which is null until it is set, and the chosen completion
 * date.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based

import java.util.Date

import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class MileageReminderUiState(
    val reminder: ActiveReminderDomain?,
    val dateComplete: Date
)
