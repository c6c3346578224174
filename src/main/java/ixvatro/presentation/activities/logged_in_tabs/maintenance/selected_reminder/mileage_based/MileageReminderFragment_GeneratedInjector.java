/*
 * Declares the component method that injects dependencies into a MileageReminderFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based;

public interface MileageReminderFragment_GeneratedInjector {
    void injectMileageReminderFragment(MileageReminderFragment mileageReminderFragment);
}
