/*
 * Registers InitialViewModel with the dependency graph in two parts. BindsModule puts the view
 * model into a map of ViewModel, keyed by its fully qualified class name. KeyModule adds that same
 * string to a set of keys.
 */
package ixvatro.presentation.activities.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitialViewModel_HiltModules {
  private InitialViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("unchecked")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.splash.InitialViewModel")
    public abstract ViewModel binds(InitialViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ixvatro.presentation.activities.splash.InitialViewModel";
    }
  }
}
