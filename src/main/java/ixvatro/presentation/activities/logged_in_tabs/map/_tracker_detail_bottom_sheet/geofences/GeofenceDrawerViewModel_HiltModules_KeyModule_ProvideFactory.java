/*
 * Exposes the string from GeofenceDrawerViewModel_HiltModules.KeyModule.provide as a Dagger
 * factory, failing with a NullPointerException if that method returns null.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeofenceDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeofenceDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeofenceDrawerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the JVM initializes this class on first access, so the single shared factory is
   * built the first time create is called.
   */
  private static final class InstanceHolder {
    private static final GeofenceDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofenceDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
