/*
 * Registers SelectOneDriverViewModel with Hilt in two modules. BindsModule places the ViewModel
 * into a map of ViewModels keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of String keys.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectOneDriverViewModel_HiltModules {
  private SelectOneDriverViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must equal the one KeyModule provides, or the entry and its key will not
     * match.
     */
    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverViewModel")
    public abstract ViewModel binds(SelectOneDriverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver.SelectOneDriverViewModel";
    }
  }
}
