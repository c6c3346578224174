package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen

import ixvatro.domain.model.maintenance.ActiveReminderDomain

/***************************************************************************************************
 *
 * Description: Defines user actions or events triggered from the Maintenance screen.
 *
 * These actions are used to express navigation or one-time events that should not be part of the UI state.
 *
 **************************************************************************************************/
sealed class MaintenanceAction {

    /**
     * Represents navigation to the Engine Maintenance screen with the provided [ActiveReminderDomain].
     *
     * @property reminder The active engine maintenance reminder associated with the selected device.
     */
    data class NavigateToEngineReminder(val reminder: ActiveReminderDomain) : MaintenanceAction()


    /**
     * Represents navigation to the Time-Based Maintenance screen with the provided [ActiveReminderDomain].
     *
     * @property reminder The active time-based reminder associated with the selected device.
     */
    data class NavigateToTimeReminder(val reminder: ActiveReminderDomain) : MaintenanceAction()


    /**
     * Represents navigation to the Mileage-Based Maintenance screen with the provided [ActiveReminderDomain].
     *
     * @property reminder The active mileage reminder associated with the selected device.
     */
    data class NavigateToMileageReminder(val reminder: ActiveReminderDomain) : MaintenanceAction()


    /**
     * Represents navigation to the Usage-Hours Maintenance screen with the provided [ActiveReminderDomain].
     *
     * @property reminder The active usage-hours reminder associated with the selected device.
     */
    data class NavigateToUsageHoursReminder(val reminder: ActiveReminderDomain) : MaintenanceAction()


    /**
     * Represents an error when user tries to open unknown reminder
     */
    object ShowIncorrectReminderTypeError : MaintenanceAction()
}
