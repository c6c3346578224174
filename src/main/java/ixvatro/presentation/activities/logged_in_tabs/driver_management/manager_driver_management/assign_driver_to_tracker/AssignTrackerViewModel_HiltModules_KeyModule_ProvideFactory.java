/*
 * Supplies the KeyModule key string to Dagger through one shared factory instance, which a lazily
 * initialised holder class creates on first use.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssignTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssignTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(AssignTrackerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssignTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
