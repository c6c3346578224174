/*
 * Defines the one-shot events the engine-hours reminder view model sends to its screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based

sealed class EngineHoursReminderAction {
    data class NavigateBackWithResult(val isSuccess: Boolean) : EngineHoursReminderAction()
}
