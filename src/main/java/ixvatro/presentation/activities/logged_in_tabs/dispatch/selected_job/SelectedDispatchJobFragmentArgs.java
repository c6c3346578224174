/*
 * Turns the single required long argument workOrderId into a typed object for a navigation
 * destination, and back into a Bundle or SavedStateHandle. The two static readers fill a private
 * map under "workOrderId" and throw if the key is absent. The two writers copy the entry back out
 * under the same key. Builder edits its own map and hands it to the private constructor, which
 * copies it, so a built object does not change when the Builder is edited later. Equality and
 * hashing depend only on workOrderId.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectedDispatchJobFragmentArgs implements NavArgs {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    private SelectedDispatchJobFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SelectedDispatchJobFragmentArgs(HashMap argumentsMap) {
        // Copies entries so that later Builder edits stay out of the built object.
        arguments.putAll(argumentsMap);
    }

    public static SelectedDispatchJobFragmentArgs fromBundle(Bundle bundle) {
        SelectedDispatchJobFragmentArgs __result = new SelectedDispatchJobFragmentArgs();
        // Gives the bundle this app's class loader before the first read, since a Bundle unpacks
        // its contents on first access.
        bundle.setClassLoader(SelectedDispatchJobFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("workOrderId")) {
            long workOrderId;
            // Only the key's presence was checked, so getLong returns 0 if the stored value is not
            // a long.
            workOrderId = bundle.getLong("workOrderId");
            __result.arguments.put("workOrderId", workOrderId);
        } else {
            // workOrderId has no fallback value, so its absence stops construction here.
            throw new IllegalArgumentException("Required argument \"workOrderId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SelectedDispatchJobFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        SelectedDispatchJobFragmentArgs __result = new SelectedDispatchJobFragmentArgs();
        if (savedStateHandle.contains("workOrderId")) {
            long workOrderId;
            // The value is unboxed into a long, so a null under the key throws
            // NullPointerException and a non-Long value throws ClassCastException.
            workOrderId = savedStateHandle.get("workOrderId");
            __result.arguments.put("workOrderId", workOrderId);
        } else {
            throw new IllegalArgumentException("Required argument \"workOrderId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getWorkOrderId() {
        // Each way of creating an instance stores this key or throws, so the unboxing always finds
        // a value.
        return (long) arguments.get("workOrderId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for workOrderId, so the Bundle always carries the key.
        if (arguments.containsKey("workOrderId")) {
            long workOrderId = (long) arguments.get("workOrderId");
            __result.putLong("workOrderId", workOrderId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("workOrderId")) {
            long workOrderId = (long) arguments.get("workOrderId");
            __result.set("workOrderId", workOrderId);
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
        SelectedDispatchJobFragmentArgs that = (SelectedDispatchJobFragmentArgs) object;
        // Compares key presence first, then the unboxed ids.
        if (arguments.containsKey("workOrderId") != that.arguments.containsKey("workOrderId")) {
            return false;
        }
        if (getWorkOrderId() != that.getWorkOrderId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // XORs the high and low 32 bits of the id; for workOrderId 7 the hash is 31 * 1 + 7 = 38.
        result = 31 * result + (int) (getWorkOrderId() ^ (getWorkOrderId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SelectedDispatchJobFragmentArgs{"
                + "workOrderId=" + getWorkOrderId()
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        @SuppressWarnings("FieldCanBeLocal")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(SelectedDispatchJobFragmentArgs original) {
            // Copies the original's entries, so this Builder's setters leave the original
            // unchanged.
            arguments.putAll(original.arguments);
        }

        public Builder(long workOrderId) {
            arguments.put("workOrderId", workOrderId);
        }

        public SelectedDispatchJobFragmentArgs build() {
            SelectedDispatchJobFragmentArgs __result = new SelectedDispatchJobFragmentArgs(arguments);
            return __result;
        }

        public Builder setWorkOrderId(long workOrderId) {
            arguments.put("workOrderId", workOrderId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getWorkOrderId() {
            return (long) arguments.get("workOrderId");
        }
    }
}
