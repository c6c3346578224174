/*
 * Exposes the tab lists held by the object returned by TabRepository.getInstance() and refreshes
 * the user's assigned vehicles and groups while a stored preference flag allows it. Every tab
 * method forwards straight to that repository instance, so the returned LiveData objects are the
 * repository's own, not copies made here. The refresh runs inside safeViewModelScope.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.launch

import ixvatro.data.database.PreferenceTabItem
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.domain.usecases.user.UpdateAssignedGroupsUseCase
import ixvatro.domain.usecases.user.UpdateAssignedVehiclesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TabViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val updateAssignedVehiclesUseCase: UpdateAssignedVehiclesUseCase,
    private val updateAssignedGroupsUseCase: UpdateAssignedGroupsUseCase,
    private val appSharedPreferences: AppSharedPreferences
) : BaseViewModel() {

    private val tabRepositoryInstance: TabRepository = TabRepository.getInstance()

    fun updateAssignedVehiclesAndGroups() {
        safeViewModelScope.launch {
            if (appSharedPreferences.TEMPtoogle) {
                updateAssignedVehiclesUseCase.invoke()
                updateAssignedGroupsUseCase.invoke()
                appSharedPreferences.TEMPtoogle = false
            }
        }
    }


    /**
     * The repository's MutableLiveData is handed out directly, so callers can observe it and also
     * write to it.
     */
    fun getTopFourTabs(): MutableLiveData<List<PreferenceTabItem>> {
        return tabRepositoryInstance.topFourTabs
    }

    fun getOverflowTabs(): MutableLiveData<List<PreferenceTabItem>> {
        return tabRepositoryInstance.overflowTabs
    }

    fun getAllTabs(): MutableLiveData<List<PreferenceTabItem>> {
        return tabRepositoryInstance.allTabs
    }

    fun updateTabs(context: Context, allTabItems: List<PreferenceTabItem>) {
        tabRepositoryInstance.updateTabs(context, allTabItems)
    }

    // Load tabs from preferences
    fun loadFromPreferences(app: Application) {
        tabRepositoryInstance.loadTabsFromPreferences(app)
    }

}
