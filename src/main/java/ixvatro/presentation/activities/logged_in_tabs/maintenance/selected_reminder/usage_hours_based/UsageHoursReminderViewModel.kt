/*
 * Completes a usage-hours reminder. setReminder and updateDateComplete store the reminder and
 * completion date in UsageHoursReminderUiState, while cost, machine hours and notes go straight to
 * completeReminder. That method merges both into a CompleteReminderDomain and sends it through the
 * use case. It emits NavigateBackWithResult(true) on success and passes any failure to
 * handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.usage_hours_based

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

class UsageHoursReminderViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val completeReminderUseCase: CompleteReminderUseCase,
    private val logger: JalsaniaGAEventLogger
) : BaseViewModel() {

    // Action
    private val _action = MutableSharedFlow<UsageHoursReminderAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The same one-slot, drop-oldest buffer applies: emitting never blocks, and events with no
     * subscriber are dropped.
     */
    val action = _action.asSharedFlow()

    // UiState
    private val _uiState = MutableStateFlow(
        UsageHoursReminderUiState(null, Date())
    )
    /**
     * dateComplete defaults to the creation time; reminder stays null until setReminder.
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

    fun completeReminder(cost: Double?, currentMachineHours: Long?, nextMachineHours: Long?, notes: String?) {
        safeViewModelScope.launch {
            val toApi = toCompleteReminderModel(cost, currentMachineHours, nextMachineHours, notes)
            val result = completeReminderUseCase.invoke(toApi)
            if(result.isSuccess) {
                _action.tryEmit(UsageHoursReminderAction.NavigateBackWithResult(true))
                // This is logged after the navigation event; the id is read from the current state
                // and is null if no reminder was set.
                logger.logMaintenanceJobEdit(uiState.value.reminder?.reminderId)
            }
            // A failed result skips navigation and is only handed to the error handler.
            result.exceptionOrNull()?.let { handleUncaughtException(it) }
        }

    }

    /**
     * Here nextServiceDate is null and machine hours carry the schedule. Engine hours, odometer
     * and mileage stay null, and a missing reminder is sent as id 0.
     */
    private fun toCompleteReminderModel(cost: Double?, currentMachineHours: Long?, nextMachineHours: Long? ,notes: String?): CompleteReminderDomain {
        return with(uiState.value) {
            CompleteReminderDomain(
                reminderId = reminder?.reminderId ?: 0L,
                currentOdometer = null,
                currentEngineHours = null,
                currentMachineHours = currentMachineHours,
                cost = cost,
                nextServiceMiles = null,
                nextMachineHours = nextMachineHours,
                nextEngineHours = null,
                dateComplete = dateComplete,
                nextServiceDate = null,
                notes = notes
            )
        }
    }


}
