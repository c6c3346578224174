/*
 * One call through which a component fills a SingleTrackerAllAlertsActivity's injected members.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts;

public interface SingleTrackerAllAlertsActivity_GeneratedInjector {
  void injectSingleTrackerAllAlertsActivity(SingleTrackerAllAlertsActivity singleTrackerAllAlertsActivity);
}
