/*
 * Turns the single required String argument state into a typed object for a navigation
 * destination, and back into a Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle
 * store the value in a private map under the key "state". They throw when the key is absent or its
 * value is null. The Builder enforces the same non-null rule when it is constructed and on
 * setState, so any instance holds a non-null state. Equality and hashing compare the string's
 * contents, not its identity.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectOneStateFragmentArgs implements NavArgs {
    @SuppressWarnings("FieldCanBeLocal")
    private final HashMap arguments = new HashMap();

    private SelectOneStateFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SelectOneStateFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's entries, so later Builder changes do not reach this object.
        arguments.putAll(argumentsMap);
    }

    public static SelectOneStateFragmentArgs fromBundle(Bundle bundle) {
        SelectOneStateFragmentArgs __result = new SelectOneStateFragmentArgs();
        // Gives the bundle this app's class loader before the first read, since a Bundle unpacks
        // its contents on first access.
        bundle.setClassLoader(SelectOneStateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("state")) {
            String state;
            // getString yields null both for a stored null and for a value that is not a String,
            // so the check below rejects both.
            state = bundle.getString("state");
            if (state == null) {
                // An empty string passes; only null is refused.
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("state", state);
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static SelectOneStateFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SelectOneStateFragmentArgs __result = new SelectOneStateFragmentArgs();
        if (savedStateHandle.contains("state")) {
            String state;
            // The value is cast to String, so a non-String value throws ClassCastException; only a
            // stored null reaches the check below.
            state = savedStateHandle.get("state");
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("state", state);
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getState() {
        // Each way of building an instance rejects null, so this returns a non-null String.
        return (String) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("state")) {
            String state = (String) arguments.get("state");
            // The presence check always passes for state, so the Bundle always carries the key.
            __result.putString("state", state);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("state")) {
            String state = (String) arguments.get("state");
            __result.set("state", state);
        }
        return __result;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SelectOneStateFragmentArgs that = (SelectOneStateFragmentArgs) object;
        if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
            return false;
        }
        // Compares contents with equals, treating two nulls as equal, so two distinct but equal
        // strings give equal args.
        if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the string's own hash; for state "A" (hash 65) the result is 31 * 1 + 65 = 96.
        result = 31 * result + (getState() != null ? getState().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelectOneStateFragmentArgs{"
                + "state=" + getState()
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        @SuppressWarnings("FieldCanBeLocal")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(SelectOneStateFragmentArgs original) {
            // Copies the original's entries; they are already non-null, so no check is repeated
            // here.
            arguments.putAll(original.arguments);
        }

        public Builder(String state) {
            // Enforces the non-null rule at the Builder as well, so build() never yields a null
            // state.
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            arguments.put("state", state);
        }

        public SelectOneStateFragmentArgs build() {
            SelectOneStateFragmentArgs __result = new SelectOneStateFragmentArgs(arguments);
            return __result;
        }

        public Builder setState(String state) {
            if (state == null) {
                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            }
            arguments.put("state", state);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getState() {
            return (String) arguments.get("state");
        }
    }
}
