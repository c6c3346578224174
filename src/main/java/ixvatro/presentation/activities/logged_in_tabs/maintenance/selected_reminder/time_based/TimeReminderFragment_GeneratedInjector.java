/*
 * Declares the method Hilt calls to inject dependencies into a TimeReminderFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based;

public interface TimeReminderFragment_GeneratedInjector {
  void injectTimeReminderFragment(TimeReminderFragment timeReminderFragment);
}
