/*
 * Room database for nine entity tables, from alerts and tracker groups to filter presets and map
 * tool settings, with one DAO getter per area. getInstance builds a single instance lazily and
 * hands the same one to every caller. A schema version change without a matching migration wipes
 * and recreates the tables instead of failing.
 */
package ixvatro.data.database;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ixvatro.data.database.entities.alerts.Alert;
import ixvatro.data.database.entities.alerts.AlertDao;
import ixvatro.data.database.entities.geofences.GeofenceDriverDao;
import ixvatro.data.database.entities.geofences.GeofenceDriver;
import ixvatro.data.database.entities.geofences.GeofenceNotificationDao;
import ixvatro.data.database.entities.geofences.GeofenceNotification;
import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPreset;
import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPresetDAO;
import ixvatro.data.database.entities.industry.options.IndustryDao;
import ixvatro.data.database.entities.industry.options.PrimaryIndustry;
import ixvatro.data.database.entities.industry.options.SecondaryIndustry;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryDao;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption;
import ixvatro.data.database.entities.map_tool_settings.MapToolSettings;
import ixvatro.data.database.entities.map_tool_settings.MapToolSettingsDao;
import ixvatro.data.database.entities.tracker_group.TrackerGroup;
import ixvatro.data.database.entities.tracker_group.TrackerGroupDao;

/**
 * Raising version without adding a migration triggers the destructive fallback in getInstance;
 * exportSchema false means no schema file is written at build time.
 */
@Database(entities = { Alert.class,
                        TrackerGroup.class,
                        SelectedIndustryOption.class,
                        PrimaryIndustry.class,
                        SecondaryIndustry.class,
                        GeofenceNotification.class,
                        GeofenceDriver.class,
                        GlobalFilterPreset.class,
                        MapToolSettings.class},
            version = 71,
            exportSchema = false)
public abstract class IxvatroDatabase extends RoomDatabase {
    // Room generates the subclass that implements these DAO getters.
    public abstract AlertDao alertDao();
    public abstract TrackerGroupDao trackerGroupDao();
    public abstract SelectedIndustryDao selectedIndustryOption();
    public abstract IndustryDao industryDao();
    public abstract GeofenceNotificationDao geofenceNotificationDao();
    public abstract GeofenceDriverDao geofenceDriverDao();
    public abstract GlobalFilterPresetDAO filterDao();
    public abstract MapToolSettingsDao mapToolSettingsDao();


    // volatile makes a fully built instance visible to threads that read it outside the lock.
    private static volatile IxvatroDatabase INSTANCE;

    public static IxvatroDatabase getInstance(final Application application) {
        // Double-checked locking: the outer test skips the lock once the database exists, and the
        // inner test stops two threads that both saw null from each building a database.
        if (INSTANCE == null) {
            synchronized (IxvatroDatabase.class) {
                if (INSTANCE == null) {
                    // The Application context keeps the singleton from holding an Activity. On a
                    // version mismatch with no migration, Room drops and recreates every table, so
                    // stored alerts, presets and settings are lost.
                    INSTANCE = Room.databaseBuilder(
                            application,
                            IxvatroDatabase.class, "jalsania-database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
