/*
 * Registers MaintenanceViewModel with the dependency graph under its fully qualified class name.
 * BindsModule puts the instance into a map of ViewModel bindings keyed by that name, and KeyModule
 * adds the same name to a string set.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel")
    public abstract ViewModel binds(MaintenanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this string equal to the map key above, since both name the same view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel";
    }
  }
}
