/*
 * Builds navigation directions from the maintenance screen to its reminder screens and filter
 * screens. Each of the four reminder routes returns a small NavDirections class that stores one
 * non-null ActiveReminderDomain under the key "reminder" and turns it into a Bundle when arguments
 * are requested. The four other routes carry no arguments and wrap only an action id. Callers get
 * a direction from a static method, may replace the reminder with setReminder, and navigation then
 * reads getActionId and getArguments from it.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.domain.model.maintenance.ActiveReminderDomain;

public class MaintenanceFragmentDirections {
  /**
   * The constructor is private because the class only offers static factories, so no instance is
   * needed.
   */
  private MaintenanceFragmentDirections() {
  }

  /**
   * The returned object's constructor rejects null with IllegalArgumentException, so a missing
   * reminder fails here rather than when the destination reads its arguments.
   */
  public static ToEngineHoursReminderFragment toEngineHoursReminderFragment(
      ActiveReminderDomain reminder) {
    return new ToEngineHoursReminderFragment(reminder);
  }

  public static ToTimeReminderFragment toTimeReminderFragment(ActiveReminderDomain reminder) {
    return new ToTimeReminderFragment(reminder);
  }

  public static ToUsageHoursReminderFragment toUsageHoursReminderFragment(
      ActiveReminderDomain reminder) {
    return new ToUsageHoursReminderFragment(reminder);
  }

  public static ToMileageReminderFragment toMileageReminderFragment(
      ActiveReminderDomain reminder) {
    return new ToMileageReminderFragment(reminder);
  }

  /**
   * ActionOnlyNavDirections supplies just the action id and an empty argument bundle, so the
   * filter destinations receive nothing from this screen.
   */
  public static NavDirections toServiceTypeFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_serviceTypeFilterFragment);
  }

  public static NavDirections toGroupFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_groupFilterFragment);
  }

  public static NavDirections toTrackerFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_trackerFilterFragment);
  }

  public static NavDirections toGlobalFilterNavigationGraph() {
    return new ActionOnlyNavDirections(R.id.to_global_filter_navigation_graph);
  }

  /**
   * Direction to the usage-hours reminder screen. The three sibling classes below repeat this
   * logic and differ only in class name and action id.
   */
  public static class ToUsageHoursReminderFragment implements NavDirections {
    /**
     * Raw map holding the single "reminder" entry. It is private and written only by the
     * constructor and setReminder, so every instance holds the key.
     */
    private final HashMap arguments = new HashMap();

    private ToUsageHoursReminderFragment(ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    /**
     * Replaces the stored reminder under the same null rule as the constructor and returns this so
     * calls can chain; for example, toUsageHoursReminderFragment(a).setReminder(b) carries b.
     */
    public ToUsageHoursReminderFragment setReminder(ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a setReminder made after an earlier call shows up
      // in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
        // The branch is chosen from the declared type ActiveReminderDomain, not from the runtime
        // object, so every reminder takes the same path; a null value would also take the
        // Parcelable branch and store null.
        if (Parcelable.class.isAssignableFrom(ActiveReminderDomain.class) || reminder == null) {
          __result.putParcelable("reminder", Parcelable.class.cast(reminder));
        } else if (Serializable.class.isAssignableFrom(ActiveReminderDomain.class)) {
          __result.putSerializable("reminder", Serializable.class.cast(reminder));
        } else {
          // Reached only if ActiveReminderDomain implements neither interface; the exception is
          // thrown when arguments are requested, not when the direction is created.
          throw new UnsupportedOperationException(ActiveReminderDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Returns the object last stored by the constructor or setReminder.
     */
    @SuppressWarnings("unchecked")
    public ActiveReminderDomain getReminder() {
      return (ActiveReminderDomain) arguments.get("reminder");
    }

    /**
     * Two directions are equal when they are the same class, hold reminders equal by
     * ActiveReminderDomain.equals, and share an action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing exact classes keeps the four sibling direction types, which have the same
      // fields, from ever equalling one another.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUsageHoursReminderFragment that = (ToUsageHoursReminderFragment) object;
      // Both sides hold the key from construction on, so the reminder comparison below decides the
      // result.
      if (arguments.containsKey("reminder") != that.arguments.containsKey("reminder")) {
        return false;
      }
      if (getReminder() != null ? !getReminder().equals(that.getReminder()) : that.getReminder() != null) {
        return false;
      }
      // Within one class the action id is a constant, so after the class check this comparison
      // always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same fields as equals, combined with the multiplier 31. With a reminder hash of 2
     * the result is 31 * (31 + 2) + actionId = 1023 + actionId, and a null reminder gives 961 +
     * actionId. Int overflow wraps silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReminder() != null ? getReminder().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUsageHoursReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }

    /**
     * Fixed action id that selects the route to the usage-hours reminder screen.
     */
    @Override
    public int getActionId() {
      return R.id.to_usageHoursReminderFragment;
    }
  }

  /**
   * Same structure as ToUsageHoursReminderFragment, but its action id routes to the time reminder
   * screen.
   */
  public static class ToTimeReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTimeReminderFragment(ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    public ToTimeReminderFragment setReminder(ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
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
      ToTimeReminderFragment that = (ToTimeReminderFragment) object;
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
      return result;
    }

    @Override
    public String toString() {
      return "ToTimeReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is the only thing that separates this class from its siblings, and it also feeds
      // equals and hashCode.
      return R.id.to_timeReminderFragment;
    }
  }

  /**
   * Same structure as ToUsageHoursReminderFragment, routed to the mileage reminder screen.
   */
  public static class ToMileageReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToMileageReminderFragment(ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    public ToMileageReminderFragment setReminder(ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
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
      ToMileageReminderFragment that = (ToMileageReminderFragment) object;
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
      return result;
    }

    @Override
    public String toString() {
      return "ToMileageReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.to_mileageReminderFragment;
    }
  }

  /**
   * Same structure as ToUsageHoursReminderFragment, routed to the engine-hours reminder screen.
   */
  public static class ToEngineHoursReminderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEngineHoursReminderFragment(ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
    }

    public ToEngineHoursReminderFragment setReminder(ActiveReminderDomain reminder) {
      if (reminder == null) {
        throw new IllegalArgumentException("Argument \"reminder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reminder", reminder);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reminder")) {
        ActiveReminderDomain reminder = (ActiveReminderDomain) arguments.get("reminder");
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
      return "ToEngineHoursReminderFragment(actionId=" + getActionId() + "){"
          + "reminder=" + getReminder()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.to_engineHoursReminderFragment;
    }
  }
}
