/*
 * Turns the single required long argument driverId into a typed object for a navigation
 * destination, and back into a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle
 * fill a private map under the key "driverId" and throw if the key is absent. toBundle and
 * toSavedStateHandle write that entry back under the same key. The nested Builder fills its own
 * map and passes it to the private map constructor, which copies the entries. Equality and hashing
 * depend only on driverId.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectOneDriverFragmentArgs implements NavArgs {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    private SelectOneDriverFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SelectOneDriverFragmentArgs(HashMap argumentsMap) {
        // Copies the entries instead of keeping the Builder's map, so later Builder setters do not
        // reach this object.
        arguments.putAll(argumentsMap);
    }

    public static SelectOneDriverFragmentArgs fromBundle(Bundle bundle) {
        SelectOneDriverFragmentArgs __result = new SelectOneDriverFragmentArgs();
        // Gives the bundle this app's class loader before the first read, since a Bundle unpacks
        // its contents on first access.
        bundle.setClassLoader(SelectOneDriverFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("driverId")) {
            long driverId;
            // Only the key's presence was checked, so getLong returns 0 if the stored value is not
            // a long.
            driverId = bundle.getLong("driverId");
            __result.arguments.put("driverId", driverId);
        } else {
            // A missing key fails here because driverId has no fallback value.
            throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SelectOneDriverFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        SelectOneDriverFragmentArgs __result = new SelectOneDriverFragmentArgs();
        if (savedStateHandle.contains("driverId")) {
            long driverId;
            // The value is unboxed into a long, so a null under the key throws
            // NullPointerException and a non-Long value throws ClassCastException.
            driverId = savedStateHandle.get("driverId");
            __result.arguments.put("driverId", driverId);
        } else {
            throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getDriverId() {
        // Each way of building an instance either stores the key or throws, so this unboxing never
        // meets a missing entry.
        return (long) arguments.get("driverId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The presence check mirrors the readers; for driverId it always passes, so the Bundle
        // always carries the key.
        if (arguments.containsKey("driverId")) {
            long driverId = (long) arguments.get("driverId");
            __result.putLong("driverId", driverId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("driverId")) {
            long driverId = (long) arguments.get("driverId");
            __result.set("driverId", driverId);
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
        SelectOneDriverFragmentArgs that = (SelectOneDriverFragmentArgs) object;
        // Compares key presence first, then the unboxed values.
        if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
            return false;
        }
        if (getDriverId() != that.getDriverId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; for driverId 5 the
        // result is 31 * 1 + 5 = 36.
        result = 31 * result + (int) (getDriverId() ^ (getDriverId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SelectOneDriverFragmentArgs{"
                + "driverId=" + getDriverId()
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        @SuppressWarnings("FieldCanBeLocal")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(SelectOneDriverFragmentArgs original) {
            // Copies the original's entries, so setters on this Builder leave the original
            // unchanged.
            arguments.putAll(original.arguments);
        }

        public Builder(long driverId) {
            arguments.put("driverId", driverId);
        }

        public SelectOneDriverFragmentArgs build() {
            SelectOneDriverFragmentArgs __result = new SelectOneDriverFragmentArgs(arguments);
            return __result;
        }

        public Builder setDriverId(long driverId) {
            arguments.put("driverId", driverId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getDriverId() {
            return (long) arguments.get("driverId");
        }
    }
}
