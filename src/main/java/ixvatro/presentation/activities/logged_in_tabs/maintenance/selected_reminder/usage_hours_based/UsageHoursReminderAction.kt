/*
 * Actions the usage-hours reminder view model emits, here only navigating back with a success
 * flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based

sealed class UsageHoursReminderAction {
    data class NavigateBackWithResult(val isSuccess: Boolean) : UsageHoursReminderAction()
}
