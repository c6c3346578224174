/*
 * Carries the one required "reminder" argument, an ActiveReminderDomain, for the time-based
 * reminder screen, stored in a HashMap under the key "reminder". Instances come from a Bundle or a
 * SavedStateHandle through the static readers, or from the nested Builder. toBundle and
 * toSavedStateHandle write the value back out under the same key. Both readers reject a missing or
 * null reminder with IllegalArgumentException, and equality and hashing depend only on that single
 * entry.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.maintenance.ActiveReminderDomain;

public class TimeReminderFragmentArgs implements NavArgs {
  @SuppressWarnings("NullableProblems")
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TimeReminderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TimeReminderFragmentArgs(@SuppressWarnings("NullableProblems") @NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TimeReminderFragmentArgs fromBundle(@SuppressWarnings("NullableProblems") @NonNull Bundle bundle) {
    TimeReminderFragmentArgs __result = new TimeReminderFragmentArgs();
    // The class loader is set before reading so that a Parcelable value in the bundle can be
    // rebuilt with this class's loader.
    bundle.setClassLoader(TimeReminderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reminder")) {
      // Throws UnsupportedOperationException when ActiveReminderDomain is neither Parcelable nor
      // Serializable, since a Bundle could carry it in neither form.
      if (!Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) && !Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
        throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ActiveReminderDomain reminder = (ActiveReminderDomain) bundle.get("reminder");
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reminder", reminder);
    } else {
      // A missing key is an error rather than falling back to a default, because this argument has
      // none.
      throw new IllegalArgumentException("Required argument \"reminder\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TimeReminderFragmentArgs fromSavedStateHandle(
      @SuppressWarnings("NullableProblems") @NonNull SavedStateHandle savedStateHandle) {
    TimeReminderFragmentArgs __result = new TimeReminderFragmentArgs();
    // Unlike fromBundle, this sets no class loader and runs no type check; an absent key or a null
    // value still throws IllegalArgumentException.
    if (savedStateHandle.contains("reminder")) {
      ActiveReminderDomain reminder = savedStateHandle.get("reminder");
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
  @NonNull
  public ActiveReminderDomain getReminder() {
    // Returns null only when no reminder was stored, which both readers and the Builder's reminder
    // constructor rule out.
    return (ActiveReminderDomain) arguments.get("reminder");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reminder")) {
      ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
      // The null test sends a null value down the Parcelable branch, where casting null succeeds
      // and null is stored under the key.
      if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
        __result.putParcelable("reminder", Parcelable.class.cast(reminder));
      } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
        __result.putSerializable("reminder", Serializable.class.cast(reminder));
      } else {
        throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reminder")) {
      ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
      if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
        __result.set("reminder", Parcelable.class.cast(reminder));
      } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
        __result.set("reminder", Serializable.class.cast(reminder));
      } else {
        throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TimeReminderFragmentArgs that = (TimeReminderFragmentArgs) object;
    // Key presence is compared first, so an object without the key never equals one that has it.
    if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
      return false;
    }
    if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the reminder's hash: a reminder hashing to 5 gives 31 * 1 + 5 = 36,
    // and a null reminder gives 31.
    result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TimeReminderFragmentArgs{"
        + "reminder=" + getReminder()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("NullableProblems")
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("NullableProblems") @NonNull TimeReminderFragmentArgs original) {
      // Copies the entries of an existing args object, so edits made through setReminder leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public TimeReminderFragmentArgs build() {
      TimeReminderFragmentArgs result = new TimeReminderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }
  }
}
