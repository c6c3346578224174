/*
 * Names the display modes of the alerts tab, from loading through to a single alert.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.alert_uncategorized;

public class AlertsTabState {
    public enum Mode {ALL_ALERTS_RESULTS, ALL_ALERTS_NO_RESULTS, ALL_ALERTS_LOADING, SINGLE_ALERT}
}
