/*
 * Builds navigation requests from the tracker detail screen to five drawer destinations that carry
 * arguments, and to one maintenance destination that carries none. Each static factory calls a
 * private constructor, so the nested action classes can only be created here. Each action keeps
 * its arguments in a private HashMap under fixed string keys and lets callers replace them through
 * chainable setters. It hands them to the navigation library through getActionId and getArguments.
 * The geofence action carries a tracker name and tracker id; the four trip report actions each
 * carry a driver id and a tracker name, and equality and hashing cover those arguments plus the
 * action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

/**
 * Holds no state of its own; callers use only its static factories, each of which returns a fresh
 * action object.
 */
public class TrackerDetailFragmentDirections {
  private TrackerDetailFragmentDirections() {
  }

  /**
   * A null trackerName makes the constructor throw IllegalArgumentException, so the caller gets no
   * action back.
   */
  public static ActionTrackerDetailToGeofenceDrawerFragment actionTrackerDetailToGeofenceDrawerFragment(
      String trackerName, long trackerId) {
    return new ActionTrackerDetailToGeofenceDrawerFragment(trackerName, trackerId);
  }

  /**
   * The four trip report factories share one shape: driver id first, then tracker name. Each
   * forwards to its own action class, so the arguments match but the resulting action id differs.
   */
  public static ActionTrackerDetailToMilesTripReportDrawerFragment actionTrackerDetailToMilesTripReportDrawerFragment(
      long driverId, String trackerName) {
    return new ActionTrackerDetailToMilesTripReportDrawerFragment(driverId, trackerName);
  }

  public static ActionTrackerDetailToIdleTripReportDrawerFragment actionTrackerDetailToIdleTripReportDrawerFragment(
      long driverId, String trackerName) {
    return new ActionTrackerDetailToIdleTripReportDrawerFragment(driverId, trackerName);
  }

  public static ActionTrackerDetailToSafetyTripReportDrawerFragment actionTrackerDetailToSafetyTripReportDrawerFragment(
      long driverId, String trackerName) {
    return new ActionTrackerDetailToSafetyTripReportDrawerFragment(driverId, trackerName);
  }

  public static ActionTrackerDetailToStopTripReportDrawerFragment actionTrackerDetailToStopTripReportDrawerFragment(
      long driverId, String trackerName) {
    return new ActionTrackerDetailToStopTripReportDrawerFragment(driverId, trackerName);
  }

  /**
   * Returns an action that has only an id and an empty argument bundle, so this destination needs
   * no nested class of its own.
   */
  public static NavDirections toMaintenanceFragmentDrawer() {
    return new ActionOnlyNavDirections(R.id.toMaintenanceFragmentDrawer);
  }

  /**
   * Navigation request for the geofence drawer carrying a tracker name and tracker id; the
   * navigation library reads its action id and argument bundle.
   */
  public static class ActionTrackerDetailToGeofenceDrawerFragment implements NavDirections {
    /**
     * Maps key names to boxed values: a String under "trackerName" and a Long under "trackerId".
     * The constructor fills both keys and nothing removes them, so every getter below finds a
     * value.
     */
    private final HashMap arguments = new HashMap();

    private ActionTrackerDetailToGeofenceDrawerFragment(String trackerName, long trackerId) {
      // The check runs before anything is stored, so a null name leaves no half-built action
      // behind.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("trackerName", trackerName);
      // The long is autoboxed to a Long here, and getTrackerId unboxes it again through its cast.
      arguments.put("trackerId", trackerId);
    }

    /**
     * Replaces the stored name and returns the same instance so calls can be chained, e.g.
     * factory(...).setTrackerName("x").setTrackerId(7).
     */
    public ActionTrackerDetailToGeofenceDrawerFragment setTrackerName(String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    /**
     * Accepts any long, including zero or negative ids; no range is checked.
     */
    public ActionTrackerDetailToGeofenceDrawerFragment setTrackerId(long trackerId) {
      this.arguments.put("trackerId", trackerId);
      return this;
    }

    @Override
    public int getActionId() {
      // Identifies which navigation graph action this object triggers; the value is also folded
      // into equals and hashCode.
      return R.id.action_tracker_detail_to_geofenceDrawerFragment;
    }

    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call, copying the name with putString and the id with putLong
      // under the same key strings used in the map. Renaming a key in one place but not the others
      // would silently drop that argument from the bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      if (arguments.containsKey("trackerId")) {
        long trackerId = (long) arguments.get("trackerId");
        __result.putLong("trackerId", trackerId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
      return (long) arguments.get("trackerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing exact classes means actions of different nested types are never equal, even when
      // their arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTrackerDetailToGeofenceDrawerFragment that = (ActionTrackerDetailToGeofenceDrawerFragment) object;
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      // Null-tolerant comparison: two null names count as equal, otherwise String.equals decides.
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
        return false;
      }
      if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
        return false;
      }
      if (getTrackerId() != that.getTrackerId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and multiplies by 31 before adding each field. With trackerName "a" (hash 97)
      // and trackerId 5, the value goes 1 → 128 → 3973, and the final step is 31 * 3973 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For trackerId
      // 4294967296 (2^32) this gives 4294967297, whose low 32 bits cast to 1.
      result = 31 * result + (int) (getTrackerId() ^ (getTrackerId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Readable form listing the action id and both arguments, in the same order that hashCode
      // combines them.
      return "ActionTrackerDetailToGeofenceDrawerFragment(actionId=" + getActionId() + "){"
          + "trackerName=" + getTrackerName()
          + ", trackerId=" + getTrackerId()
          + "}";
    }
  }

  /**
   * Carries a driver id and tracker name to the miles trip report drawer. The idle, safety and
   * stop classes below repeat this layout and differ only in the action id they return.
   */
  public static class ActionTrackerDetailToMilesTripReportDrawerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTrackerDetailToMilesTripReportDrawerFragment(long driverId,
        String trackerName) {
      // The driver id is stored before the name is checked. If the name is null the constructor
      // throws, so no caller ever receives this partly filled map.
      arguments.put("driverId", driverId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("trackerName", trackerName);
    }

    public ActionTrackerDetailToMilesTripReportDrawerFragment setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    /**
     * A null name is rejected before the map is touched, so the previous name stays stored after
     * the exception.
     */
    public ActionTrackerDetailToMilesTripReportDrawerFragment setTrackerName(String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_tracker_detail_to_milesTripReportDrawerFragment;
    }

    @Override
    public Bundle getArguments() {
      // The constructor sets both keys and nothing removes them, so both containsKey checks pass
      // and the bundle always ends up with two entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("driverId")) {
        long driverId = (long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      // The cast unboxes the stored Long. It would throw NullPointerException if the key were
      // absent, which the constructor rules out by always storing it.
      return (long) arguments.get("driverId");
    }

    @SuppressWarnings("unchecked")
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTrackerDetailToMilesTripReportDrawerFragment that = (ActionTrackerDetailToMilesTripReportDrawerFragment) object;
      // Checks key presence before comparing values, so equality reflects which arguments were
      // set. The primitive driver ids are then compared directly with !=.
      if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
        return false;
      }
      if (getDriverId() != that.getDriverId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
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
      // Driver id is combined first here, matching the field order in equals and toString. For
      // driverId 1, this step gives 31 * 1 + 1 = 32.
      result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTrackerDetailToMilesTripReportDrawerFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Same argument layout as the miles action, but a different action id. An idle and a miles
   * action with equal arguments are therefore never equal.
   */
  public static class ActionTrackerDetailToIdleTripReportDrawerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTrackerDetailToIdleTripReportDrawerFragment(long driverId, String trackerName) {
      arguments.put("driverId", driverId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("trackerName", trackerName);
    }

    public ActionTrackerDetailToIdleTripReportDrawerFragment setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    public ActionTrackerDetailToIdleTripReportDrawerFragment setTrackerName(String trackerName) {
      // Throws before storing, so a failed call leaves the earlier tracker name in place.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_tracker_detail_to_idleTripReportDrawerFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("driverId")) {
        long driverId = (long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }

    @SuppressWarnings("unchecked")
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTrackerDetailToIdleTripReportDrawerFragment that = (ActionTrackerDetailToIdleTripReportDrawerFragment) object;
      if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
        return false;
      }
      if (getDriverId() != that.getDriverId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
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
      // Same folding as the miles action; only the action id added in the last step tells the two
      // hashes apart.
      result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTrackerDetailToIdleTripReportDrawerFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Safety trip report variant with the same driver id and tracker name arguments and the same
   * null rule for the name.
   */
  public static class ActionTrackerDetailToSafetyTripReportDrawerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTrackerDetailToSafetyTripReportDrawerFragment(long driverId, String trackerName) {
      arguments.put("driverId", driverId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("trackerName", trackerName);
    }

    public ActionTrackerDetailToSafetyTripReportDrawerFragment setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    public ActionTrackerDetailToSafetyTripReportDrawerFragment setTrackerName(String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    public int getActionId() {
      // This id is the only field that separates a safety action from the other trip report
      // actions holding the same arguments.
      return R.id.action_tracker_detail_to_safetyTripReportDrawerFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("driverId")) {
        long driverId = (long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }

    @SuppressWarnings("unchecked")
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTrackerDetailToSafetyTripReportDrawerFragment that = (ActionTrackerDetailToSafetyTripReportDrawerFragment) object;
      if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
        return false;
      }
      if (getDriverId() != that.getDriverId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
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
      result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTrackerDetailToSafetyTripReportDrawerFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }

  /**
   * Stop trip report variant. Its constructor, setters and bundle keys follow the same rules as
   * the other trip report actions.
   */
  public static class ActionTrackerDetailToStopTripReportDrawerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTrackerDetailToStopTripReportDrawerFragment(long driverId, String trackerName) {
      arguments.put("driverId", driverId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("trackerName", trackerName);
    }

    public ActionTrackerDetailToStopTripReportDrawerFragment setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    public ActionTrackerDetailToStopTripReportDrawerFragment setTrackerName(String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_tracker_detail_to_stopTripReportDrawerFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("driverId")) {
        long driverId = (long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __result.putString("trackerName", trackerName);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }

    @SuppressWarnings("unchecked")
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTrackerDetailToStopTripReportDrawerFragment that = (ActionTrackerDetailToStopTripReportDrawerFragment) object;
      if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
        return false;
      }
      if (getDriverId() != that.getDriverId()) {
        return false;
      }
      if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
        return false;
      }
      if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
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
      result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the class name and action id first, so two stop actions that differ only in
      // arguments still show which destination they target.
      return "ActionTrackerDetailToStopTripReportDrawerFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
  }
}
