/*
 * Holds the title shown for a selectable row and its numeric id, both fixed at construction and
 * only read afterwards; the boxed Long is not checked and may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter;

/**
 * One selectable row of MultiSelectorAdapter: the name shown and the id that is selected.
 */
public class MultiSelectionItem {
    private final String title;
    private final Long id;

    public MultiSelectionItem(String title, Long id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public Long getId() {
        return id;
    }
}
