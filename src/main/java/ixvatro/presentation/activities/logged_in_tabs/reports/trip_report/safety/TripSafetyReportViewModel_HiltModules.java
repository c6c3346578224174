/*
 * Registers TripSafetyReportViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripSafetyReportViewModel_HiltModules {
  private TripSafetyReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportViewModel")
    public abstract ViewModel binds(TripSafetyReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, so that the set entry and the map entry name the
      // same view model.
      return "ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportViewModel";
    }
  }
}
