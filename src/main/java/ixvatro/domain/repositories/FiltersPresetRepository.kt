/*
 * Declares the contract for the active filter preset: listing categories, reading the selected
 * preset once or as a Flow, and listing presets as a Flow. It also has one suspending setter per
 * filter field (alert types, trackers, groups, tracker status and type, service types, date) and
 * whole-preset insert, delete-and-insert and clear calls. The selected preset id is set and read
 * through plain, non-suspending calls, unlike the field setters.
 */
package ixvatro.domain.repositories

import kotlinx.coroutines.flow.Flow
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.filters_preset.PresetCategoriesDomain
import ixvatro.domain.model.filters_preset.PresetItemDomain

interface FiltersPresetRepository {
        suspend fun getPresetCategories(): List<PresetCategoriesDomain>

        suspend fun getSelectedFiltersPreset(): FiltersPresetDomain

        /**
         * Gives the selected preset as a Flow, whereas getSelectedFiltersPreset returns a single
         * value.
         */
        fun getSelectedFiltersPresetFlow(): Flow<FiltersPresetDomain>

        fun getPresets(): Flow<List<PresetItemDomain>>

        suspend fun updateAlertTypes(alertTypes: List<String>)

        suspend fun updateTrackers(trackers: List<Long>)

        suspend fun updateGroups(groups: List<Long>)

        suspend fun updateTrackersStatus(trackersStatus: List<Long>)

        suspend fun updateTrackersType(trackersType: List<Long>)

        suspend fun updateServiceTypes(serviceTypes: List<Long>)

        suspend fun updateDate(selectedDate: DatePresetDomain)

        suspend fun insertFiltersPreset(preset: FiltersPresetDomain)

        /**
         * Plain functions, so callers outside a coroutine can set or read the selected id.
         */
        fun setSelectedFilterPresetId(id: Int)

        fun getSelectedFilterPresetId(): Int

        suspend fun isExists(): Boolean

        suspend fun deleteAndInsertPreset(preset: FiltersPresetDomain)

        suspend fun clearAllFilters()
}
