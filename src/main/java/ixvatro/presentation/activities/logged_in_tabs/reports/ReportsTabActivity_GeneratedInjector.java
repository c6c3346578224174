/*
 * Lets dependency injection fill the fields of a ReportsTabActivity instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports;

public interface ReportsTabActivity_GeneratedInjector {
  void injectReportsTabActivity(ReportsTabActivity reportsTabActivity);
}
