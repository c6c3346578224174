/*
 * Receives whether every option is selected after each user checkbox tap on the String-keyed
 * selector.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id;

public interface MultiSelectDelegateStringId {
    void userChangedSelection(boolean isAllSelected);
}
