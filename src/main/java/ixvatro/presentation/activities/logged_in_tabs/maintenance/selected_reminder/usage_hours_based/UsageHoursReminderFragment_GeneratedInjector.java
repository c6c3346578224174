/*
 * Declares the method Hilt calls to inject dependencies into a UsageHoursReminderFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based;

public interface UsageHoursReminderFragment_GeneratedInjector {
  void injectUsageHoursReminderFragment(UsageHoursReminderFragment usageHoursReminderFragment);
}
