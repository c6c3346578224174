/*
 * Holds the screen's actions, which here are only navigating back.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter

sealed class ServiceTypeAction {
    object NavigateBack : ServiceTypeAction()
}
