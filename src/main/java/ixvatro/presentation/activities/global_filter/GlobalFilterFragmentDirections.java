/*
 * Static factories that turn each move out of the global filter screen into a navigation action.
 * Each returns an ActionOnlyNavDirections that carries only an action id from R.id and an empty
 * argument bundle, so no data goes with any of the moves.
 */
package ixvatro.presentation.activities.global_filter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

public class GlobalFilterFragmentDirections {
  /**
   * The private constructor keeps this a holder of static methods that can never be instantiated.
   */
  private GlobalFilterFragmentDirections() {
  }

  /**
   * A NavController given the returned directions runs the to_trackerFilterFragment action.
   * Changing the id in the navigation graph also means changing it here.
   */
  public static NavDirections toTrackerFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_trackerFilterFragment);
  }

  public static NavDirections toServiceTypeFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_serviceTypeFilterFragment);
  }

  public static NavDirections toGroupFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_groupFilterFragment);
  }

  public static NavDirections toPresetListFragment() {
    return new ActionOnlyNavDirections(R.id.to_presetListFragment);
  }

  public static NavDirections toTrackerTypeFragment() {
    return new ActionOnlyNavDirections(R.id.to_trackerTypeFragment);
  }

  public static NavDirections toTrackerStatusFilterFragment() {
    return new ActionOnlyNavDirections(R.id.to_trackerStatusFilterFragment);
  }

  public static NavDirections toDateListFragment() {
    return new ActionOnlyNavDirections(R.id.to_dateListFragment);
  }

  public static NavDirections toAlertTypeFragment() {
    return new ActionOnlyNavDirections(R.id.to_alertTypeFragment);
  }
}
