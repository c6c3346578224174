/*
 * Supplies the idling view model's key string from KeyModule.provide as a Dagger Factory and
 * rejects a null return through checkNotNullFromProvides. The factory holds no state, so create
 * always returns the one shared instance kept lazily in InstanceHolder.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripIdlingReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripIdlingReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripIdlingReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripIdlingReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripIdlingReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
