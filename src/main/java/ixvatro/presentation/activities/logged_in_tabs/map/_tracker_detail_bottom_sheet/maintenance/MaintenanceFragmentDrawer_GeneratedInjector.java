/*
 * Declares one method that receives a MaintenanceFragmentDrawer so an implementation can inject
 * its dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance;

public interface MaintenanceFragmentDrawer_GeneratedInjector {
  void injectMaintenanceFragmentDrawer(MaintenanceFragmentDrawer maintenanceFragmentDrawer);
}
