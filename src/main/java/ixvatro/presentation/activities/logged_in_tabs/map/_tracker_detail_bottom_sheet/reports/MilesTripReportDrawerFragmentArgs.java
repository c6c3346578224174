/*
 * Keeps the miles trip report drawer's navigation arguments, a long "driverId" and a non-null
 * "trackerName", in one map shared by all its methods. Both static factories and Builder.build
 * fill both keys or throw IllegalArgumentException, and these are the only ways to get an
 * instance, so the getters need no presence checks. toBundle and toSavedStateHandle write back the
 * same keys the factories read, so a round trip through a Bundle or SavedStateHandle yields an
 * equal object with the same hashCode.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MilesTripReportDrawerFragmentArgs implements NavArgs {
  /**
   * Values are a boxed Long under "driverId" and a String under "trackerName"; the getters' casts
   * depend on exactly those types.
   */
  private final HashMap arguments = new HashMap();

  private MilesTripReportDrawerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MilesTripReportDrawerFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so the Builder's map and this instance's map stay separate after
    // build().
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MilesTripReportDrawerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MilesTripReportDrawerFragmentArgs __result = new MilesTripReportDrawerFragmentArgs();
    bundle.setClassLoader(MilesTripReportDrawerFragmentArgs.class.getClassLoader());
    // A missing driverId is checked first, so when both keys are absent the driverId message is
    // the one thrown. Any long is accepted, including 0 and negatives.
    if (bundle.containsKey("driverId")) {
      long driverId;
      driverId = bundle.getLong("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("trackerName")) {
      String trackerName;
      trackerName = bundle.getString("trackerName");
      // getString yields null both for a stored null and for a value of another type, and either
      // case is rejected here.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("trackerName", trackerName);
    } else {
      throw new IllegalArgumentException("Required argument \"trackerName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MilesTripReportDrawerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MilesTripReportDrawerFragmentArgs __result = new MilesTripReportDrawerFragmentArgs();
    if (savedStateHandle.contains("driverId")) {
      long driverId;
      // Auto-unboxing means a present key holding null throws NullPointerException at this line
      // instead of the missing-argument exception.
      driverId = savedStateHandle.get("driverId");
      __result.arguments.put("driverId", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("trackerName")) {
      String trackerName;
      trackerName = savedStateHandle.get("trackerName");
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
  public long getDriverId() {
    // Unboxes the stored Long; the key is always present in instances from the factories and
    // Builder.
    return (long) arguments.get("driverId");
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
    // The presence checks always pass for instances made by the factories, so both keys are
    // written. driverId 12 with trackerName "A" becomes putLong("driverId", 12) and
    // putString("trackerName", "A").
    if (arguments.containsKey("driverId")) {
      long driverId = (long) arguments.get("driverId");
      __result.putLong("driverId", driverId);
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
    // Each call builds a new SavedStateHandle holding copies of the two current values.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("driverId")) {
      long driverId = (long) arguments.get("driverId");
      __result.set("driverId", driverId);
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
    MilesTripReportDrawerFragmentArgs that = (MilesTripReportDrawerFragmentArgs) object;
    // Presence of each key is compared first, then the values, with trackerName compared by equals
    // rather than by reference.
    if (arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
      return false;
    }
    if (getDriverId() != that.getDriverId()) {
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
    // Folds the long as Long.hashCode does. For driverId 1L<<32 the XOR with its upper half gives
    // 0x100000001, whose int is 1, so result is 31*1+1 = 32 before 31*32 plus the name's hash.
    result = 31 * result + (int)(getDriverId() ^ (getDriverId() >>> 32));
    result = 31 * result + (getTrackerName() != null ? getTrackerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // driverId 12 and trackerName "A" print as MilesTripReportDrawerFragmentArgs{driverId=12,
    // trackerName=A}.
    return "MilesTripReportDrawerFragmentArgs{"
        + "driverId=" + getDriverId()
        + ", trackerName=" + getTrackerName()
        + "}";
  }

  /**
   * Mutable builder; build() copies its map, so later setter calls do not affect instances already
   * built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long driverId, @NonNull String trackerName) {
      // The id goes in before the name is checked, but a null name throws and no builder is
      // returned.
      this.arguments.put("driverId", driverId);
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
    }

    public Builder(@NonNull MilesTripReportDrawerFragmentArgs original) {
      // Copies the original's entries so this builder's setters cannot alter original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MilesTripReportDrawerFragmentArgs build() {
      MilesTripReportDrawerFragmentArgs result = new MilesTripReportDrawerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDriverId(long driverId) {
      this.arguments.put("driverId", driverId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTrackerName(@NonNull String trackerName) {
      // A null name throws here and the earlier name is kept.
      if (trackerName == null) {
        throw new IllegalArgumentException("Argument \"trackerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("trackerName", trackerName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getDriverId() {
      return (long) arguments.get("driverId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTrackerName() {
      return (String) arguments.get("trackerName");
    }
  }
}
