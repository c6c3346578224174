/*
 * Registers GeofenceTabViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the
 * same string to a set of keys. Both strings must stay identical for the lookup to match.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeofenceTabViewModel_HiltModules {
  private GeofenceTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabViewModel")
    public abstract ViewModel binds(GeofenceTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabViewModel";
    }
  }
}
