/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide, and
 * checkNotNullFromProvides rejects a null result. The create method always returns one shared
 * instance, held in a nested class that is initialised on first access.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlertsPaginatedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertsPaginatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
