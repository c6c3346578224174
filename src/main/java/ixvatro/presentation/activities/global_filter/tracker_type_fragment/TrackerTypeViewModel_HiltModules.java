/*
 * Registers TrackerTypeViewModel with Hilt. BindsModule binds it into a map of ViewModels under a
 * string key, and KeyModule adds that same string to a set of keys.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackerTypeViewModel_HiltModules {
  private TrackerTypeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeViewModel")
    public abstract ViewModel binds(TrackerTypeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the BindsModule map key, which is the class's fully qualified name, so
     * both entries refer to the same ViewModel.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeViewModel";
    }
  }
}
