/*
 * Reads, holds and writes the one required long argument of the new dispatch job screen,
 * workOrderIdForReassign. Instances come from fromBundle or fromSavedStateHandle, which throw
 * IllegalArgumentException when the key is absent, or from Builder. toBundle and
 * toSavedStateHandle write the value back under the same key, so a round trip keeps it. The value
 * lives in a private map that only these paths fill, and every path puts the key, so the getter
 * always finds it.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewDispatchJobFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NewDispatchJobFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later Builder setter calls do not change
   * an object that was already built.
   */
  private NewDispatchJobFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewDispatchJobFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewDispatchJobFragmentArgs __result = new NewDispatchJobFragmentArgs();
    bundle.setClassLoader(NewDispatchJobFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workOrderIdForReassign")) {
      long workOrderIdForReassign;
      // Bundle.getLong returns 0 when the stored value is not a long, so a mistyped entry reads as
      // 0 rather than failing.
      workOrderIdForReassign = bundle.getLong("workOrderIdForReassign");
      __result.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    } else {
      throw new IllegalArgumentException("Required argument \"workOrderIdForReassign\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewDispatchJobFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewDispatchJobFragmentArgs __result = new NewDispatchJobFragmentArgs();
    if (savedStateHandle.contains("workOrderIdForReassign")) {
      long workOrderIdForReassign;
      // Assigning the value to a primitive unboxes the stored object. A stored null throws
      // NullPointerException and a value that is not a Long throws ClassCastException, unlike the
      // more lenient Bundle path.
      workOrderIdForReassign = savedStateHandle.get("workOrderIdForReassign");
      __result.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    } else {
      throw new IllegalArgumentException("Required argument \"workOrderIdForReassign\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getWorkOrderIdForReassign() {
    return (long) arguments.get("workOrderIdForReassign");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workOrderIdForReassign")) {
      long workOrderIdForReassign = (long) arguments.get("workOrderIdForReassign");
      __result.putLong("workOrderIdForReassign", workOrderIdForReassign);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is built on each call. Its single entry uses the same key that
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workOrderIdForReassign")) {
      long workOrderIdForReassign = (long) arguments.get("workOrderIdForReassign");
      __result.set("workOrderIdForReassign", workOrderIdForReassign);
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
    NewDispatchJobFragmentArgs that = (NewDispatchJobFragmentArgs) object;
    // Both maps always hold the key, so equality comes down to comparing the two ids. Unlike the
    // direction classes, there is no action id to compare.
    if (arguments.containsKey("workOrderIdForReassign") != that.arguments.containsKey("workOrderIdForReassign")) {
      return false;
    }
    if (getWorkOrderIdForReassign() != that.getWorkOrderIdForReassign()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With id 7 the hash is 31 * 1 + 7 = 38.
    result = 31 * result + (int)(getWorkOrderIdForReassign() ^ (getWorkOrderIdForReassign() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "NewDispatchJobFragmentArgs{"
        + "workOrderIdForReassign=" + getWorkOrderIdForReassign()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits made through this Builder leave
     * the original unchanged.
     */
    public Builder(NewDispatchJobFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
    }

    @NonNull
    public NewDispatchJobFragmentArgs build() {
      NewDispatchJobFragmentArgs result = new NewDispatchJobFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWorkOrderIdForReassign(long workOrderIdForReassign) {
      this.arguments.put("workOrderIdForReassign", workOrderIdForReassign);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getWorkOrderIdForReassign() {
      return (long) arguments.get("workOrderIdForReassign");
    }
  }
}
