/*
 * Room entity for table maintenance_reminders, one service reminder for a driver, created empty or
 * copied from a web-service maintenance model. The type field picks which of four service counters
 * (days, miles, engine hours, usage hours) getReminderUnits reports, falling back to
 * serviceInterval when that counter is null. Two display helpers format the interval and the
 * next-due value with locale digit grouping and append serviceUnits; a negative nextServiceDue
 * reads as overdue. The copy constructor never sets groupId or hasBeenViewed, so they stay null
 * and false until their setters run.
 */
package jalsania.database.entities.maintenance_reminders;

import jalsania.webservice._old_services.models.maintenance.DataModelMaintenance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.text.NumberFormat;

@Entity(tableName = "maintenance_reminders")
public class MaintenanceReminder implements Serializable {
    private static final String TAG = "MaintenanceReminder";
    /**
     * Primary key of the table and must not be null; two reminders with the same id collide in the
     * table.
     */
    @PrimaryKey
    @NonNull
    private Long reminderId;
    private Long groupId; // group ID of tracker

    private Long driverId;
    private String driverName;

    private Integer serviceEngineHours;
    private Integer serviceUsageHours;
    private Integer serviceDays;
    private Integer serviceMiles;

    private Integer estimatedEngineHours;
    private Integer estimatedUsageHours;
    private Integer estimatedMileage;

    private Integer nextServiceDue;

    private Integer serviceInterval;
    private String serviceUnits;
    private String serviceName;
    private Integer serviceTypeId;
    /**
     * Primitive, so it defaults to false; the copy constructor leaves it false.
     */
    private boolean hasBeenViewed;

    /**
     * Decides which service counter getReminderUnits returns.
     */
    private REMINDER_TYPE type;

    public MaintenanceReminder() {}

    /**
     * The reminder-type string must match a constant name exactly: valueOf throws
     * IllegalArgumentException for any other text and NullPointerException for null. The model's
     * machine-hour values fill the usage-hour fields.
     */
    public MaintenanceReminder(DataModelMaintenance dataModelMaintenance) {
        this.reminderId = dataModelMaintenance.getReminderId();
        this.driverId = dataModelMaintenance.getDriverId();
        this.driverName = dataModelMaintenance.getDriverName();
        this.estimatedMileage = dataModelMaintenance.getEstimatedMileage();
        this.nextServiceDue = dataModelMaintenance.getNextServiceDue();
        this.serviceInterval = dataModelMaintenance.getServiceInterval();
        this.serviceName = dataModelMaintenance.getServiceName();
        this.serviceUnits = dataModelMaintenance.getServiceUnits();
        this.serviceTypeId = dataModelMaintenance.getServiceType();
        this.type = REMINDER_TYPE.valueOf(dataModelMaintenance.getReminderType());
        this.serviceMiles = dataModelMaintenance.getServiceMiles();
        this.serviceDays = dataModelMaintenance.getServiceDaysInt();
        this.serviceEngineHours = dataModelMaintenance.getServiceEngineHoursInt();
        this.serviceUsageHours = dataModelMaintenance.getServiceMachineHoursInt();
        this.estimatedEngineHours = dataModelMaintenance.getEstimatedEngineHours();
        this.estimatedUsageHours = dataModelMaintenance.getEstimatedMachineHours();
    }

    /**
     * Each key equals its constant's own name, so key and name() give the same text.
     */
    public enum REMINDER_TYPE {
        MILEAGE_BASED("MILEAGE_BASED"),
        ENGINE_HOURS_BASED("ENGINE_HOURS_BASED"),
        TIME_BASED("TIME_BASED"),
        USAGE_HOURS_BASED("USAGE_HOURS_BASED");

        public String key;
        REMINDER_TYPE(String key) {
           this.key = key;
        }
    }

    @Nullable
    public Integer getReminderUnits() {
        Integer serviceDueUnits = null;
        // type must be set before this call, because a switch on a null enum throws
        // NullPointerException.
        switch(this.type) {
            case TIME_BASED:
                serviceDueUnits = this.serviceDays;
                break;
            case MILEAGE_BASED:
                serviceDueUnits = this.serviceMiles;
                break;
            case ENGINE_HOURS_BASED:
                serviceDueUnits = this.serviceEngineHours;
                break;
            case USAGE_HOURS_BASED:
                serviceDueUnits = this.serviceUsageHours;
                break;
        }
        // For example, TIME_BASED with serviceDays 30 returns 30; with serviceDays null and
        // serviceInterval 90 it returns 90, and with both null it returns null.
        return serviceDueUnits != null ? serviceDueUnits : serviceInterval;
    }

    public String getIntervalWithUnitsMessage() {
        // Uses the default locale, so grouping turns 12345 into "12,345" in an English locale;
        // serviceInterval must be non-null, since NumberFormat cannot format null.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(true);
        return numberFormat.format(this.serviceInterval) + " " + this.serviceUnits;
    }

    public String getNextDueWithUnitsMessage() {
        // A plain dash stands in when no due value is known.
        if (this.nextServiceDue == null)
            return "-";

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(true);
        // The sign is dropped from the number and expressed in words instead: -1500 becomes
        // "1,500" plus units plus "overdue", and 0 counts as "to go".
        String numberWithCommas = numberFormat.format(Math.abs(this.nextServiceDue));
        if (this.nextServiceDue >= 0)
            return numberWithCommas + " " + this.serviceUnits + " to go";
        else
            return numberWithCommas + " " + this.serviceUnits + " overdue";

    }

    public Integer getServiceUsageHours() {
        return serviceUsageHours;
    }

    public void setServiceUsageHours(Integer serviceUsageHours) {
        this.serviceUsageHours = serviceUsageHours;
    }

    public Integer getEstimatedUsageHours() {
        return estimatedUsageHours;
    }

    public void setEstimatedUsageHours(Integer estimatedUsageHours) {
        this.estimatedUsageHours = estimatedUsageHours;
    }

    public Integer getServiceEngineHours() {
        return serviceEngineHours;
    }

    public void setServiceEngineHours(Integer serviceEngineHours) {
        this.serviceEngineHours = serviceEngineHours;
    }

    public Integer getEstimatedEngineHours() {
        return estimatedEngineHours;
    }

    public void setEstimatedEngineHours(Integer estimatedEngineHours) {
        this.estimatedEngineHours = estimatedEngineHours;
    }

    public Integer getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(Integer serviceDays) {
        this.serviceDays = serviceDays;
    }

    public Integer getServiceMiles() {
        return serviceMiles;
    }

    public void setServiceMiles(Integer serviceMiles) {
        this.serviceMiles = serviceMiles;
    }

    public Long getDriverId() {
        return driverId;
    }

    public Long getReminderId() {
        return reminderId;
    }

    public String getDriverName() {
        return driverName;
    }

    public Integer getEstimatedMileage() {
        return estimatedMileage;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Integer getServiceTypeId() {
        return serviceTypeId;
    }

    public boolean getHasBeenViewed() {
        return hasBeenViewed;
    }

    public REMINDER_TYPE getType() {
        return type;
    }

    public void setReminderId(Long reminderId) {
        this.reminderId = reminderId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setType(REMINDER_TYPE type) {
        this.type = type;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setEstimatedMileage(Integer estimatedMileage) {
        this.estimatedMileage = estimatedMileage;
    }

    public void setNextServiceDue(Integer nextServiceDue) {
        this.nextServiceDue = nextServiceDue;
    }

    public void setServiceInterval(Integer serviceInterval) {
        this.serviceInterval = serviceInterval;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceUnits(String serviceUnits) {
        this.serviceUnits = serviceUnits;
    }

    public void setServiceTypeId(Integer serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setHasBeenViewed(boolean hasBeenViewed) {
        this.hasBeenViewed = hasBeenViewed;
    }

    public Integer getNextServiceDue() {
        return nextServiceDue;
    }

    public Integer getServiceInterval() {
        return serviceInterval;
    }

    public String getServiceUnits() {
        return serviceUnits;
    }

    public Long getGroupId() {
        return groupId;
    }
}
