/*
 * Carries the single required navigation argument "threadId", a long, in a private map and
 * converts it between an argument Bundle, a SavedStateHandle and a Builder. The two static readers
 * either store the value or throw, and both Builder constructors put the key, so every instance
 * holds it and getThreadId can unbox it. toBundle and toSavedStateHandle write it back under the
 * same key. equals, hashCode and toString all read the value through getThreadId.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectedMessageThreadFragmentArgs implements NavArgs {
  /**
   * Maps argument names to boxed values; "threadId" is stored here as a Long.
   */
  private final HashMap arguments = new HashMap();

  private SelectedMessageThreadFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectedMessageThreadFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedMessageThreadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectedMessageThreadFragmentArgs __result = new SelectedMessageThreadFragmentArgs();
    // Set before reading so that any parceled values are unmarshalled with this class's loader.
    bundle.setClassLoader(SelectedMessageThreadFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("threadId")) {
      long threadId;
      threadId = bundle.getLong("threadId");
      __result.arguments.put("threadId", threadId);
    } else {
      // Thrown because the argument has no default; a stored 0 still counts as present and is
      // accepted.
      throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectedMessageThreadFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectedMessageThreadFragmentArgs __result = new SelectedMessageThreadFragmentArgs();
    if (savedStateHandle.contains("threadId")) {
      long threadId;
      // Unboxing the stored Object means a null value under the key throws NullPointerException
      // rather than this method's missing-key exception.
      threadId = savedStateHandle.get("threadId");
      __result.arguments.put("threadId", threadId);
    } else {
      throw new IllegalArgumentException("Required argument \"threadId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getThreadId() {
    return (long) arguments.get("threadId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("threadId")) {
      long threadId = (long) arguments.get("threadId");
      __result.putLong("threadId", threadId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("threadId")) {
      long threadId = (long) arguments.get("threadId");
      __result.set("threadId", threadId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectedMessageThreadFragmentArgs that = (SelectedMessageThreadFragmentArgs) object;
    // Two instances differ if only one of them holds the key; otherwise the long values decide.
    if (arguments.containsKey("threadId") != that.arguments.containsKey("threadId")) {
      return false;
    }
    if (getThreadId() != that.getThreadId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the high 32 bits into the low ones before the int cast. threadId 5 gives 31+5 = 36,
    // while threadId 4294967296 (1L<<32) XORs to 4294967297, casts to 1 and gives 32.
    result = 31 * result + (int)(getThreadId() ^ (getThreadId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SelectedMessageThreadFragmentArgs{"
        + "threadId=" + getThreadId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long threadId) {
      this.arguments.put("threadId", threadId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectedMessageThreadFragmentArgs original) {
      // Copies the original's map, so setThreadId on this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SelectedMessageThreadFragmentArgs build() {
      // The private constructor copies this map, so later setters do not alter the built instance.
      SelectedMessageThreadFragmentArgs result = new SelectedMessageThreadFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setThreadId(long threadId) {
      this.arguments.put("threadId", threadId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getThreadId() {
      return (long) arguments.get("threadId");
    }
  }
}
