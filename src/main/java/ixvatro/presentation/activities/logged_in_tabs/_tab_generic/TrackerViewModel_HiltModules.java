/*
 * Registers TrackerViewModel with Hilt. BindsModule places it into the ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a string set. Renaming or
 * moving the class requires both strings to change together.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerViewModel_HiltModules {
  private TrackerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel")
    public abstract ViewModel binds(TrackerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel";
    }
  }
}
