/*
 * One-shot events the mileage reminder screen reacts to, such as returning with a success flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based

sealed class MileageReminderAction {
    data class NavigateBackWithResult(val isSuccess: Boolean) : MileageReminderAction()
}
