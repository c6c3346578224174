/*
 * Describes the one navigation action out of this screen, to_newDispatchJobFragment, together with
 * its required long argument workOrderIdForReassign. The static factory returns a NavDirections
 * object. Its getActionId names the action resource, and getArguments packs the id into a Bundle
 * under the same key each time it is called.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class SelectedDispatchJobFragmentDirections {
    /**
     * Has no instances; only the static factory is used.
     */
    private SelectedDispatchJobFragmentDirections() {
    }

    /**
     * The id must be given up front because the target screen has no default for it.
     */
    public static ToNewDispatchJobFragment toNewDispatchJobFragment(
            long workOrderIdForReassign) {
        return new ToNewDispatchJobFragment(workOrderIdForReassign);
    }

    @SuppressWarnings("WeakerAccess")
    public static class ToNewDispatchJobFragment implements NavDirections {
        @SuppressWarnings("FieldCanBeLocal")
        private final HashMap arguments = new HashMap();

        private ToNewDispatchJobFragment(long workOrderIdForReassign) {
            arguments.put("workOrderIdForReassign", workOrderIdForReassign);
        }

        @SuppressWarnings("unchecked")
        public ToNewDispatchJobFragment setWorkOrderIdForReassign(long workOrderIdForReassign) {
            arguments.put("workOrderIdForReassign", workOrderIdForReassign);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Builds a new Bundle on every call, so a caller editing it does not change this
            // object.
            Bundle __result = new Bundle();
            if (arguments.containsKey("workOrderIdForReassign")) {
                // The constructor always stores this key, so the unboxing always finds a value.
                long workOrderIdForReassign = (long) arguments.get("workOrderIdForReassign");
                __result.putLong("workOrderIdForReassign", workOrderIdForReassign);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public long getWorkOrderIdForReassign() {
            return (long) arguments.get("workOrderIdForReassign");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToNewDispatchJobFragment that = (ToNewDispatchJobFragment) object;
            if (arguments.containsKey("workOrderIdForReassign") != that.arguments.containsKey("workOrderIdForReassign")) {
                return false;
            }
            if (getWorkOrderIdForReassign() != that.getWorkOrderIdForReassign()) {
                return false;
            }
            // Includes the action id in equality, although it is the same constant for every
            // instance of this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For id 5 this gives 31 * 1 + 5 = 36; the next line then computes 31 * 36 plus the
            // action id.
            result = 31 * result + (int) (getWorkOrderIdForReassign() ^ (getWorkOrderIdForReassign() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToNewDispatchJobFragment(actionId=" + getActionId() + "){"
                    + "workOrderIdForReassign=" + getWorkOrderIdForReassign()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The action resource id; the NavController looks it up in the navigation graph to
            // pick the destination.
            return R.id.to_newDispatchJobFragment;
        }
    }
}
