/*
 * Groups alerts under a section title and a date in milliseconds. Alerts are added one at a time
 * through addAlert to a list that starts empty.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.alert_uncategorized;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.alerts.Alert;

public class AlertSection {

    private String sectionTitle;
    private Long sectionDateMilliseconds;
    private List<Alert> alerts = new ArrayList<>();

    AlertSection(String title, Long date) {
        sectionTitle = title;
        sectionDateMilliseconds = date;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public Long getSectionDateMilliseconds() {
        return sectionDateMilliseconds;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show up in the section.
     */
    public List<Alert> getAlerts() {
        return alerts;
    }

    public void addAlert(Alert alert) {
        alerts.add(alert);
    }
}
