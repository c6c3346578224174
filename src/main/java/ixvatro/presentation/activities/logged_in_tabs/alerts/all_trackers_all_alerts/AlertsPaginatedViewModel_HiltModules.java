/*
 * Registers AlertsPaginatedViewModel with Dagger under its fully qualified class name, used as a
 * string key. BindsModule puts the view model into a map of ViewModel keyed by that name, and
 * KeyModule adds the same name to a set of strings, so each entry in the set names an entry in the
 * map.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertsPaginatedViewModel_HiltModules {
  private AlertsPaginatedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel")
    public abstract ViewModel binds(AlertsPaginatedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsPaginatedViewModel";
    }
  }
}
