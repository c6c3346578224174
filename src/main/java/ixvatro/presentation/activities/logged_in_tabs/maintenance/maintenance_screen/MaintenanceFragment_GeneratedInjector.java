/*
 * Lets a component fill a MaintenanceFragment's injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen;

public interface MaintenanceFragment_GeneratedInjector {
  void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment);
}
