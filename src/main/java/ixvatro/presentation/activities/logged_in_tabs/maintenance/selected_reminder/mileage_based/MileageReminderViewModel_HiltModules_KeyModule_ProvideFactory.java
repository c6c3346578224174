/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create hands out one shared instance.
 * get and the static provide both return the class name after
 * Preconditions.checkNotNullFromProvides, which throws on a null result.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MileageReminderViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder delays creating the single instance until create first runs. JVM class
     * initialization makes that creation thread safe.
     */
    private static final class InstanceHolder {
        private static final MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileageReminderViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
