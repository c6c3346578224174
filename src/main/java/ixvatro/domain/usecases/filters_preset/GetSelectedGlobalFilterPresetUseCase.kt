/*
 * Builds a flat list for a filters screen, in which each preset category becomes a Category header
 * followed by one Filter row per filter it holds. Each row's subtitle summarises the selected
 * preset's current value for that filter type. Both repository reads and the list building run on
 * the io dispatcher. The private extension functions turn category titles and filter types into
 * those rows.
 */
package ixvatro.domain.usecases.filters_preset

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.filters_preset.FiltersTypeDomain
import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain
import ixvatro.domain.model.filters_preset.PresetFilterTypeDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetSelectedGlobalFilterPresetUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(): List<GlobalFilterPresetDomain> {
        return withContext(dispatcher.io) {
            // The categories set the order of the output, and the preset is read once and shared
            // by every row.
            val filterCategories = filtersPresetRepository.getPresetCategories()
            val filterPreset = filtersPresetRepository.getSelectedFiltersPreset()
            // For example, category A with two filters and category B with one filter yield A,
            // filter, filter, B, filter, which is five entries.
            buildList {
                filterCategories.forEach { category ->
                    add(category.title.toCategory())
                    category.filters.forEach { filter ->
                        add(
                            filter.toFilter(filterPreset)
                        )
                    }
                }
            }
        }
    }

    private fun String.toCategory(): GlobalFilterPresetDomain.Category = GlobalFilterPresetDomain.Category(this)

    private fun PresetFilterTypeDomain.toFilter(filterPreset: FiltersPresetDomain): GlobalFilterPresetDomain.Filter = GlobalFilterPresetDomain.Filter(
        title = this.title,
        subtitle = this.type.toSubtitle(filterPreset),
        type = this.type
    )

    /**
     * Selection-based types show "All" when their list is empty and "N selected" otherwise; for
     * example, three picked groups give "3 selected".
     */
    private fun FiltersTypeDomain.toSubtitle(filterPreset: FiltersPresetDomain): String {
        return when (this) {
            FiltersTypeDomain.PRESETS -> {
                filterPreset.title
            }

            FiltersTypeDomain.GROUPS -> {
                if (filterPreset.selectedGroups.isNotEmpty()) "${filterPreset.selectedGroups.size} selected"
                else "All"
            }

            FiltersTypeDomain.TRACKER_TYPES -> {
                if (filterPreset.selectedTrackerType.isNotEmpty()) "${filterPreset.selectedTrackerType.size} selected"
                else "All"
            }

            FiltersTypeDomain.TRACKER_STATUS -> {
                if (filterPreset.selectedTrackerStatus.isNotEmpty()) "${filterPreset.selectedTrackerStatus.size} selected"
                else "All"
            }

            // The date range shows the selected date's own quickTitle rather than a count.
            FiltersTypeDomain.DATE_RANGE -> filterPreset.selectedDate.quickTitle

            FiltersTypeDomain.TRACKERS -> {
                if (filterPreset.selectedTrackers.isNotEmpty()) "${filterPreset.selectedTrackers.size} selected"
                else "All"
            }

            FiltersTypeDomain.ALERT_TYPE -> {
                if (filterPreset.selectedAlertTypes.isNotEmpty()) "${filterPreset.selectedAlertTypes.size} selected"
                else "All"
            }
        }
    }
}
