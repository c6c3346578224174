/*
 * Callback that TrackerAdapter invokes with the tracker of a tapped row.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management;

import ixvatro.data.webservice._old_services.models.DriverPosition;

public interface TrackerSelectionListener {
    void onTrackerSelected(DriverPosition tracker);
}
