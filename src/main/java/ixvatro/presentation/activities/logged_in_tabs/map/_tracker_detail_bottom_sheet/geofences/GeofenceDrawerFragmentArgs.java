/*
 * Holds the two navigation arguments of the geofence drawer screen, a non-null tracker name and a
 * tracker id, in a raw HashMap keyed by argument name. fromBundle and fromSavedStateHandle read
 * and check both keys, and throw IllegalArgumentException if either key is missing or the name is
 * null. toBundle and toSavedStateHandle write back whichever keys are present. Builder creates a
 * new argument set or copies an existing one. equals, hashCode and toString read the stored values
 * through the typed getters.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GeofenceDrawerFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value: a String for trackerName and a boxed Long for
     * trackerId.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Creates an empty map that the static factories fill in before returning it.
     */
    private GeofenceDrawerFragmentArgs() {
    }

    private GeofenceDrawerFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later setters on the Builder do not change an instance already
        // built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static GeofenceDrawerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GeofenceDrawerFragmentArgs __result = new GeofenceDrawerFragmentArgs();
        // The class loader is set before reading, so the Bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(GeofenceDrawerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("trackerName")) {
            String trackerName;
            // Presence was already checked, so a null here means a null value was stored under the
            // key.
            trackerName = bundle.getString("trackerName");
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackerName", trackerName);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("trackerId")) {
            long trackerId;
            // Bundle.getLong returns 0 instead of throwing when the stored value is not a long.
            trackerId = bundle.getLong("trackerId");
            __result.arguments.put("trackerId", trackerId);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static GeofenceDrawerFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        GeofenceDrawerFragmentArgs __result = new GeofenceDrawerFragmentArgs();
        if (savedStateHandle.contains("trackerName")) {
            String trackerName;
            trackerName = savedStateHandle.get("trackerName");
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackerName", trackerName);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("trackerId")) {
            long trackerId;
            // Unboxing into a long throws if the stored value is null or is not a Long.
            trackerId = savedStateHandle.get("trackerId");
            __result.arguments.put("trackerId", trackerId);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
        return (String) arguments.get("trackerName");
    }

    @SuppressWarnings("unchecked")
    public long getTrackerId() {
        // Every path that creates an instance stores trackerId, so this unboxing always finds a
        // value.
        return (long) arguments.get("trackerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // For instances made through this class both keys are present, so in practice both are
        // always written.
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
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("trackerName")) {
            String trackerName = (String) arguments.get("trackerName");
            __result.set("trackerName", trackerName);
        }
        if (arguments.containsKey("trackerId")) {
            long trackerId = (long) arguments.get("trackerId");
            __result.set("trackerId", trackerId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GeofenceDrawerFragmentArgs that = (GeofenceDrawerFragmentArgs) object;
        if (arguments.containsKey("trackerName") != that.arguments.containsKey("trackerName")) {
            return false;
        }
        // The null-safe comparison also covers a missing name, where both sides return null.
        if (getTrackerName() != null ? !getTrackerName().equals(that.getTrackerName()) : that.getTrackerName() != null) {
            return false;
        }
        if (arguments.containsKey("trackerId") != that.arguments.containsKey("trackerId")) {
            return false;
        }
        if (getTrackerId() != that.getTrackerId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XORing its halves, the same way Long.hashCode does.
        // For example, id 4294967297 has high half 1 and low half 1, so it contributes 0.
        result = 31 * result + (int) (getTrackerId() ^ (getTrackerId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "GeofenceDrawerFragmentArgs{"
                + "trackerName=" + getTrackerName()
                + ", trackerId=" + getTrackerId()
                + "}";
    }

    /**
     * Builds argument sets, either from both values or from a copy of an existing instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull String trackerName, long trackerId) {
            // @NonNull is not enforced at runtime, so null is rejected here explicitly.
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackerName", trackerName);
            this.arguments.put("trackerId", trackerId);
        }

        public Builder(@NonNull GeofenceDrawerFragmentArgs original) {
            // Copies the original's map, so changes made through this Builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public GeofenceDrawerFragmentArgs build() {
            // The constructor copies the map, so the Builder can be changed and built again
            // without affecting earlier results.
            GeofenceDrawerFragmentArgs result = new GeofenceDrawerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTrackerName(@NonNull String trackerName) {
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackerName", trackerName);
            return this;
        }

        @NonNull
        public Builder setTrackerId(long trackerId) {
            this.arguments.put("trackerId", trackerId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTrackerName() {
            return (String) arguments.get("trackerName");
        }

        @SuppressWarnings("unchecked")
        public long getTrackerId() {
            // Both constructors always store trackerId, so this cast never unboxes null.
            return (long) arguments.get("trackerId");
        }
    }
}
