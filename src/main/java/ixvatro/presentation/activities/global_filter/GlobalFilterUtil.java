/*
 * Lists the global filter categories, each paired with a fixed display title.
 */
package ixvatro.presentation.activities.global_filter;

public class GlobalFilterUtil {

  public enum GLOBAL_FILTERS {
    PRESETS("Preset"),
    GROUPS("Groups"),
    TRACKER_TYPES("Tracker Types"),
    TRACKER_STATUS("Tracker Status"),
    DATE_RANGE("Date Range"),
    TRACKERS("Trackers"),
    ALERT_TYPE("Alert Types"),
    DRIVERS("Drivers"),
    SERVICE_TYPES("Service Types");

    /**
     * This is the human-readable label, such as "Tracker Types". The enum constant name is a
     * separate identifier.
     */
    public String title;

    GLOBAL_FILTERS(String title) {
      this.title = title;
    }
  }
}
