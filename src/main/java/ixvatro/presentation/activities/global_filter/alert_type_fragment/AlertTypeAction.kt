/*
 * Actions for the alert type screen; only NavigateBack exists.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment

sealed class AlertTypeAction {
    object NavigateBack : AlertTypeAction()
}
