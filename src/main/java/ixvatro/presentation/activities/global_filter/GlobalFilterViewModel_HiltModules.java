/*
 * Two modules register GlobalFilterViewModel. BindsModule puts the instance into a ViewModel map
 * under its fully qualified class name. KeyModule adds that same name to a set of strings.
 */
package ixvatro.presentation.activities.global_filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlobalFilterViewModel_HiltModules {
  private GlobalFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the literal class name string. If the class is renamed or moved, this string
     * and the one in KeyModule.provide must change together.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.global_filter.GlobalFilterViewModel")
    public abstract ViewModel binds(GlobalFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This returns the exact string used as the map key above. The set entry is what ties the name
     * to that map binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.global_filter.GlobalFilterViewModel";
    }
  }
}
