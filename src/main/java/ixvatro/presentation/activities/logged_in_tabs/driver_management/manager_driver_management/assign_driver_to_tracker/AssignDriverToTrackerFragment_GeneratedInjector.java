/*
 * Declares the hook a Dagger component implements to fill this fragment's injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker;

public interface AssignDriverToTrackerFragment_GeneratedInjector {
  void injectAssignDriverToTrackerFragment(AssignDriverToTrackerFragment assignDriverToTrackerFragment);
}
