/*
 * Supplies the view model key string from KeyModule.provide through one shared factory instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with a null-pointer error if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GeofenceTabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofenceTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
