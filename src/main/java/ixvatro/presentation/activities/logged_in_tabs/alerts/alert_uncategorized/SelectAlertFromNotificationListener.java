/*
 * One-method callback that receives an Alert picked through a notification.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.alert_uncategorized;

import ixvatro.data.database.entities.alerts.Alert;

public interface SelectAlertFromNotificationListener {

    void selectAlertFromNotification(Alert alert);
}
