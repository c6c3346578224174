/*
 * Exposes DriverViewModel_HiltModules.KeyModule.provide as a Factory of String and shares one
 * stateless instance across callers.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DriverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating the shared instance until create is first called, and
   * JVM class initialisation runs that step only once.
   */
  private static final class InstanceHolder {
    private static final DriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
