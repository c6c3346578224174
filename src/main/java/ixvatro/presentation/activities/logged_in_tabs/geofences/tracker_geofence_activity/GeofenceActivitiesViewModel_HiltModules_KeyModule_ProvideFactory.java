/*
 * Supplies the view model's key string to Dagger as a Factory<String>. get() and the static
 * provide() both delegate to KeyModule.provide() and reject a null result through
 * checkNotNullFromProvides. The factory holds no state, so create() returns one shared instance
 * kept in InstanceHolder.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeofenceActivitiesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofenceActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
