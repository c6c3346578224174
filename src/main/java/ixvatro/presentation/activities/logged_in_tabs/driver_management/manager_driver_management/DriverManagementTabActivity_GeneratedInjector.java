/*
 * Lets the activity's component fill the injected fields of a DriverManagementTabActivity
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management;

public interface DriverManagementTabActivity_GeneratedInjector {
  void injectDriverManagementTabActivity(DriverManagementTabActivity driverManagementTabActivity);
}
