/*
 * Room queries over filter_preset: full listings and the selected row, offered as LiveData, a
 * Kotlin Flow or a plain blocking call, plus insert, update and delete.
 */
package ixvatro.data.database.entities.global_filter_preset;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Access to the filter_preset table.
 */
@Dao
public abstract class GlobalFilterPresetDAO {
    @Query("SELECT * FROM filter_preset")
    public abstract LiveData<List<GlobalFilterPreset>> getAll();

    @Query("SELECT * FROM filter_preset")
    public abstract List<GlobalFilterPreset> getAllNotLiveData();

    @Query("SELECT * FROM filter_preset WHERE selected = 1 LIMIT 1")
    public abstract LiveData<GlobalFilterPreset> getSelectedPreset();

    @Query("SELECT * FROM filter_preset WHERE selected = 1 LIMIT 1")
    public abstract Flow<GlobalFilterPreset> getSelectedPresetFlow();

    /**
     * Returns null when no row has selected = 1. The blocking variants must run off the main
     * thread, which Room enforces by default.
     */
    @Query("SELECT * FROM filter_preset WHERE selected = 1 LIMIT 1")
    public abstract GlobalFilterPreset getSelectedPresetNoLiveData();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(GlobalFilterPreset presets);

    @Update
    public abstract void update(GlobalFilterPreset presets);

    @Delete
    public abstract void delete(GlobalFilterPreset globalFilterPreset);

    @Delete
    public abstract void delete(GlobalFilterPreset... globalFilterPreset);

}
