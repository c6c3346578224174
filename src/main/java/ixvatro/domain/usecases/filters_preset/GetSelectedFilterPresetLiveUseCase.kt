/*
 * Turns the selected-preset stream into LiveData for observers, dropping consecutive equal values
 * and collecting the flow on the io dispatcher.
 */
package ixvatro.domain.usecases.filters_preset

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetSelectedFilterPresetLiveUseCase @Inject constructor(
    private val filtersPresetRepository: FiltersPresetRepository,
    private val dispatcher: DispatchersProvider
) {

    /**
     * asLiveData starts collecting when the LiveData gains an active observer and stops after a
     * timeout once none remain.
     */
    operator fun invoke(): LiveData<FiltersPresetDomain> = filtersPresetRepository.getSelectedFiltersPresetFlow()
        .distinctUntilChanged()
        .asLiveData(context = dispatcher.io)
}
