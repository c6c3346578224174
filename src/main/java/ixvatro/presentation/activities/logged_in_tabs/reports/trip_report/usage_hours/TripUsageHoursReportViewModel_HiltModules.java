/*
 * Registers the view model with Hilt under its fully qualified class name. BindsModule adds the
 * instance to a string-keyed ViewModel map, and KeyModule adds the same name to a string set. Both
 * literals must stay identical if the class is renamed or moved.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripUsageHoursReportViewModel_HiltModules {
  private TripUsageHoursReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the name string to the injected TripUsageHoursReportViewModel instance.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportViewModel")
    public abstract ViewModel binds(TripUsageHoursReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportViewModel";
    }
  }
}
