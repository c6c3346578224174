/*
 * Holds the title shown for a selectable row and its string id, both fixed at construction and
 * only read afterwards; neither value is checked, so either may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id;

/**
 * One selectable row of MultiSelectorAdapterStringId: the name shown and the string id (a tracker's
 * IMEI) that is selected.
 */
public class MultiSelectionItemStringId {
    private final String title;
    private final String id;

    public MultiSelectionItemStringId(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
