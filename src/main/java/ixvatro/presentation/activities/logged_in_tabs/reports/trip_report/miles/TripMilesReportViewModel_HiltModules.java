/*
 * Registers TripMilesReportViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to a string set, and BindsModule maps that same name to the view model
 * instance. Both strings must stay identical to the class name, or the two registrations no longer
 * match.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripMilesReportViewModel_HiltModules {
  private TripMilesReportViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportViewModel")
    public abstract ViewModel binds(TripMilesReportViewModel vm);
  }
}
