/*
 * Lets a component fill a MaintenanceTabActivity's injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance;

public interface MaintenanceTabActivity_GeneratedInjector {
  void injectMaintenanceTabActivity(MaintenanceTabActivity maintenanceTabActivity);
}
