/*
 * Holds the single required navigation argument, a boolean under the key "sendToAll", in a private
 * map and moves it between an argument Bundle, a SavedStateHandle and a Builder. Instances come
 * only from fromBundle, fromSavedStateHandle or Builder.build. The two readers throw when the key
 * is absent, and both Builder constructors put the key, so every instance holds it. toBundle and
 * toSavedStateHandle write it back under the same key, so a reader and a writer round-trip the
 * value unchanged.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecipientsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; only "sendToAll" is ever put here, as a Boolean
   * that getSendToAll unboxes.
   */
  private final HashMap arguments = new HashMap();

  private RecipientsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecipientsFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the Builder's map, so later setter calls on that Builder do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecipientsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecipientsFragmentArgs __result = new RecipientsFragmentArgs();
    // Set before any read so that values parceled in the bundle are unmarshalled with this class's
    // loader.
    bundle.setClassLoader(RecipientsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sendToAll")) {
      boolean sendToAll;
      sendToAll = bundle.getBoolean("sendToAll");
      __result.arguments.put("sendToAll", sendToAll);
    } else {
      // A missing key is an error because the argument has no default; a present key is accepted
      // even when its value is false.
      throw new IllegalArgumentException("Required argument \"sendToAll\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RecipientsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RecipientsFragmentArgs __result = new RecipientsFragmentArgs();
    if (savedStateHandle.contains("sendToAll")) {
      boolean sendToAll;
      // The stored Object is unboxed to boolean, so a key present with a null value throws
      // NullPointerException instead of reaching the missing-key branch.
      sendToAll = savedStateHandle.get("sendToAll");
      __result.arguments.put("sendToAll", sendToAll);
    } else {
      throw new IllegalArgumentException("Required argument \"sendToAll\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getSendToAll() {
    return (boolean) arguments.get("sendToAll");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sendToAll")) {
      boolean sendToAll = (boolean) arguments.get("sendToAll");
      __result.putBoolean("sendToAll", sendToAll);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sendToAll")) {
      boolean sendToAll = (boolean) arguments.get("sendToAll");
      __result.set("sendToAll", sendToAll);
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
    RecipientsFragmentArgs that = (RecipientsFragmentArgs) object;
    if (arguments.containsKey("sendToAll") != that.arguments.containsKey("sendToAll")) {
      return false;
    }
    if (getSendToAll() != that.getSendToAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32 and false gives 31, so equal arguments always hash alike, as
    // equals requires.
    result = 31 * result + (getSendToAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecipientsFragmentArgs{"
        + "sendToAll=" + getSendToAll()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RecipientsFragmentArgs original) {
      // Copies the original's map, so setSendToAll on this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean sendToAll) {
      this.arguments.put("sendToAll", sendToAll);
    }

    @NonNull
    public RecipientsFragmentArgs build() {
      RecipientsFragmentArgs result = new RecipientsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSendToAll(boolean sendToAll) {
      this.arguments.put("sendToAll", sendToAll);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getSendToAll() {
      return (boolean) arguments.get("sendToAll");
    }
  }
}
