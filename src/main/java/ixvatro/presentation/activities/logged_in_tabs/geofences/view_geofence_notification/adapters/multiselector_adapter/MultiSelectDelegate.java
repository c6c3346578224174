/*
 * Notified after each user checkbox tap, with whether all options are now selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter;

public interface MultiSelectDelegate {
    void userChangedSelection(boolean isAllSelected);
}
