/*
 * Holds and submits the data for completing a time-based reminder. Callers fill
 * TimeReminderUiState through setReminder and the two date updaters; completeReminder then reads
 * that state, adds cost and notes, and sends a CompleteReminderDomain through the use case.
 * Success emits a one-shot navigation action on action; failure goes to handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.time_based

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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

class TimeReminderViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val completeReminderUseCase: CompleteReminderUseCase,
    private val logger: JalsaniaGAEventLogger
) : BaseViewModel() {

    // Action
    private val _action = MutableSharedFlow<TimeReminderAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * With no replay and a one-slot buffer that drops the oldest, tryEmit never suspends or fails,
     * but an event emitted while nothing collects is lost.
     */
    val action = _action.asSharedFlow()

    // UiState
    private val _uiState = MutableStateFlow(
        TimeReminderUiState(null, Date(), Date())
    )
    /**
     * Both dates start as the moment the view model is created; reminder stays null until
     * setReminder.
     */
    val uiState = _uiState.asStateFlow()

    fun setReminder(reminder: ActiveReminderDomain) {
        _uiState.update {
            it.copy(
                reminder = reminder
            )
        }
    }

    fun updateDateComplete(date: Date) {
        _uiState.update {
            it.copy(
                dateComplete = date
            )
        }
    }

    fun updateNextServiceDate(date: Date) {
        _uiState.update {
            it.copy(
                nextServiceDate = date
            )
        }
    }

    fun completeReminder(cost: Double?, notes: String?) {
        safeViewModelScope.launch {
            // The model is built from the state current when the coroutine runs, so earlier
            // setReminder and date updates are included.
            val toApi = toCompleteReminderModel(cost, notes)
            val result = completeReminderUseCase.invoke(toApi)
            if(result.isSuccess) {
                _action.tryEmit(TimeReminderAction.NavigateBackWithResult(true))
                logger.logMaintenanceJobEdit(uiState.value.reminder?.reminderId)
            }
            // On success exceptionOrNull is null, so only a failed result reaches the handler, and
            // it emits no navigation.
            result.exceptionOrNull()?.let { handleUncaughtException(it) }
        }

    }

    /**
     * Only the date fields carry the schedule: odometer, hours and mileage are sent as null. If no
     * reminder was set, the id falls back to 0.
     */
    private fun toCompleteReminderModel(cost: Double?, notes: String?): CompleteReminderDomain {
        return with(uiState.value) {
            CompleteReminderDomain(
                reminderId = reminder?.reminderId ?: 0L,
                currentOdometer = null,
                currentEngineHours = null,
                currentMachineHours = null,
                cost = cost,
                nextServiceMiles = null,
                nextMachineHours = null,
                nextEngineHours = null,
                dateComplete = dateComplete,
                nextServiceDate = nextServiceDate,
                notes = notes
            )
        }
    }


}
