/*
 * Declares the hook a Dagger component implements to fill SelfDriverManagementTabActivity's
 * injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management;

public interface SelfDriverManagementTabActivity_GeneratedInjector {
  void injectSelfDriverManagementTabActivity(
      SelfDriverManagementTabActivity selfDriverManagementTabActivity);
}
