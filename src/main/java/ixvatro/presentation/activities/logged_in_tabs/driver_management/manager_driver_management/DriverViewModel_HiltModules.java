/*
 * Registers DriverViewModel with the view model multibindings under its fully qualified class
 * name. BindsModule puts the instance into a string-keyed ViewModel map, and KeyModule adds the
 * same string to a set of keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverViewModel_HiltModules {
  private DriverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverViewModel")
    public abstract ViewModel binds(DriverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, because the set entry and the map key name the
      // same view model.
      return "ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverViewModel";
    }
  }
}
