/*
 * Registers TimeReminderViewModel with Hilt through two Dagger modules: KeyModule adds the view
 * model's qualified class name to a set of strings, and BindsModule puts the view model into a
 * ViewModel map under that same name.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimeReminderViewModel_HiltModules {
  private TimeReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule, so the set entry and the map key name the same view
      // model.
      return "ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based.TimeReminderViewModel")
    public abstract ViewModel binds(TimeReminderViewModel vm);
  }
}
