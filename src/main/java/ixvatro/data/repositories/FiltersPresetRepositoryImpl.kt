/*
 * Stores filter presets through a DAO and keeps the selected preset's id in preferences. Each
 * update method reads that id when it is called. It pairs the id with the new values in a small
 * data object, which the DAO applies to that preset. Reads map entities to domain models. The
 * selected-preset reads assert non-null with !!, so a row with the stored id must exist before
 * they are called.
 */
package ixvatro.data.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ixvatro.data.model.date.DateFilterData
import ixvatro.data.model.date.DatePresetData
import ixvatro.data.model.date.toData
import ixvatro.data.model.filters_preset.PresetAlertTypesData
import ixvatro.data.model.filters_preset.PresetCategoriesData
import ixvatro.data.model.filters_preset.PresetClearData
import ixvatro.data.model.filters_preset.PresetDateFilterData
import ixvatro.data.model.filters_preset.PresetGroupsData
import ixvatro.data.model.filters_preset.PresetServiceTypeData
import ixvatro.data.model.filters_preset.PresetTrackersData
import ixvatro.data.model.filters_preset.PresetTrackersStatusData
import ixvatro.data.model.filters_preset.PresetTrackersTypeData
import ixvatro.data.model.filters_preset.toDomain
import ixvatro.data.new_database.dao.FiltersPresetDao
import ixvatro.data.new_database.entity.toDomain
import ixvatro.data.new_database.entity.toEntity
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.filters_preset.PresetCategoriesDomain
import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.domain.repositories.FiltersPresetRepository

class FiltersPresetRepositoryImpl @Inject constructor(
    private val filtersPresetDao: FiltersPresetDao,
    private val preferences: AppSharedPreferences
) : FiltersPresetRepository {
    override suspend fun isExists(): Boolean {
        return filtersPresetDao.isExists()
    }

    override suspend fun getSelectedFiltersPreset(): FiltersPresetDomain {
        val entity = filtersPresetDao.getSelectedFiltersPreset(
            preferences.selectedFilterPresetId
        )
        // If no row matches the stored id, !! throws a NullPointerException instead of returning a
        // default preset.
        return entity!!.toDomain()
    }

    override fun getSelectedFiltersPresetFlow(): Flow<FiltersPresetDomain> {
        // Follows the selected id: each new selection switches to that preset's rows.
        return preferences.selectedFilterPresetIdFlow()
            .flatMapLatest { filtersPresetDao.getSelectedFiltersPresetFlow(it) }
            .map {
                // A null emission, such as when no row matches the current id, makes !! throw, and
                // that ends the flow with the exception for its collector.
                it!!.toDomain()
            }
    }

    override suspend fun insertFiltersPreset(preset: FiltersPresetDomain) {
        // Only inserts the preset; the selected id in preferences is not changed, so a new preset
        // must be selected separately with setSelectedFilterPresetId.
        filtersPresetDao.insertFiltersPreset(preset.toEntity())
    }

    /**
     * Like every update below, this reads selectedFilterPresetId at call time, so it changes
     * whichever preset is selected at that moment; the other filters of that preset are not part
     * of this data object.
     */
    override suspend fun updateServiceTypes(serviceTypes: List<Long>) {
        filtersPresetDao.updateSelectedServiceTypes(
            PresetServiceTypeData(preferences.selectedFilterPresetId, serviceTypes)
        )
    }

    override suspend fun updateTrackersStatus(trackersStatus: List<Long>) {
        filtersPresetDao.updateSelectedTrackersStatus(
            PresetTrackersStatusData(
                preferences.selectedFilterPresetId,
                trackersStatus
            )
        )
    }

    override suspend fun updateTrackersType(trackersType: List<Long>) {
        filtersPresetDao.updateSelectedTrackersType(
            PresetTrackersTypeData(preferences.selectedFilterPresetId, trackersType)
        )
    }

    override suspend fun updateGroups(groups: List<Long>) {
        filtersPresetDao.updateSelectedGroups(
            PresetGroupsData(preferences.selectedFilterPresetId, groups)
        )
    }

    /**
     * Alert types are kept as strings, unlike the other filters, which are lists of Long ids.
     */
    override suspend fun updateAlertTypes(alertTypes: List<String>) {
        filtersPresetDao.updateSelectedAlertTypes(
            PresetAlertTypesData(preferences.selectedFilterPresetId, alertTypes)
        )
    }

    override suspend fun updateTrackers(trackers: List<Long>) {
        filtersPresetDao.updateSelectedTrackers(
            PresetTrackersData(preferences.selectedFilterPresetId, trackers)
        )
    }

    override suspend fun updateDate(selectedDate: DatePresetDomain) {
        // The domain date is converted with toData before it is stored, so the DAO only sees
        // data-layer date models.
        filtersPresetDao.updateSelectedDate(
            PresetDateFilterData(
                preferences.selectedFilterPresetId,
                selectedDate.toData()
            )
        )
    }

    /**
     * Flows returned by getSelectedFiltersPresetFlow switch to the new id.
     */
    override fun setSelectedFilterPresetId(id: Int) {
        // Writes straight to preferences; nothing here checks that a preset with this id exists,
        // so the next selected-preset read can throw if it doesn't.
        preferences.selectedFilterPresetId = id
    }

    override fun getSelectedFilterPresetId() = preferences.selectedFilterPresetId

    override fun getPresets(): Flow<List<PresetItemDomain>> {
        return filtersPresetDao.getPresets().map { presets ->
            presets.map {
                it.toDomain()
            }
        }
    }

    override suspend fun getPresetCategories(): List<PresetCategoriesDomain> {
        // Built from the enum constants, not from the database, so the result is fixed and follows
        // the enum's declaration order.
        return PresetCategoriesData.values().map { it.toDomain() }
    }

    // Empties every filter of the selected preset and resets its date to the last 30 days
    override suspend fun clearAllFilters() {
        // The clear goes through one DAO call carrying every field rather than through the
        // separate update methods; the date's two numbers are 0L alongside LAST_30_DAYS.
        filtersPresetDao.clearAllFilters(
            PresetClearData(
                id = preferences.selectedFilterPresetId,
                selectedServiceTypes = listOf<Long>(),
                selectedTrackerStatus = listOf<Long>(),
                selectedTrackerType = listOf<Long>(),
                selectedGroups = listOf<Long>(),
                selectedAlertTypes = listOf(),
                selectedTrackers = listOf<Long>(),
                selectedDate = DatePresetData(DateFilterData.LAST_30_DAYS, 0L, 0L)
            )
        )
    }

    override suspend fun deleteAndInsertPreset(preset: FiltersPresetDomain) {
        // The selected id in preferences is left as it was, so selected-preset reads keep using
        // the stored id after the replacement.
        filtersPresetDao.deleteAndInsertPreset(preset.toEntity())
    }
}
