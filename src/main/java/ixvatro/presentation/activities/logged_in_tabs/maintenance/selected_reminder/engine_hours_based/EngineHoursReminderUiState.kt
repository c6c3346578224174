/*
 * Holds the reminder being completed and the completion date that the screen shows and edits.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based

import java.util.Date

import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class EngineHoursReminderUiState(
    val reminder: ActiveReminderDomain?,
    val dateComplete: Date
)
