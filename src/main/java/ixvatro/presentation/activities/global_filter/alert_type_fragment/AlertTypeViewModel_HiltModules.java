/*
 * Registers AlertTypeViewModel twice under its fully qualified class name. It is added once as an
 * entry in a ViewModel map and once as a string in a set of keys.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertTypeViewModel_HiltModules {
  private AlertTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here and the value returned by KeyModule.provide must be identical. Otherwise
     * the set entry and the map entry no longer refer to the same binding.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeViewModel")
    public abstract ViewModel binds(AlertTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This contributes the AlertTypeViewModel class name to a shared string set, alongside other
     * ViewModels' keys such as GlobalFilterViewModel's.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.global_filter.alert_type_fragment.AlertTypeViewModel";
    }
  }
}
