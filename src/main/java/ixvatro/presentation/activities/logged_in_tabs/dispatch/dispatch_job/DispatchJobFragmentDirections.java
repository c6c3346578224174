/*
 * Builds the navigation requests that leave the dispatch job screen. Two static factories each
 * return a NavDirections object that pairs one fixed action id with one long argument. Each object
 * keeps its argument in a private map. When a navigation controller asks for the arguments,
 * getArguments copies the value into a new Bundle under the same key. The setters overwrite the
 * value and return the same object, so the id can change between creation and navigation. Equality
 * and hashing cover both the argument and the action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class DispatchJobFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods.
   */
  private DispatchJobFragmentDirections() {
  }

  /**
   * The id becomes the workOrderId argument. Nothing here checks its range, so zero and negative
   * values pass through unchanged.
   */
  @NonNull
  public static ToSelectedDispatchJobFragment toSelectedDispatchJobFragment(long workOrderId) {
    return new ToSelectedDispatchJobFragment(workOrderId);
  }

  /**
   * Passes the id through as the workOrderIdForReassign argument of the new-job action, with no
   * range check.
   */
  @NonNull
  public static ToNewDispatchJobFragment toNewDispatchJobFragment(long workOrderIdForReassign) {
    return new ToNewDispatchJobFragment(workOrderIdForReassign);
  }

  public static class ToSelectedDispatchJobFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor and the setter are its only
     * writers and both put the key, so a lookup by that key always finds a Long.
     */
    private final HashMap arguments = new HashMap();

    private ToSelectedDispatchJobFragment(long workOrderId) {
      this.arguments.put("workOrderId", workOrderId);
    }

    @NonNull
    public ToSelectedDispatchJobFragment setWorkOrderId(long workOrderId) {
      this.arguments.put("workOrderId", workOrderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to the returned Bundle never reach this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("workOrderId")) {
        // The cast unboxes the stored Long. The containsKey guard means an absent key would give
        // an empty Bundle rather than an exception.
        long workOrderId = (long) arguments.get("workOrderId");
        __result.putLong("workOrderId", workOrderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_selectedDispatchJobFragment;
    }

    @SuppressWarnings("unchecked")
    public long getWorkOrderId() {
      return (long) arguments.get("workOrderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSelectedDispatchJobFragment that = (ToSelectedDispatchJobFragment) object;
      // Both maps always hold the key, so this check passes and the comparison rests on the id and
      // the action id.
      if (arguments.containsKey("workOrderId") != that.arguments.containsKey("workOrderId")) {
        return false;
      }
      if (getWorkOrderId() != that.getWorkOrderId()) {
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
      // Folds the long into an int by XORing the high 32 bits into the low ones. For workOrderId 5
      // the term is 5, so result becomes 31 + 5 = 36, and the next line gives 36 * 31 + actionId =
      // 1116 + actionId.
      result = 31 * result + (int)(getWorkOrderId() ^ (getWorkOrderId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSelectedDispatchJobFragment(actionId=" + getActionId() + "){"
          + "workOrderId=" + getWorkOrderId()
          + "}";
    }
  }

  /**
   * Same shape as the class above, but it carries workOrderIdForReassign to the new-job action.
   */
  public static class ToNewDispatchJobFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToNewDispatchJobFragment(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    }

    @NonNull
    public ToNewDispatchJobFragment setWorkOrderIdForReassign(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("workOrderIdForReassign")) {
        long workOrderIdForReassign = (long) arguments.get("workOrderIdForReassign");
        __result.putLong("workOrderIdForReassign", workOrderIdForReassign);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_newDispatchJobFragment;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For an id of -1, XORing the value with its unsigned upper half clears the low 32 bits, so
      // this term is 0 and result is 31 before the action id is added.
      result = 31 * result + (int)(getWorkOrderIdForReassign() ^ (getWorkOrderIdForReassign() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewDispatchJobFragment(actionId=" + getActionId() + "){"
          + "workOrderIdForReassign=" + getWorkOrderIdForReassign()
          + "}";
    }
  }
}
