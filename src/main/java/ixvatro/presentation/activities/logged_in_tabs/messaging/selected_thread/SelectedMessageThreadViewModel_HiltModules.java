/*
 * Declares the Dagger modules that register SelectedMessageThreadViewModel. BindsModule adds it to
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectedMessageThreadViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules and is never instantiated.
   */
  private SelectedMessageThreadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadViewModel")
    public abstract ViewModel binds(SelectedMessageThreadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
    return "ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.SelectedMessageThreadViewModel";
    }
  }
}
