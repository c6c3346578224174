/*
 * Supplies KeyModule's class-name key to Dagger as a Factory<String>. Both get and provide read
 * KeyModule.provide, and create returns one shared instance held by a lazily loaded holder class.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripSafetyReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripSafetyReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws NullPointerException if the provided key is null.
    return Preconditions.checkNotNullFromProvides(TripSafetyReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripSafetyReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripSafetyReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
