/*
 * Registers UsageHoursReminderViewModel with Hilt through two Dagger modules: KeyModule
 * contributes the view model's qualified class name to a set of strings, and BindsModule places
 * the view model into a ViewModel map keyed by that same name.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsageHoursReminderViewModel_HiltModules {
  private UsageHoursReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey in BindsModule, so the set entry and the map key refer to one
      // view model.
      return "ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based.UsageHoursReminderViewModel")
    public abstract ViewModel binds(UsageHoursReminderViewModel vm);
  }
}
