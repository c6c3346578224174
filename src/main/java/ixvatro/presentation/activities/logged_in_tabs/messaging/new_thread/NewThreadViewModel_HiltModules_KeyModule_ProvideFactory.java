/*
 * Dagger factory for NewThreadViewModel's key string, reused through one lazily created instance.
 * get() and provide() both return KeyModule.provide(), which
 * Preconditions.checkNotNullFromProvides rejects with an exception if it is null.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static NewThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(NewThreadViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * Initialization-on-demand holder: the instance is made once, when create() first loads this
     * class.
     */
    private static final class InstanceHolder {
        private static final NewThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewThreadViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
