/*
 * Registers PresetListViewModel through Dagger multibindings. BindsModule puts the view model into
 * a string-keyed map of ViewModel values, and KeyModule adds its fully qualified class name to a
 * set of strings. Both rely on one identical key literal, so a rename or package move has to
 * update the two strings together.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PresetListViewModel_HiltModules {
  /**
   * Private constructor: the outer class exists only to hold the two nested modules.
   */
  private PresetListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListViewModel")
    public abstract ViewModel binds(PresetListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must remain identical to the StringKey on BindsModule.binds.
      return "ixvatro.presentation.activities.global_filter.preset_selection_fragment.PresetListViewModel";
    }
  }
}
