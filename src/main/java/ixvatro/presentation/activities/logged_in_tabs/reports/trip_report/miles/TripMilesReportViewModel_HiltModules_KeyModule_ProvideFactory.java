/*
 * Supplies the miles view model's key string from KeyModule.provide as a Dagger Factory and
 * rejects a null return through checkNotNullFromProvides. The factory holds no state, so create
 * always returns the one shared instance kept lazily in InstanceHolder.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripMilesReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripMilesReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
