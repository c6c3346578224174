/*
 * Registers GeofenceActivitiesViewModel for Hilt's view model lookup. BindsModule puts the
 * instance into a multibound map of ViewModel under the class's fully qualified name. KeyModule
 * adds that same name to a string set. The two string literals must stay identical, or the key set
 * and the map disagree. Private constructors stop the holder and modules from being instantiated.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeofenceActivitiesViewModel_HiltModules {
  private GeofenceActivitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel"
    )
    public abstract ViewModel binds(GeofenceActivitiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.GeofenceActivitiesViewModel";
    }
  }
}
