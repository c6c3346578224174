/*
 * Declares the component method that injects dependencies into an EngineHoursReminderFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based;

public interface EngineHoursReminderFragment_GeneratedInjector {
    void injectEngineHoursReminderFragment(
            EngineHoursReminderFragment engineHoursReminderFragment);
}
