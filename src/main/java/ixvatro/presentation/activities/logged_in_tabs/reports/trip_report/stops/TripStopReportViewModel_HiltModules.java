/*
 * Registers TripStopReportViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map under its fully qualified class name, and KeyModule contributes that same
 * name to a set of keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripStopReportViewModel_HiltModules {
  private TripStopReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportViewModel")
    public abstract ViewModel binds(TripStopReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey above character for character, so that the key set and the map
      // agree.
      return "ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportViewModel";
    }
  }
}
