/*
 * Registers EngineHoursReminderViewModel with Hilt. BindsModule puts the view model into a map of
 * ViewModel keyed by its full class name. KeyModule adds the same name to a set of strings. The
 * map entry and the set entry are linked only through this string, so the two literals must stay
 * identical.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EngineHoursReminderViewModel_HiltModules {
    private EngineHoursReminderViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderViewModel")
        public abstract ViewModel binds(EngineHoursReminderViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based.EngineHoursReminderViewModel";
        }
    }
}
