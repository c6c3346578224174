/*
 * Registers TabViewModel with Hilt in two parts. BindsModule puts TabViewModel into the ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 * Both strings must stay identical for the lookup to match.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TabViewModel_HiltModules {
  private TabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel")
    public abstract ViewModel binds(TabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel";
    }
  }
}
