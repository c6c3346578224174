/*
 * Keeps the alert-type catalogue and the current selection for one filter. Each instance builds
 * its own catalogue of 38 types, sorts it by label and exposes it as allOptions. The selection is
 * a separate reference, set by setSelectedAlertTypeOptions. The title methods compare the sizes of
 * the two lists, and the code helpers map the selection or the catalogue to alert codes. The
 * static Collection helpers match by code alone, for lists holding AlertType objects that were
 * decoded separately.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

public class AlertTypeFilter extends GlobalFilter {

    private List<AlertType> selectedOptions = new ArrayList<>();
    private List<AlertType> allOptions;

    /**
     * This is an instance field, so every new filter, including each one built while reading a
     * row, gets its own copy to sort.
     */
    private ArrayList<AlertType> alertTypes = new ArrayList<>(
            Arrays.asList(
                    new AlertType("Broken Glass", "BROKEN_GLASS"),
                    new AlertType("Collision", "COLLISION"),
                    new AlertType("Custom Video", "CUSTOM_VIDEO"),
                    new AlertType("Check Engine", "DIAGNOSTIC_TROUBLE_CODE"),
                    new AlertType("Check Engine (new)", "DIAGNOSTIC_TROUBLE_CODE_NEW"),
                    new AlertType("Check Engine-clear", "DIAGNOSTIC_TROUBLE_CODE_CLEAR"),
                    new AlertType("First Ignition", "FIRST_IGNITION_OF_DAY"),
                    new AlertType("Geofence", "GEOFENCE"),
                    new AlertType("Geofence Entered", "GEOFENCE_ENTERED"),
                    new AlertType("Geofence Exited", "GEOFENCE_EXITED"),
                    new AlertType("Harsh Braking", "HARSH_BRAKING"),
                    new AlertType("High Speed", "HIGH_SPEED"),
                    new AlertType("Video Request", "HISTORY"),
                    new AlertType("Idle", "IDLE"),
                    new AlertType("Idle Start", "IDLE_START"),
                    new AlertType("Idle End", "IDLE_END"),
                    new AlertType("Ignition On", "IGNITION_ON"),
                    new AlertType("Ignition Off", "IGNITION_OFF"),
                    new AlertType("Inactivity - Geofence", "INACTIVITY_GEOFENCE"),
                    new AlertType("Inactivity - Geofence Start", "INACTIVITY_GEOFENCE_START"),
                    new AlertType("Inactivity - Geofence End", "INACTIVITY_GEOFENCE_END"),
                    new AlertType("Inactivity - Ignition", "INACTIVITY_IGNITION"),
                    new AlertType("Inactivity - Ignition End", "INACTIVITY_IGNITION_END"),
                    new AlertType("Movement", "MOVEMENT"),
                    new AlertType("No GPS Signal", "NO_SIGNAL"),
                    new AlertType("No Network Connectivity", "NO_SIGNAL_MODEM"),
                    new AlertType("Tamper", "POWER_ON"),
                    new AlertType("No Power", "POWER_OFF"),
                    new AlertType("Rapid Acceleration", "RAPID_ACCELERATION"),
                    new AlertType("Sensor 1 Low", "SENSOR_ONE_LOW"),
                    new AlertType("Sensor 1 High", "SENSOR_ONE_HIGH"),
                    new AlertType("Sensor 2 Low", "SENSOR_TWO_LOW"),
                    new AlertType("Sensor 2 High", "SENSOR_TWO_HIGH"),
                    new AlertType("Sensor Use Exceeds Limit", "SENSOR_USE_EXCEEDS_LIMIT"),
                    new AlertType("Unauthorized Use", "UNAUTHORIZED_USE"),
                    new AlertType("Speeding", "SPEEDING"),
                    new AlertType("Unknown Video", "UNKNOWN"),
                    new AlertType("Vehicle Low Battery", "VEHICLE_LOW_BATTERY")

            ));


    /**
     * Sorting uses String order on labels, so "Check Engine" comes before "Check Engine (new)",
     * which comes before "Check Engine-clear" because a space sorts before a hyphen. allOptions is
     * the same list object as alertTypes, not a copy.
     */
    public AlertTypeFilter() {
        alertTypes.sort(Comparator.comparing((a) -> a.displayText));
        allOptions = alertTypes;
    }

    @Override
    public GlobalFilterUtil.GLOBAL_FILTERS getFilterType() {
        return GlobalFilterUtil.GLOBAL_FILTERS.ALERT_TYPE;
    }

    public List<String> getSelectedAlertTypes() {
        List<String> selectedTypes = new ArrayList<>();
        for (AlertType alert : selectedOptions) {
            selectedTypes.add(alert.alertCode);
        }
        return selectedTypes;
    }

    /**
     * Checks run in order: 0 gives "None", a size equal to the catalogue's gives "All", 1 gives
     * that label, and anything else gives a count, e.g. 5 of 38 gives "5 Selected". Only sizes are
     * compared, so 38 selected entries read as "All" whatever they hold.
     */
    @Override
    public String getCurrentlySelectedItemTitle() {
        if (selectedOptions.size() == 0) {
            return "None";
        } else if (selectedOptions.size() == allOptions.size()) {
            return "All";
        } else if (selectedOptions.size() == 1) {
            return selectedOptions.get(0).displayText;
        } else {
            return selectedOptions.size() + " Selected";
        }
    }

    /**
     * Same rules without the single-label case: 5 of 38 gives "5".
     */
    public String getQuickFilterTitle() {
        if (selectedOptions.size() == 0) {
            return "None";
        } else if (selectedOptions.size() == allOptions.size()) {
            return "All";
        } else {
            return String.valueOf(selectedOptions.size());
        }
    }

    public List<AlertType> getAlertTypeOptions() {
        return allOptions;
    }

    public List<AlertType> getAlertTypeSelectedOptions() {
        return selectedOptions;
    }

    /**
     * Returns codes in selection order; getSelectedAlertTypes builds the same list.
     */
    public List<String> getSelectedAlertTypeCodes() {
        List<String> selectedCodes = new ArrayList<>();
        for (AlertType a : selectedOptions) {
            selectedCodes.add(a.alertCode);
        }
        return selectedCodes;
    }

    public List<String> getAllAlertTypeCodes() {
        List<String> result = new ArrayList<>();
        for (AlertType a : allOptions) {
            result.add(a.alertCode);
        }
        return result;
    }

    /**
     * Looks up the label in the catalogue only and returns null for a code the catalogue does not
     * list.
     */
    public String getDisplayStringForAlertCode(String alertCode) {
        for (AlertType type : allOptions) {
            if (type.alertCode.equals(alertCode)) {
                return type.displayText;
            }
        }
        return null;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to that list show up here.
     */
    public void setSelectedAlertTypeOptions(List<AlertType> options) {
        selectedOptions = options;
    }

    /**
     * Matches on alertCode alone, unlike equals, so an entry with the same code but a different
     * label still counts.
     */
    public static boolean CollectionContains(List<AlertType> list, AlertType type) {
        for (AlertType alert : list) {
            if (alert.alertCode.equals(type.alertCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first entry with a matching code. Returning right after the removal keeps
     * the for-each loop from hitting a ConcurrentModificationException.
     */
    public static void CollectionRemove(List<AlertType> list, AlertType type) {
        for (AlertType alert : list) {
            if (alert.alertCode.equals(type.alertCode)) {
                list.remove(alert);
                return;
            }
        }
    }
}
