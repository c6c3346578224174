/*
 * Exposes KeyModule.provide() as a Factory<String>. The class has no fields, so one shared
 * instance serves every caller.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide(), so every call returns the same key string.
    return provide();
  }

  public static TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held by InstanceHolder rather than creating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, and otherwise returns the string
    // unchanged.
    return Preconditions.checkNotNullFromProvides(TripUsageHoursReportViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access to INSTANCE, which creates the instance
  // lazily.
  private static final class InstanceHolder {
    private static final TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripUsageHoursReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
