/*
 * Sets a preference flag and seeds a default filters preset. The preset is created inside
 * safeViewModelScope, and only when checkTableExistsUseCase reports false.
 */
package ixvatro.presentation.activities.splash

import kotlinx.coroutines.launch
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.domain.usecases.filters_preset.CheckTableExistsUseCase
import ixvatro.domain.usecases.filters_preset.CreateDefaultFiltersPresetUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class InitialViewModel  @Inject constructor (
    override val errorHandler: ErrorHandlerDelegate,
    private val appSharedPreferences: AppSharedPreferences,
    private val createDefaultFiltersPresetUseCase: CreateDefaultFiltersPresetUseCase,
    private val checkTableExistsUseCase: CheckTableExistsUseCase,
    ) : BaseViewModel() {



    fun turnOnTempToogle(){
        appSharedPreferences.TEMPtoogle = true
    }

    fun createDefaultFiltersPreset(){
        safeViewModelScope.launch {
            // The check runs first, so a call made after the table exists creates nothing.
            if (!checkTableExistsUseCase()) {
                createDefaultFiltersPresetUseCase()
            }
        }


    }


}
