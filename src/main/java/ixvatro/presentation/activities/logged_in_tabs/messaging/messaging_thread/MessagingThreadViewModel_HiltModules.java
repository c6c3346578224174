/*
 * Registers MessagingThreadViewModel for Hilt's view-model lookup. BindsModule binds the model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. The two literals must stay identical, or the key set and the map
 * disagree.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessagingThreadViewModel_HiltModules {
    private MessagingThreadViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadViewModel")
        public abstract ViewModel binds(
                MessagingThreadViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread.MessagingThreadViewModel";
        }
    }
}
