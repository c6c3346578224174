/*
 * Builds the navigation actions that lead away from the maintenance drawer. One action takes no
 * arguments. The other four each carry a single ActiveReminderDomain under the key "reminder".
 * Each argument-carrying class holds that value in a map, rejects null in both its constructor and
 * its setter, and turns it into a Bundle in getArguments. equals and hashCode are based on the
 * reminder and the action id. The constructors are private, so callers obtain instances only
 * through the static factory methods here.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.maintenance.ActiveReminderDomain;

public class MaintenanceFragmentDrawerDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private MaintenanceFragmentDrawerDirections() {
  }

  @NonNull
  public static NavDirections toServiceTypeFilterFragment() {
    // No arguments are needed, so an ActionOnlyNavDirections is returned instead of a dedicated
    // class.
    return new ActionOnlyNavDirections(R.id.to_serviceTypeFilterFragment);
  }

  @NonNull
  public static ToTimeReminderFragment toTimeReminderFragment(@NonNull ActiveReminderDomain reminder) {
    return new ToTimeReminderFragment(reminder);
  }

  @NonNull
  public static ToMileageReminderFragment toMileageReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    return new ToMileageReminderFragment(reminder);
  }

  @NonNull
  public static ToUsageHoursReminderFragment toUsageHoursReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    return new ToUsageHoursReminderFragment(reminder);
  }

  @NonNull
  public static ToEngineHoursReminderFragment toEngineHoursReminderFragment(
      @NonNull ActiveReminderDomain reminder) {
    return new ToEngineHoursReminderFragment(reminder);
  }

  /**
   * Direction whose action id is to_timeReminderFragment; it carries the reminder the target
   * screen edits.
   */
  public static class ToTimeReminderFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the key "reminder" must match the one used in getArguments
     * and getReminder.
     */
    private final HashMap arguments = new HashMap();

    private ToTimeReminderFragment(@NonNull ActiveReminderDomain reminder) {
      // @NonNull is not enforced at runtime, so null is rejected here explicitly; because of this
      // check the map always holds a non-null reminder.
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public ToTimeReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value given at construction and returns this for chaining.
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // The test uses the declared class, not the runtime object, so every call takes the same
        // branch. Parcelable is checked first, so a class implementing both interfaces is stored
        // with putParcelable. The null clause would route a null value to putParcelable.
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __outBundle.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __outBundle.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
        } else {
          // Raised only when getArguments is called, not when the direction is built, if
          // ActiveReminderDomain implements neither interface.
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      // Unchecked cast from the raw map; the result is non-null because the constructor and setter
      // both refuse null.
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToTimeReminderFragment that = (ToTimeReminderFragment) object;
      // Argument presence is compared first; the constructor always stores the key, so this only
      // matters if the map's contents change.
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      // Null-safe comparison that delegates to ActiveReminderDomain.equals.
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same fields as equals. Worked example: a reminder hash of h gives 31 + h here,
      // and the next line gives 961 + 31h + actionId.
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as "ToTimeReminderFragment(actionId=…){reminder=…}" for logging.
      return "ToTimeReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // This resource id selects which navigation action the NavController performs.
      return R.id.to_timeReminderFragment;
    }
  }

  /**
   * Same structure as the time direction, but bound to the action id to_mileageReminderFragment.
   */
  public static class ToMileageReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMileageReminderFragment(@NonNull ActiveReminderDomain reminder) {
      // Explicit null check for the same reason as in the other constructors: the annotation alone
      // does not stop null.
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public ToMileageReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // Branch choice depends only on the declared reminder type, so mileage and time directions
        // bundle the value the same way.
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __outBundle.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __outBundle.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
        } else {
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      // Never null after construction, since null is refused when the value is stored.
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToMileageReminderFragment that = (ToMileageReminderFragment) object;
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      // Two mileage directions are equal when their reminders are equal; the action id check below
      // is always equal within this class.
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToMileageReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_mileageReminderFragment;
    }
  }

  /**
   * Same structure again, bound to the action id to_usageHoursReminderFragment.
   */
  public static class ToUsageHoursReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUsageHoursReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public ToUsageHoursReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored reminder; the old value is dropped from the map.
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // The reminder is stored under the key "reminder", which the destination reads to get it
        // back.
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __outBundle.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __outBundle.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
        } else {
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToUsageHoursReminderFragment that = (ToUsageHoursReminderFragment) object;
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      // The action id is mixed in last, matching the order of fields compared in equals.
      return result;
    }

    @Override
    public String toString() {
      return "ToUsageHoursReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_usageHoursReminderFragment;
    }
  }

  /**
   * Last of the four reminder directions; it is bound to the action id
   * to_engineHoursReminderFragment.
   */
  public static class ToEngineHoursReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEngineHoursReminderFragment(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      // The map holds exactly one entry from here on.
      this.arguments.put("reminder", reminder);
    }

    @NonNull
    public ToEngineHoursReminderFragment setReminder(@NonNull ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // A type with neither interface falls through to the exception below.
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __outBundle.putParcelable("reminder", (Parcelable) Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __outBundle.putSerializable("reminder", (Serializable) Serializable.class.cast(reminder));
        } else {
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToEngineHoursReminderFragment that = (ToEngineHoursReminderFragment) object;
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      // Compares reminders with equals, so two distinct but equal reminder objects make equal
      // directions.
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      // Equal directions produce equal hashes, because both use only the reminder and the action
      // id.
      return result;
    }

    @Override
    public String toString() {
      return "ToEngineHoursReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id must match the action declared for the engine-hours reminder screen in the
      // navigation graph.
      return R.id.to_engineHoursReminderFragment;
    }
  }
}
