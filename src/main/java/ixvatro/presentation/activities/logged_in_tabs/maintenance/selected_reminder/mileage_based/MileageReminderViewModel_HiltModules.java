/*
 * Registers MileageReminderViewModel with Hilt. BindsModule adds it to a map of ViewModel keyed by
 * its full class name. KeyModule adds the same name to a set of strings. The two entries are
 * linked only through this string, so both literals must stay identical.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MileageReminderViewModel_HiltModules {
    private MileageReminderViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderViewModel")
        public abstract ViewModel binds(MileageReminderViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based.MileageReminderViewModel";
        }
    }
}
