/*
 * Holds the state for completing an engine-hours-based maintenance reminder and submits the
 * completion. The screen fills uiState through setReminder and updateDateComplete, then calls
 * completeReminder. That call builds a CompleteReminderDomain from the state and the form values
 * and runs the use case in safeViewModelScope. On success it emits a navigate-back action and logs
 * an analytics event, and an exception carried by the result goes to handleUncaughtException. If
 * setReminder has not run first, the reminder id sent falls back to 0.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.usecases.maintenance.CompleteReminderUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class EngineHoursReminderViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val completeReminderUseCase: CompleteReminderUseCase,
    private val logger: JalsaniaGAEventLogger
) : BaseViewModel() {

    /**
     * With replay 0, a collector that subscribes late misses earlier actions. With one extra slot
     * and DROP_OLDEST, tryEmit never fails, and a slow collector gets only the newest pending
     * action.
     */
    private val _action = MutableSharedFlow<EngineHoursReminderAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<EngineHoursReminderAction> = _action.asSharedFlow()

    /**
     * dateComplete starts as the moment the view model is created and keeps that value until
     * updateDateComplete replaces it.
     */
    private val _uiState = MutableStateFlow(
        EngineHoursReminderUiState(
            reminder = null,
            dateComplete = Date()
        )
    )
    val uiState: StateFlow<EngineHoursReminderUiState> = _uiState.asStateFlow()

    fun setReminder(reminder: ActiveReminderDomain) {
        _uiState.update {
            it.copy(reminder = reminder)
        }
    }

    fun updateDateComplete(date: Date) {
        _uiState.update {
            it.copy(dateComplete = date)
        }
    }

    fun completeReminder(
        cost: Double?,
        currentOdometer: Long?,
        nextEngineHours: Long?,
        currentEngineHours: Long?,
        notes: String?
    ) {
        safeViewModelScope.launch {
            val result = completeReminderUseCase(
                toCompleteReminderModel(
                    cost = cost,
                    currentOdometer = currentOdometer,
                    nextEngineHours = nextEngineHours,
                    currentEngineHours = currentEngineHours,
                    notes = notes
                )
            )
            if (result.isSuccess) {
                _action.tryEmit(EngineHoursReminderAction.NavigateBackWithResult(true))
                // Log 'Edit' selection for current maintenance job
                logger.logMaintenanceJobEdit(_uiState.value.reminder?.reminderId)
            }
            // This runs whatever isSuccess said, so any exception the result carries reaches the
            // error handler.
            result.exceptionOrNull()?.let { handleUncaughtException(it) }
        }
    }

    /**
     * Reads uiState at call time, so the id and date reflect the latest setter calls. The
     * odometer, engine hours, cost, next engine hours and notes come from the arguments, and the
     * other fields are null.
     */
    private fun toCompleteReminderModel(
        cost: Double?,
        currentOdometer: Long?,
        nextEngineHours: Long?,
        currentEngineHours: Long?,
        notes: String?
    ): CompleteReminderDomain {
        val value = _uiState.value
        return CompleteReminderDomain(
            value.reminder?.reminderId ?: 0L,
            currentOdometer,
            currentEngineHours,
            null,
            cost,
            null,
            null,
            nextEngineHours,
            value.dateComplete,
            null,
            notes
        )
    }
}
