/*
 * Navigation events for the time reminder screen, carrying a success flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based

sealed class TimeReminderAction {
    data class NavigateBackWithResult(val isSuccess: Boolean) : TimeReminderAction()
}
