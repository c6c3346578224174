/*
 * Carries one required navigation argument, an ActiveReminderDomain stored under the key
 * "reminder", into the engine-hours reminder screen. The sender makes an instance through Builder
 * and writes it out with toBundle or toSavedStateHandle. The receiver rebuilds it with fromBundle
 * or fromSavedStateHandle and reads the value with getReminder. Every way of creating an instance
 * rejects a missing or null reminder with IllegalArgumentException. All readers and writers use
 * the same key string, so renaming it in one place breaks the round trip.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.maintenance.ActiveReminderDomain;

public class EngineHoursReminderFragmentArgs implements NavArgs {
    /**
     * Holds the arguments by name; the only key ever written is "reminder". The map is raw, so
     * values of any type fit and getters must cast.
     */
    private final HashMap arguments = new HashMap();

    private EngineHoursReminderFragmentArgs() {
    }

    /**
     * Only Builder.build uses this constructor. It copies the builder's entries, so later
     * Builder.setReminder calls do not change an instance that is already built. The reminder
     * object itself is shared, not copied.
     */
    private EngineHoursReminderFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static EngineHoursReminderFragmentArgs fromBundle(Bundle bundle) {
        EngineHoursReminderFragmentArgs __result = new EngineHoursReminderFragmentArgs();
        // The class loader is set before reading so the bundle can unmarshal the app's own
        // ActiveReminderDomain class. Without it, reading a parcelled custom type can fail because
        // the class cannot be found.
        bundle.setClassLoader(EngineHoursReminderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reminder")) {
            // This checks whether the argument type can travel in a Bundle at all. The test
            // depends only on the class, so it gives the same answer on every call.
            if (!Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) &&
                    !Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
                throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ActiveReminderDomain reminder;
            // If some other type was stored under the key, this cast throws ClassCastException.
            reminder = (ActiveReminderDomain) bundle.get("reminder");
            // A key that is present but holds null is rejected like a missing key. Both cases
            // throw IllegalArgumentException, with different messages.
            if (reminder == null) {
                throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reminder", reminder);
        } else {
            throw new IllegalArgumentException("Required argument \"reminder\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static EngineHoursReminderFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        EngineHoursReminderFragmentArgs __result = new EngineHoursReminderFragmentArgs();
        ActiveReminderDomain reminder;

        // The rules match fromBundle: a missing key or a null value throws
        // IllegalArgumentException.
        if (savedStateHandle.contains("reminder")) {
            reminder = (ActiveReminderDomain) savedStateHandle.get("reminder");
            if (reminder == null) {
                throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reminder", reminder);
        } else {
            throw new IllegalArgumentException("Required argument \"reminder\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "Cast"})
    public ActiveReminderDomain getReminder() {
        // Returns null only if the map lacks the key, and the factory methods and Builder do not
        // let that happen.
        return (ActiveReminderDomain) arguments.get("reminder");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If the key were absent, an empty bundle would be returned rather than an exception.
        if (arguments.containsKey("reminder")) {
            ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
            // Parcelable is tested first, so a type that implements both interfaces is written
            // with putParcelable. A null value also takes this branch.
            if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
                __result.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
            } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
                __result.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
            } else {
                throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("reminder")) {
            ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
            // The order of checks matches toBundle, so both outputs store the reminder under
            // "reminder" through the same interface.
            if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
                __result.set("reminder", (Parcelable) Parcelable.class.cast(reminder));
            } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
                __result.set("reminder", (Serializable) Serializable.class.cast(reminder));
            } else {
                throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        // Two instances are equal when both have the key or both lack it, and their reminders are
        // equal by ActiveReminderDomain.equals or are both null.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EngineHoursReminderFragmentArgs that = (EngineHoursReminderFragmentArgs) object;
        if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
            return false;
        }
        if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes only the reminder, which keeps it consistent with equals. For a null reminder the
        // result is 31 * 1 + 0 = 31; otherwise it is 31 plus the reminder's hash.
        result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text inside the braces comes from ActiveReminderDomain.toString.
        return "EngineHoursReminderFragmentArgs{"
                + "reminder=" + getReminder()
                + "}";
    }

    /**
     * A mutable builder for the sending side. Each build call copies its map, so one builder can
     * make several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ActiveReminderDomain reminder) {
            // The reminder is required, so both this constructor and setReminder reject null. This
            // keeps every built instance holding a non-null value.
            if (reminder == null) {
                throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
            }
            arguments.put("reminder", reminder);
        }

        @SuppressWarnings("unchecked")
        public Builder(EngineHoursReminderFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public EngineHoursReminderFragmentArgs build() {
            EngineHoursReminderFragmentArgs __result = new EngineHoursReminderFragmentArgs(arguments);
            return __result;
        }

        @SuppressWarnings("unchecked")
        public Builder setReminder(ActiveReminderDomain reminder) {
            if (reminder == null) {
                throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reminder", reminder);
            return this;
        }

        @SuppressWarnings({"unchecked", "Cast"})
        public ActiveReminderDomain getReminder() {
            // Returns the builder's current value. It is never null here, because every way of
            // setting it rejects null.
            return (ActiveReminderDomain) arguments.get("reminder");
        }
    }
}
