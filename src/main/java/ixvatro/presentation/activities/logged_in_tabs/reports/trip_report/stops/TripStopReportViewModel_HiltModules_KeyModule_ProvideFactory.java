/*
 * Exposes KeyModule's class-name key to Dagger as a Factory<String>. Both get and provide delegate
 * to KeyModule.provide, and create hands out a single shared instance from a lazily loaded holder
 * class.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripStopReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripStopReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws NullPointerException if the key returned is null.
    return Preconditions.checkNotNullFromProvides(TripStopReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripStopReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripStopReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
