/*
 * Supplies date filter presets. The full list is built from the DateFilterData enum constants, and
 * the selected preset is looked up through the DAO by the id kept in preferences.
 */
package ixvatro.data.repositories

import javax.inject.Inject

import ixvatro.data.model.date.DateFilterData
import ixvatro.data.model.date.toDatePresetDomain
import ixvatro.data.model.date.toDomain
import ixvatro.data.new_database.dao.FiltersPresetDao
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.repositories.DateRepository

class DateRepositoryImpl @Inject constructor(
    private val filtersPresetDao: FiltersPresetDao,
    private val preferences: AppSharedPreferences
) : DateRepository {

    override suspend fun getDateFilters(): List<DatePresetDomain> {
        // The list follows the enum's declaration order.
        return DateFilterData.values().map(DateFilterData::toDatePresetDomain)
    }

    override suspend fun getSelectedDateFilter(): DatePresetDomain {
        // The !! throws a NullPointerException when the DAO returns null for the stored id, for
        // example when the default id 1 has no matching row.
        return filtersPresetDao.getSelectedDateFilter(preferences.selectedFilterPresetId)!!.toDomain()
    }
}
