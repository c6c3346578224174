/*
 * Receives the name of the group chosen or added in the picker.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment;

public interface GroupSelectedListener {
    void groupSelected(String group);
}
