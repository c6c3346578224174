/*
 * Builds the two navigation requests that leave the new dispatch job screen. One goes to a driver
 * picker and carries a long driverId. The other goes to a state picker and carries a non-null
 * String state. Each request object keeps its argument in a private map and exposes it through a
 * getter and a chaining setter. getArguments copies the argument into a new Bundle, and
 * getActionId supplies the object's own fixed action id. Equality and hash codes cover both the
 * argument and the action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class NewDispatchJobFragmentDirections {
  private NewDispatchJobFragmentDirections() {
  }

  @NonNull
  public static ToSelectOneDriverFragment toSelectOneDriverFragment(long driverId) {
    return new ToSelectOneDriverFragment(driverId);
  }

  @NonNull
  public static ToSelectOneStateFragment toSelectOneStateFragment(@NonNull String state) {
    return new ToSelectOneStateFragment(state);
  }

  public static class ToSelectOneStateFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSelectOneStateFragment(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
    }

    @NonNull
    public ToSelectOneStateFragment setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("state")) {
        String state = (String) arguments.get("state");
        // The value is stored with putString, so the receiving side must read it as a String under
        // the key state.
        __result.putString("state", state);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_selectOneStateFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getState() {
      return (String) arguments.get("state");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSelectOneStateFragment that = (ToSelectOneStateFragment) object;
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      // A null-safe comparison by content through String.equals. Because the state is never null
      // here, the first branch is the one that runs.
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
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
      // For state "ab" the String hash is 97 * 31 + 98 = 3105. Result becomes 31 + 3105 = 3136,
      // and the next line gives 3136 * 31 + actionId = 97216 + actionId.
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSelectOneStateFragment(actionId=" + getActionId() + "){"
          + "state=" + getState()
          + "}";
    }
  }

  public static class ToSelectOneDriverFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Any long is accepted as driverId, with no range or sign check.
     */
    private ToSelectOneDriverFragment(long driverId) {
      this.arguments.put("driverId", driverId);
    }

    @NonNull
    public ToSelectOneDriverFragment setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and the setter both put this key, so the Bundle always carries driverId.
      if (arguments.containsKey("driverId")) {
        long driverId = (long) arguments.get("driverId");
        __result.putLong("driverId", driverId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_selectOneDriverFragment;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSelectOneDriverFragment that = (ToSelectOneDriverFragment) object;
      if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
        return false;
      }
      if (getDriverId() != that.getDriverId()) {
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
      // For driverId 2^32 the high half is 1 and the low half is 0, so the XOR folds to 1 and
      // result is 31 + 1 = 32 before the action id is mixed in.
      result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSelectOneDriverFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + "}";
    }
  }
}
