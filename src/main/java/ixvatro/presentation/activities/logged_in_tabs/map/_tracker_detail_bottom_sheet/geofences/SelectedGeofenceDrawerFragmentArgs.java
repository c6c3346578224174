/*
 * Carries two required navigation arguments for the selected-geofence drawer in a raw HashMap
 * keyed by argument name: a GeofenceActivity under selectedGeofenceActivity and a String under
 * trackerName. fromBundle and fromSavedStateHandle read both keys and throw
 * IllegalArgumentException when either is absent or null. toBundle and toSavedStateHandle write
 * them back under the same keys, so a round trip keeps the pair. The Builder fills the same kind
 * of map with the same null checks, and build copies it into a new instance. Equality, hashing and
 * toString all go through the two getters.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ixvatro.data.database.entities.geofences.GeofenceActivity;

public class SelectedGeofenceDrawerFragmentArgs implements NavArgs {
    /**
     * Every instance holds both keys. The private constructors are reached only from the two
     * readers, which fill both keys or throw, and from Builder.build, whose map always has both.
     * So the getters never return null for an instance made by this class.
     */
    private final HashMap arguments = new HashMap();

    private SelectedGeofenceDrawerFragmentArgs() {
    }

    /**
     * Copies the builder's entries, so later setter calls on that Builder leave this instance
     * unchanged.
     */
    private SelectedGeofenceDrawerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SelectedGeofenceDrawerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectedGeofenceDrawerFragmentArgs __result = new SelectedGeofenceDrawerFragmentArgs();
        // Sets the class loader before any value is read, so the Bundle can rebuild an app-defined
        // Parcelable that the platform's default loader may not find.
        bundle.setClassLoader(SelectedGeofenceDrawerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectedGeofenceActivity")) {
            GeofenceActivity selectedGeofenceActivity;
            // The check tests the declared type, not the stored value, so it gives the same answer
            // on every call. If the type were neither Parcelable nor Serializable, every read
            // would fail here before the value is touched.
            if (Parcelable.class.isAssignableFrom(GeofenceActivity.class) || Serializable.class.isAssignableFrom(GeofenceActivity.class)) {
                // Uses the untyped get and a cast, which reads the value whether toBundle stored
                // it as a Parcelable or as a Serializable.
                selectedGeofenceActivity = (GeofenceActivity) bundle.get("selectedGeofenceActivity");
            } else {
                throw new UnsupportedOperationException(GeofenceActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (selectedGeofenceActivity == null) {
                throw new IllegalArgumentException("Argument \"selectedGeofenceActivity\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedGeofenceActivity", selectedGeofenceActivity);
        } else {
            // Neither argument has a default, so a Bundle lacking either key cannot produce args.
            throw new IllegalArgumentException("Required argument \"selectedGeofenceActivity\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("trackerName")) {
            String trackerName;
            trackerName = bundle.getString("trackerName");
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackerName", trackerName);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static SelectedGeofenceDrawerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SelectedGeofenceDrawerFragmentArgs __result = new SelectedGeofenceDrawerFragmentArgs();
        // The same missing-key and null rules as fromBundle apply here, but the stored object is
        // cast directly with no class-loader or storage-type step.
        if (savedStateHandle.contains("selectedGeofenceActivity")) {
            GeofenceActivity selectedGeofenceActivity;
            selectedGeofenceActivity = (GeofenceActivity) savedStateHandle.get("selectedGeofenceActivity");
            if (selectedGeofenceActivity == null) {
                throw new IllegalArgumentException("Argument \"selectedGeofenceActivity\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedGeofenceActivity", selectedGeofenceActivity);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedGeofenceActivity\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("trackerName")) {
            String trackerName;
            trackerName = (String) savedStateHandle.get("trackerName");
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("trackerName", trackerName);
        } else {
            throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GeofenceActivity getSelectedGeofenceActivity() {
        // Reads the value stored under the argument name; for an instance built through this class
        // it is non-null.
        return (GeofenceActivity) arguments.get("selectedGeofenceActivity");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
        return (String) arguments.get("trackerName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("selectedGeofenceActivity")) {
            GeofenceActivity selectedGeofenceActivity = (GeofenceActivity) arguments.get("selectedGeofenceActivity");
            // Prefers Parcelable when the type allows it. A null value also takes this branch
            // because Class.cast(null) returns null, so the key is still written, holding null,
            // rather than falling through to the Serializable branch.
            if (Parcelable.class.isAssignableFrom(GeofenceActivity.class) || selectedGeofenceActivity == null) {
                __result.putParcelable("selectedGeofenceActivity", (Parcelable) Parcelable.class.cast(selectedGeofenceActivity));
            } else if (Serializable.class.isAssignableFrom(GeofenceActivity.class)) {
                __result.putSerializable("selectedGeofenceActivity", (Serializable) Serializable.class.cast(selectedGeofenceActivity));
            } else {
                throw new UnsupportedOperationException(GeofenceActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("trackerName")) {
            String trackerName = (String) arguments.get("trackerName");
            __result.putString("trackerName", trackerName);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle with the same Parcelable-then-Serializable order, but stores into a
        // fresh SavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("selectedGeofenceActivity")) {
            GeofenceActivity selectedGeofenceActivity = (GeofenceActivity) arguments.get("selectedGeofenceActivity");
            if (Parcelable.class.isAssignableFrom(GeofenceActivity.class) || selectedGeofenceActivity == null) {
                __result.set("selectedGeofenceActivity", (Parcelable) Parcelable.class.cast(selectedGeofenceActivity));
            } else if (Serializable.class.isAssignableFrom(GeofenceActivity.class)) {
                __result.set("selectedGeofenceActivity", (Serializable) Serializable.class.cast(selectedGeofenceActivity));
            } else {
                throw new UnsupportedOperationException(GeofenceActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("trackerName")) {
            String trackerName = (String) arguments.get("trackerName");
            __result.set("trackerName", trackerName);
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
        SelectedGeofenceDrawerFragmentArgs that = (SelectedGeofenceDrawerFragmentArgs) object;
        // Compares key presence before values, so an instance lacking a key never equals one that
        // holds it, even if both getters return null.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the two value hashes in the usual 31-based way. With hashes a and b the result
        // is 31 * (31 + a) + b; for example a = 2 and b = 3 give 31 * 33 + 3 = 1026.
        result = 31 * result + (getSelectedGeofenceActivity() != null ? getSelectedGeofenceActivity().hashCode() : 0);
        result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectedGeofenceDrawerFragmentArgs{"
                + "selectedGeofenceActivity=" + getSelectedGeofenceActivity()
                + ", trackerName=" + getTrackerName()
                + "}";
    }

    /**
     * Builds args from scratch with both values, or from an existing instance to change one of
     * them. Every setter rejects null, which keeps the rule that both keys hold non-null values.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@SuppressWarnings("unused") @NonNull SelectedGeofenceDrawerFragmentArgs original) {
            // Copies the source map, so edits made through this Builder never alter the original
            // instance.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull GeofenceActivity selectedGeofenceActivity, @NonNull String trackerName) {
            if (selectedGeofenceActivity == null) {
                throw new IllegalArgumentException("Argument \"selectedGeofenceActivity\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedGeofenceActivity", selectedGeofenceActivity);
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackerName", trackerName);
        }

        @NonNull
        public SelectedGeofenceDrawerFragmentArgs build() {
            SelectedGeofenceDrawerFragmentArgs result = new SelectedGeofenceDrawerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSelectedGeofenceActivity(@NonNull GeofenceActivity selectedGeofenceActivity) {
            if (selectedGeofenceActivity == null) {
                throw new IllegalArgumentException("Argument \"selectedGeofenceActivity\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("selectedGeofenceActivity", selectedGeofenceActivity);
            // Returns the builder so setter calls can be chained before build.
            return this;
        }

        @NonNull
        public Builder setTrackerName(@NonNull String trackerName) {
            if (trackerName == null) {
                throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("trackerName", trackerName);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public GeofenceActivity getSelectedGeofenceActivity() {
            return (GeofenceActivity) arguments.get("selectedGeofenceActivity");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTrackerName() {
            return (String) arguments.get("trackerName");
        }
    }
}
