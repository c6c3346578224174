/*
 * Registers NewThreadViewModel for Hilt's view-model lookup. BindsModule binds the model into a
 * map of ViewModel under its fully qualified class name, and KeyModule contributes the same name
 * to a set of strings. Both literals must match exactly, or the key set and the map disagree.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewThreadViewModel_HiltModules {
    private NewThreadViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadViewModel")
        public abstract ViewModel binds(
                NewThreadViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.NewThreadViewModel";
        }
    }
}
