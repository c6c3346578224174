/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance from
 * a holder class. Both get and the static provide return the class name after
 * Preconditions.checkNotNullFromProvides, which throws if the provides method returned null.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class EngineHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static EngineHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(EngineHoursReminderViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The nested holder delays creating the single instance until create first runs. JVM class
     * initialization makes that creation thread safe.
     */
    private static final class InstanceHolder {
        private static final EngineHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EngineHoursReminderViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
