/*
 * Room entity for one saved filter preset: a title, a selected flag and one field per filter kind.
 * Group, tracker-type, tracker-status, date and alert-type filters each go into a single JSON
 * column through GlobalFilterFieldConverters. The tracker, driver and service-type filters are
 * embedded, with their fields spread over prefixed columns. Both constructors mark the preset
 * selected and apply the same defaults, which clearSelectedOptions also restores.
 */
package ixvatro.data.database.entities.global_filter_preset;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import ixvatro.data.database.entities.global_filter_preset.fields.AlertTypeFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.DriverFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.GroupFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.TrackerFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.TrackerStatusFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.TrackerTypeFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.date_filter.DateFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.date_filter.DateFilterOptions;
import ixvatro.data.database.entities.global_filter_preset.fields.service_type_filter.ServiceTypeFilter;

@Entity(tableName = "filter_preset")
@TypeConverters(GlobalFilterFieldConverters.class)
public class GlobalFilterPreset {
    public String title;
    /**
     * Both constructors set this true. The DAO picks the selected row with LIMIT 1 and no ORDER
     * BY, so when several rows are selected, which one is returned is unspecified.
     */
    @ColumnInfo(name = "selected")
    public boolean isSelected = false;
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "group_filter")
    public GroupFilter groupFilter = new GroupFilter();
    @ColumnInfo(name = "tracker_type_filter")
    public TrackerTypeFilter deviceTypeFilter = new TrackerTypeFilter();
    @ColumnInfo(name = "tracker_status_filter")
    public TrackerStatusFilter trackerStatusFilter = new TrackerStatusFilter();
    @ColumnInfo(name = "date_filter")
    public DateFilter dateFilter = new DateFilter();
    @ColumnInfo(name = "alert_type_filter")
    public AlertTypeFilter alertTypeFilter = new AlertTypeFilter();
    @Embedded(prefix = "tracker_filter_")
    public TrackerFilter trackerFilter = new TrackerFilter();
    @Embedded(prefix = "driver_filter_")
    public DriverFilter driverFilter = new DriverFilter();
    @Embedded(prefix = "service_type_filter_")
    public ServiceTypeFilter serviceTypeFilter = new ServiceTypeFilter();

    @Ignore
    public GlobalFilterPreset(String title) {
        this.title = title;
        isSelected = true;
        setDefaultSelectedOptions();
    }

    /**
     * Room assigns the column values after this runs, so the "None" title and these defaults only
     * last for presets built in code.
     */
    public GlobalFilterPreset() {
        this.title = "None";
        isSelected = true;
        setDefaultSelectedOptions();
    }

    /**
     * Clearing first matters: the defaults append "All" to the type and status lists, so without
     * the clear a second call would leave ["All", "All"]. Group ids are left empty and not
     * refilled.
     */
    public void clearSelectedOptions() {
        groupFilter.selectedGroupIds.clear();
        deviceTypeFilter.clearSelectedOptions();
        trackerStatusFilter.clearSelectedOptions();
        trackerFilter.clear();
        dateFilter.clearSelectedOptions();
        alertTypeFilter.clearSelectedOptions();
        driverFilter.clearSelectedOptions();
        serviceTypeFilter.clearAllSelectedOptions();
        setDefaultSelectedOptions();
    }

    /**
     * Set initial default values
     */
    private void setDefaultSelectedOptions() {
        // The selection becomes the same list object as the catalogue, so the alert filter reports
        // "All" until a new list is set.
        alertTypeFilter.setSelectedAlertTypeOptions(alertTypeFilter.getAlertTypeOptions());
        deviceTypeFilter.addToSelectedOptions("All");
        trackerStatusFilter.addToSelectedOptions("All");
        dateFilter.selectedOption = DateFilterOptions.DATE_RANGE_OPTION.Last_30_Days;
        serviceTypeFilter.setSelectedServiceTypeOptions(serviceTypeFilter.getAllServiceTypeOptions());
    }

}
