/*
 * Drives the completion of a mileage-based maintenance reminder. The screen fills the state flow
 * through setReminder and updateDateComplete. It then calls completeReminder, which joins that
 * state with its own arguments into a CompleteReminderDomain and runs the use case in a coroutine.
 * On success it emits a one-shot navigate-back action and logs an analytics event with the
 * reminder id. On failure the error goes to the base class handler. setReminder should run before
 * completeReminder, because the reminder id is read from state at that moment.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MileageReminderViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val completeReminderUseCase: CompleteReminderUseCase,
    private val logger: JalsaniaGAEventLogger,
) : BaseViewModel() {

    /**
     * With no replay, a collector that subscribes late never receives a past navigation again. The
     * single extra slot lets tryEmit succeed without a waiting collector, and if that slot is full
     * the oldest event is dropped.
     */
    private val _action = MutableSharedFlow<MileageReminderAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<MileageReminderAction> = _action.asSharedFlow()

    /**
     * Date() is taken when the view model is created, so until updateDateComplete runs the
     * completion date is that moment.
     */
    private val _uiState = MutableStateFlow(
        MileageReminderUiState(reminder = null, dateComplete = Date())
    )
    val uiState: StateFlow<MileageReminderUiState> = _uiState.asStateFlow()

    fun setReminder(reminder: ActiveReminderDomain) {
        _uiState.update { it.copy(reminder = reminder) }
    }

    fun updateDateComplete(date: Date) {
        _uiState.update { it.copy(dateComplete = date) }
    }

    fun completeReminder(
        cost: Double?,
        currentOdometer: Long?,
        nextServiceMiles: Long?,
        notes: String?
    ) {
        safeViewModelScope.launch {
            val model = toCompleteReminderModel(cost, currentOdometer, nextServiceMiles, notes)
            completeReminderUseCase(model)
                .onSuccess {
                    _action.tryEmit(MileageReminderAction.NavigateBackWithResult(isSuccess = true))
                    // The id is read from state after the emit, and it is null if setReminder was
                    // never called.
                    logger.logMaintenanceJobEdit(_uiState.value.reminder?.reminderId)
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    private fun toCompleteReminderModel(
        cost: Double?,
        currentOdometer: Long?,
        nextServiceMiles: Long?,
        notes: String?,
    ): CompleteReminderDomain {
        return _uiState.value.let { s ->
            CompleteReminderDomain(
                s.reminder?.reminderId ?: 0L,
                currentOdometer,
                null,
                null,
                cost,
                nextServiceMiles,
                null,
                null,
                s.dateComplete,
                null,
                notes
            )
        }
    }
}
