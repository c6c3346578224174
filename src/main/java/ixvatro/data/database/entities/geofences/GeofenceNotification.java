/*
 * Room maps each private field to a column of the same name through its getter and setter, and
 * GeofenceNotificationDao reads and writes whole objects. One object is one row keyed by
 * notificationId, so storing another object with that id replaces the row. The list fields are
 * stored as text only through the converters named on the class, so a new list field needs a
 * converter for its element type there.
 */
package ixvatro.data.database.entities.geofences;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import ixvatro.data.database.Converters;

/**
 * The notification settings of one geofence, as v2/geofences/notifications gives them, kept in
 * geofence_notification. The id lists and alert lists are stored as JSON text through Converters.
 * Gson fills the fields by name.
 */
@Entity(tableName = "geofence_notification")
@TypeConverters(Converters.class)
public class GeofenceNotification {
    /**
     * The key comes from the reply rather than from SQLite, since autoGenerate is off; the DAO's
     * REPLACE insert overwrites by it.
     */
    @PrimaryKey
    private Long notificationId;

    private String notificationName;

    /**
     * getNotification looks rows up by this value. Nothing makes it unique in the table, so that
     * query gives only the first matching row.
     */
    private String geofenceUUID;

    private String geofenceName;

    private String geofenceType;

    private Long geofenceId;

    /**
     * Stored through Converters like the other lists. Gson leaves a list null when the reply omits
     * it, so readers must allow null as well as empty.
     */
    private List<String> trackers;

    private List<Long> drivers;

    private List<Long> groups;

    /**
     * Boxed, so a reply without this value leaves it null rather than false.
     */
    private Boolean monitorAll;

    private List<String> emailAlerts;

    private List<Long> appAlerts;

    private List<String> textAlerts;

    /**
     * Kept as the reply's text; nothing in this class checks or parses it, nor editDate below.
     */
    private String frequency;

    private String entityType;

    private String editDate;

    public Long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationName() {
        return notificationName;
    }

    public void setNotificationName(String notificationName) {
        this.notificationName = notificationName;
    }

    public String getGeofenceUUID() {
        return geofenceUUID;
    }

    public void setGeofenceUUID(String geofenceUUID) {
        this.geofenceUUID = geofenceUUID;
    }

    public String getGeofenceName() {
        return geofenceName;
    }

    public void setGeofenceName(String geofenceName) {
        this.geofenceName = geofenceName;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    public void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public Long getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(Long geofenceId) {
        this.geofenceId = geofenceId;
    }

    public List<String> getTrackers() {
        return trackers;
    }

    public void setTrackers(List<String> trackers) {
        this.trackers = trackers;
    }

    public List<Long> getDrivers() {
        return drivers;
    }

    public void setDrivers(List<Long> drivers) {
        this.drivers = drivers;
    }

    public List<Long> getGroups() {
        return groups;
    }

    public void setGroups(List<Long> groups) {
        this.groups = groups;
    }

    public Boolean getMonitorAll() {
        return monitorAll;
    }

    public void setMonitorAll(Boolean monitorAll) {
        this.monitorAll = monitorAll;
    }

    public List<String> getEmailAlerts() {
        return emailAlerts;
    }

    public void setEmailAlerts(List<String> emailAlerts) {
        this.emailAlerts = emailAlerts;
    }

    public List<Long> getAppAlerts() {
        return appAlerts;
    }

    public void setAppAlerts(List<Long> appAlerts) {
        this.appAlerts = appAlerts;
    }

    public List<String> getTextAlerts() {
        return textAlerts;
    }

    public void setTextAlerts(List<String> textAlerts) {
        this.textAlerts = textAlerts;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEditDate() {
        return editDate;
    }

    public void setEditDate(String editDate) {
        this.editDate = editDate;
    }
}
