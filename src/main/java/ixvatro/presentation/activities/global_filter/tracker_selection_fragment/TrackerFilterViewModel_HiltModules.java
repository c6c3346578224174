/*
 * Registers TrackerFilterViewModel with Hilt through two nested modules. BindsModule puts the
 * ViewModel into a string-keyed map of ViewModels, and KeyModule adds the same string to a set of
 * keys.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerFilterViewModel_HiltModules {
  private TrackerFilterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to KeyModule's string and to the class's fully qualified name;
     * moving or renaming the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterViewModel")
    public abstract ViewModel binds(TrackerFilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterViewModel";
    }
  }
}
