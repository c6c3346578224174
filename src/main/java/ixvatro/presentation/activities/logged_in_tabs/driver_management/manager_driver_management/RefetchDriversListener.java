/*
 * Callback with no arguments that signals the drivers should be fetched again.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management;

public interface RefetchDriversListener {

    void onRefetchDrivers();
}
