/*
 * Single method that injects dependencies into a given AlertsTabActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

public interface AlertsTabActivity_GeneratedInjector {
  void injectAlertsTabActivity(AlertsTabActivity alertsTabActivity);
}
