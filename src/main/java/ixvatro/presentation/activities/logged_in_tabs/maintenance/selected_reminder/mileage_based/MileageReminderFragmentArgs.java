/*
 * Carries one required navigation argument, an ActiveReminderDomain under the key "reminder", into
 * the mileage reminder screen. The sender makes an instance with Builder and writes it out with
 * toBundle or toSavedStateHandle. The receiver rebuilds it with fromBundle or fromSavedStateHandle
 * and reads it with getReminder. Every way of creating an instance throws IllegalArgumentException
 * on a missing or null reminder. Readers and writers all share the key string, so changing it in
 * one place breaks the round trip.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.maintenance.ActiveReminderDomain;

public class MileageReminderFragmentArgs implements NavArgs {
    /**
     * Holds the arguments by name, and "reminder" is the only key ever written. The map is raw, so
     * getters must cast what they read.
     */
    private final HashMap arguments = new HashMap();

    private MileageReminderFragmentArgs() {
    }

    /**
     * Called only from Builder.build. It copies the builder's entries, so later builder changes
     * leave this instance alone. The reminder object itself is shared.
     */
    private MileageReminderFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static MileageReminderFragmentArgs fromBundle(Bundle bundle) {
        MileageReminderFragmentArgs __result = new MileageReminderFragmentArgs();
        // The app's class loader is set first so the bundle can unmarshal ActiveReminderDomain.
        // Without it, reading a parcelled custom type can fail because the class cannot be found.
        bundle.setClassLoader(MileageReminderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reminder")) {
            // A run-time check that the argument type can be stored in a Bundle. It depends only
            // on the class, so every call gives the same result.
            if (!Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) &&
                    !Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
                throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ActiveReminderDomain reminder;
            // A value of another type under this key makes the cast throw ClassCastException.
            reminder = (ActiveReminderDomain) bundle.get("reminder");
            // A present key with a null value is rejected the same way as a missing key, only with
            // a different message.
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
    public static MileageReminderFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        MileageReminderFragmentArgs __result = new MileageReminderFragmentArgs();
        ActiveReminderDomain reminder;

        // Follows fromBundle's rules: a missing key or a null value throws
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
        // Null only if the key is absent, which neither the factory methods nor Builder allow.
        return (ActiveReminderDomain) arguments.get("reminder");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Without the key, this returns an empty bundle instead of throwing.
        if (arguments.containsKey("reminder")) {
            ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
            // Parcelable is checked before Serializable, so a type implementing both goes through
            // putParcelable. A null value also takes this first branch.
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
            // The checks run in the same order as in toBundle, so both outputs store "reminder"
            // through the same interface.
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
        // Instances are equal when their key presence matches and their reminders are equal by
        // ActiveReminderDomain.equals or are both null.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MileageReminderFragmentArgs that = (MileageReminderFragmentArgs) object;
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
        // Hashes only the reminder, so it agrees with equals. A null reminder gives 31 * 1 + 0 =
        // 31.
        result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The reminder part of the text comes from ActiveReminderDomain.toString.
        return "MileageReminderFragmentArgs{"
                + "reminder=" + getReminder()
                + "}";
    }

    /**
     * A mutable builder for the sending side. build copies its map, so repeated builds give
     * independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ActiveReminderDomain reminder) {
            // The reminder is required, so null is refused here and in setReminder. This keeps
            // every built instance non-null.
            if (reminder == null) {
                throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
            }
            arguments.put("reminder", reminder);
        }

        @SuppressWarnings("unchecked")
        public Builder(MileageReminderFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public MileageReminderFragmentArgs build() {
            MileageReminderFragmentArgs __result = new MileageReminderFragmentArgs(arguments);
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
            // Never null here, because every way of setting the value rejects null.
            return (ActiveReminderDomain) arguments.get("reminder");
        }
    }
}
