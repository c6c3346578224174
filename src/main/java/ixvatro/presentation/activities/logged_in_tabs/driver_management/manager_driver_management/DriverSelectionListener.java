/*
 * Receives the Drivers entry of a row the user taps in DriverAdapter.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management;

import ixvatro.data.webservice._old_services.models.DriverManagement.Drivers;

public interface DriverSelectionListener {
    void onDriverSelected(Drivers driver);
}
