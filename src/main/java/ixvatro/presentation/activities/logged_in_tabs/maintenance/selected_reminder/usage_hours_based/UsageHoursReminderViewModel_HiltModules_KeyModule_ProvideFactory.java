/*
 * Exposes the KeyModule string as a Dagger factory: get and the static provide each return it
 * after a non-null check, and create returns a single shared instance held in a nested holder
 * class that the JVM initialises only when create is first called.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsageHoursReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
