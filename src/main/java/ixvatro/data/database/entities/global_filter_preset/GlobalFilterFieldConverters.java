/*
 * Converts filter values to JSON text for Room columns and back, all through one shared Gson
 * instance. Each pair of methods must stay exact inverses, or a preset saved by one pair reads
 * back wrong. Group and date filters, and plain lists of tracker options, service types, trackers
 * and integers, are written whole. The alert-type, tracker-type and tracker-status filters store
 * only their selected list. Reading one of those builds a fresh filter with its constructor
 * defaults and then sets that list. The date range option is stored by constant name.
 */
package ixvatro.data.database.entities.global_filter_preset;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.global_filter_preset.fields.AlertType;
import ixvatro.data.database.entities.global_filter_preset.fields.AlertTypeFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.GroupFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.TrackerStatusFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.TrackerTypeFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.date_filter.DateFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.date_filter.DateFilterOptions;
import ixvatro.data.database.entities.global_filter_preset.fields.service_type_filter.ServiceType;
import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.data.database.entities.trackers.TrackerOption;

public final class GlobalFilterFieldConverters {
    private static final Gson gson = new Gson();
    /**
     * Captured once through an anonymous TypeToken so Gson keeps the String element type; it must
     * be ArrayList because setSelectedOptions takes ArrayList<String>.
     */
    private static final Type stringTypeArray = new TypeToken<ArrayList<String>>(){}.getType();

    @TypeConverter
    public List<TrackerOption> fromStringToTrackerGroup(String value) {
        Type type = new TypeToken<List<TrackerOption>>() {}.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String fromTrackerGroupToString(List<TrackerOption> value) {
        return gson.toJson(value);
    }

    @TypeConverter
    public GroupFilter fromStringToGroupFilter(String value) {
        Type type = new TypeToken<GroupFilter>() {}.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String fromGroupFilterToString(GroupFilter globalFilterGroup) {
        return gson.toJson(globalFilterGroup);
    }

    /**
     * A new AlertTypeFilter supplies the sorted built-in catalogue and only the selection comes
     * from the column, so the catalogue always reflects the current code rather than what the row
     * held.
     */
    @TypeConverter
    public AlertTypeFilter fromStringToAlertTypeFilter(String value) {
        AlertTypeFilter alertTypeFilter = new AlertTypeFilter();
        Type type = new TypeToken<ArrayList<AlertType>>() {}.getType();
        alertTypeFilter.setSelectedAlertTypeOptions(gson.fromJson(value, type));
        return alertTypeFilter;
    }

    /**
     * Writes only the selected AlertType entries, each with its display text and code; the
     * 38-entry catalogue is not stored.
     */
    @TypeConverter
    public static String fromAlertTypeFilterToString(AlertTypeFilter globalFilterGroup) {
        return gson.toJson(globalFilterGroup.getAlertTypeSelectedOptions());
    }

    @TypeConverter
    public DateFilter fromStringToDateFilter(String value) {
        return gson.fromJson(value, DateFilter.class);
    }

    @TypeConverter
    public static String fromDateFilterToString(DateFilter globalFilterGroup) {
        return gson.toJson(globalFilterGroup);
    }

    /**
     * Enum.valueOf throws IllegalArgumentException when the stored name matches no constant, so
     * renaming a DATE_RANGE_OPTION constant breaks rows already written with the old name.
     */
    @TypeConverter
    public static DateFilterOptions.DATE_RANGE_OPTION fromStringToDATE_RANGE_OPTION(String name) {
        return DateFilterOptions.DATE_RANGE_OPTION.valueOf(name);
    }

    @TypeConverter
    public static String fromDATE_RANGE_OPTIONtoString(DateFilterOptions.DATE_RANGE_OPTION option) {
        return option.name();
    }

    /**
     * Only the selected strings are restored; after reading, the filter's all-options list stays
     * the empty list created by GlobalFilter.
     */
    @TypeConverter
    public TrackerTypeFilter fromStringToDeviceTypeFilter(String value) {
        TrackerTypeFilter filter = new TrackerTypeFilter();
        filter.setSelectedOptions(gson.fromJson(value, stringTypeArray));
        return filter;
    }

    @TypeConverter
    public static String fromDeviceTypeFilterToString(TrackerTypeFilter globalFilterGroup) {
        return gson.toJson(globalFilterGroup.getSelectedOptions());
    }

    @TypeConverter
    public List<ServiceType> fromStringToServiceTypeList(String value) {
        Type type = new TypeToken<List<ServiceType>>() {}.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String fromServiceTypeToString(List<ServiceType> serviceTypeList) {
        return gson.toJson(serviceTypeList);
    }

    @TypeConverter
    public List<Tracker> fromStringToTrackerList(String value) {
        Type type = new TypeToken<List<Tracker>>() {}.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String fromIntegerListToString(List<Integer> serviceTypeList) {
        return gson.toJson(serviceTypeList);
    }

    @TypeConverter
    public List<Integer> fromStringToIntegerList(String value) {
        Type type = new TypeToken<List<Integer>>() {}.getType();
        return gson.fromJson(value, type);
    }

    @TypeConverter
    public static String fromTrackerFilterToString(List<Tracker> trackerList) {
        return gson.toJson(trackerList);
    }

    /**
     * Same shape as the tracker-type converter: the shared String-list type fills the selection,
     * and the all-options list starts empty.
     */
    @TypeConverter
    public TrackerStatusFilter fromStringToTrackerStatusFilter(String value) {
        TrackerStatusFilter filter = new TrackerStatusFilter();
        filter.setSelectedOptions(gson.fromJson(value, stringTypeArray));
        return filter;
    }

    @TypeConverter
    public static String fromTrackerStatusFilterToString(TrackerStatusFilter globalFilterGroup) {
        return gson.toJson(globalFilterGroup.getSelectedOptions());
    }

}
