/*
 * Registers AssignMyTrackerViewModel with Hilt's view model lookup. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule adds that name to the set of known
 * keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssignMyTrackerViewModel_HiltModules {
  private AssignMyTrackerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.AssignMyTrackerViewModel")
    public abstract ViewModel binds(AssignMyTrackerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.AssignMyTrackerViewModel";
    }
  }
}
