/*
 * Room DAO for the filters preset table. Callers observe presets through Flows, replace the whole
 * table with deleteAndInsertPreset, and change single filter groups through partial-entity
 * updates. Each Preset*Data class names a subset of columns, and Room writes only those columns.
 */
package ixvatro.data.new_database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ixvatro.data.model.date.DatePresetData
import ixvatro.data.model.filters_preset.PresetAlertTypesData
import ixvatro.data.model.filters_preset.PresetClearData
import ixvatro.data.model.filters_preset.PresetDateFilterData
import ixvatro.data.model.filters_preset.PresetGroupsData
import ixvatro.data.model.filters_preset.PresetItemData
import ixvatro.data.model.filters_preset.PresetServiceTypeData
import ixvatro.data.model.filters_preset.PresetTrackersData
import ixvatro.data.model.filters_preset.PresetTrackersStatusData
import ixvatro.data.model.filters_preset.PresetTrackersTypeData
import ixvatro.data.new_database.entity.FiltersPresetEntity

@Dao
interface FiltersPresetDao {
    @Transaction
    @Query("SELECT * FROM filters_preset_table")
    fun getPresets(): Flow<List<PresetItemData>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM filters_preset_table WHERE filters_preset_id = :id")
    suspend fun getSelectedFiltersPreset(id: Int): FiltersPresetEntity?

    @Query("SELECT * FROM filters_preset_table WHERE filters_preset_id = :id")
    fun getSelectedFiltersPresetFlow(id: Int): Flow<FiltersPresetEntity?>

    /**
     * The stored JSON text is turned back into DatePresetData by Converters.getDatePreset.
     */
    @Query("SELECT filters_preset_selected_date FROM filters_preset_table WHERE filters_preset_id = :id")
    suspend fun getSelectedDateFilter(id: Int): DatePresetData?

    @Transaction
    suspend fun deleteAndInsertPreset(preset: FiltersPresetEntity) {
        // The delete and the insert commit together or not at all, so the table never stays empty.
        // After a commit it holds just this one preset.
        deleteAllPresets()
        insertFiltersPreset(preset)
    }

    @Query(
        "SELECT EXISTS(" +
                "SELECT * " +
                "FROM filters_preset_table" +
                ")"
    )
    /**
     * True when the table has at least one row, whatever its contents.
     */
    suspend fun isExists(): Boolean

    @Query("DELETE FROM filters_preset_table")
    suspend fun deleteAllPresets()

    /**
     * A row with the same primary key is replaced rather than causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiltersPreset(preset: FiltersPresetEntity)

    /**
     * Room finds the row by the primary key fields of the partial class and overwrites only the
     * columns that class names. If no row has that key, nothing changes and no row is inserted.
     */
    @Update(entity = FiltersPresetEntity::class)
    suspend fun clearAllFilters(preset: PresetClearData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedDate(date: PresetDateFilterData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedTrackers(trackers: PresetTrackersData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedGroups(groups: PresetGroupsData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedTrackersType(trackersType: PresetTrackersTypeData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedTrackersStatus(trackersStatus: PresetTrackersStatusData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedAlertTypes(alertTypes: PresetAlertTypesData)

    @Update(entity = FiltersPresetEntity::class)
    suspend fun updateSelectedServiceTypes(serviceTypes: PresetServiceTypeData)
}
