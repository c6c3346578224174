/*
 * Both reads take the first map_tool_settings row: one as LiveData that re-runs on each change,
 * one as a blocking call. The single write replaces the whole row.
 */
package ixvatro.data.database.entities.map_tool_settings;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Access to the single map_tool_settings row.
 */
@Dao
public abstract class MapToolSettingsDao {
    /**
     * Emits null while no settings row exists.
     */
    @Query("SELECT * FROM map_tool_settings LIMIT 1")
    public abstract LiveData<MapToolSettings> getMapToolSettings();

    /**
     * Blocking read; gives null when the table is empty.
     */
    @Query("SELECT * FROM map_tool_settings LIMIT 1")
    public abstract MapToolSettings getMapToolSettingsNoLiveData();

    /**
     * Writes the row whole: a new object (id 0) is inserted, a read one replaces itself.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateMapToolSettings(MapToolSettings mapToolSettings);
}
