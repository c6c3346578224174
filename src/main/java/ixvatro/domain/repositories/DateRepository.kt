/*
 * Supplies the date preset choices and the selected one, returned directly rather than in a
 * Result.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.date.DatePresetDomain

interface DateRepository {
        suspend fun getDateFilters(): List<DatePresetDomain>

        suspend fun getSelectedDateFilter(): DatePresetDomain
}
