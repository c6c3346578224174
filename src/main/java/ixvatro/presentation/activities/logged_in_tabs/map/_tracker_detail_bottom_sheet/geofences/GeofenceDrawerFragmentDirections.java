/*
 * Packages the navigation from the geofence drawer to the selected-geofence drawer, together with
 * its two required arguments: a GeofenceActivity and a tracker name. Callers get the action object
 * through the static factory method. The constructor and the setters reject null values and keep
 * the values in a key-value map. The navigation framework reads getActionId to choose the action
 * and getArguments to get a Bundle built from that map. equals and hashCode let two actions with
 * the same arguments and id compare as equal.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.data.database.entities.geofences.GeofenceActivity;

public class GeofenceDrawerFragmentDirections {

    private GeofenceDrawerFragmentDirections() {
    }


    /**
     * Entry point for callers; both arguments must be non-null or the constructor throws
     * IllegalArgumentException.
     */
    public static ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment
    actionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment(GeofenceActivity selectedGeofenceActivity, String trackerName) {
        return new ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment(selectedGeofenceActivity, trackerName);
    }

@SuppressWarnings("unchecked")
public static class ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment implements NavDirections {
    /**
     * Holds the arguments under the keys selectedGeofenceActivity and trackerName. getArguments,
     * the getters, equals and hashCode read back these same keys, so all of them must stay in
     * step.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments in order, so a null activity is rejected before the tracker
     * name is looked at.
     */
    private ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment(GeofenceActivity selectedGeofenceActivity, String trackerName) {
      if (selectedGeofenceActivity == null) {
        throw new IllegalArgumentException("Argument \"selectedGeofenceActivity\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("selectedGeofenceActivity", selectedGeofenceActivity);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("trackerName", trackerName);
    }

    /**
     * Replaces the stored activity and returns this so calls can be chained; null is rejected as
     * in the constructor.
     */
    public ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment setSelectedGeofenceActivity(GeofenceActivity selectedGeofenceActivity) {
      if (selectedGeofenceActivity == null) {
        throw new IllegalArgumentException("Argument \"selectedGeofenceActivity\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("selectedGeofenceActivity", selectedGeofenceActivity);
        return this;
    }

    public ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment setTrackerName(String trackerName) {
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("trackerName", trackerName);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle from the map on each call, so setter calls show up only in Bundles
      // built afterwards.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("selectedGeofenceActivity")) {
        GeofenceActivity selectedGeofenceActivity = (GeofenceActivity) arguments.get("selectedGeofenceActivity");
        // Chooses how to write the activity by checking at run time whether GeofenceActivity
        // implements Parcelable, else Serializable; if it implements neither, building the Bundle
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(GeofenceActivity.class) || selectedGeofenceActivity == null) {
          __outArguments.putParcelable("selectedGeofenceActivity", (Parcelable) Parcelable.class.cast(selectedGeofenceActivity));
        } else if (Serializable.class.isAssignableFrom(GeofenceActivity.class)) {
          __outArguments.putSerializable("selectedGeofenceActivity", (Serializable) Serializable.class.cast(selectedGeofenceActivity));
        } else {
          throw new UnsupportedOperationException(GeofenceActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("trackerName")) {
        String trackerName = (String) arguments.get("trackerName");
        __outArguments.putString("trackerName", trackerName);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public GeofenceActivity getSelectedGeofenceActivity() {
        // Returns whatever was last stored under the key; the cast holds because only the
        // constructor and setter put a GeofenceActivity there.
        return (GeofenceActivity) arguments.get("selectedGeofenceActivity");
    }

    @SuppressWarnings("unchecked")
    public String getTrackerName() {
        return (String) arguments.get("trackerName");
    }

    @Override
    public int getActionId() {
      // The navigation controller uses this resource id to pick which action to follow.
      return R.id.action_geofenceDrawerFragment_to_selectedGeofenceDrawerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment that = (ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment) object;
      // Two actions are equal only if they hold the same keys, null-safe equal argument values and
      // the same action id.
      if (arguments.containsKey("selectedGeofenceActivity") != that.arguments.containsKey("selectedGeofenceActivity")) {
        return false;
      }
      if (getSelectedGeofenceActivity() != null ? !getSelectedGeofenceActivity().equals(that.getSelectedGeofenceActivity()) : that.getSelectedGeofenceActivity() != null) {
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
      // Folds the two argument hashes and the action id together with the usual 31 multiplier,
      // using 0 for a null value, so equal actions give equal hashes.
      result = 31 * result + (getSelectedGeofenceActivity() != null ? getSelectedGeofenceActivity().hashCode() : 0);
      result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGeofenceDrawerFragmentToSelectedGeofenceDrawerFragment(actionId=" + getActionId() + "){"
          + "selectedGeofenceActivity=" + getSelectedGeofenceActivity()
          + ", trackerName=" + getTrackerName()
          + "}";
    }
}
}
