/*
 * Keeps the recipient picker's state: driver and group lists from the interactor plus a
 * send-to-all flag, merged into one UI state stream. Screen events edit selections through atomic
 * updates on the recipients flow. Saving filters the selected items, hands them to the save use
 * case, then emits a one-shot navigation action carrying the flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import ixvatro.domain.interactors.messaging.GetMessageRecipientsInteractor
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.RecipientsDomain
import ixvatro.domain.usecases.messaging.SaveRecipientsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class RecipientsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMessageRecipients: GetMessageRecipientsInteractor,
    private val saveRecipients: SaveRecipientsUseCase,
) : BaseViewModel() {

    private val _recipients = MutableStateFlow(RecipientsDomain(emptyList(), emptyList()))

    private val _sendToAllOption = MutableStateFlow(false)

    /**
     * Re-emits whenever either source changes. Lazily starts collecting at the first subscriber
     * and keeps running for the life of viewModelScope.
     */
    val uiState: StateFlow<RecipientsUiState> = combine(_recipients, _sendToAllOption) { domain, allSelected ->
        RecipientsUiState(
            drivers = domain.drivers,
            groups = domain.groups,
            allSelected = allSelected,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RecipientsUiState(drivers = listOf(), groups = listOf(), allSelected = false)
    )

    /**
     * With no replay, an action emitted while nothing collects is dropped. The one-slot
     * DROP_OLDEST buffer means tryEmit never fails and keeps only the newest pending action for a
     * slow collector.
     */
    private val _recipientsAction =
        MutableSharedFlow<RecipientsAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val recipientsAction: SharedFlow<RecipientsAction> = _recipientsAction.asSharedFlow()

    fun refreshRecipients() {
        getRecipients()
    }

    /**
     * Only sets the flag; unlike setSendToAllOption, it leaves each item's isSelected untouched.
     */
    fun initSendToAllOption(isSelected: Boolean) {
        _sendToAllOption.tryEmit(isSelected)
    }

    private fun getRecipients() {
        safeViewModelScope.launch {
            // A successful fetch replaces both lists wholesale, so selections changed before a
            // refresh are lost; the flag is not touched.
            getMessageRecipients()
                .onSuccess { recipients ->
                    _recipients.tryEmit(recipients)
                }
                .onFailure { exception ->
                    handleUncaughtException(exception)
                }
        }
    }

    fun setSendToAllOption(isSelected: Boolean) {
        // Items change before the flag, so collectors may briefly see the new selections with the
        // old flag.
        selectAllRecipients(isSelected)
        _sendToAllOption.tryEmit(isSelected)
    }

    private fun selectAllRecipients(isSelected: Boolean) {
        // Marks every driver and group; for example, 3 drivers and 2 groups with true gives 5
        // selected items. update retries on concurrent changes, so no edit is lost.
        _recipients.update { value ->
            val updatedDrivers = value.drivers.map { driver ->
                driver.copy(isSelected = isSelected)
            }
            val updatedGroups = value.groups.map { group ->
                group.copy(isSelected = isSelected)
            }
            RecipientsDomain(
                drivers = updatedDrivers,
                groups = updatedGroups,
            )
        }
    }

    /**
     * Replaces each driver whose id matches; an unknown id adds nothing, and the flag stays as it
     * is even if a driver is unselected.
     */
    fun updateDriversRecipient(item: MessageRecipientsDomain) {
        _recipients.update { value ->
            val updatedDrivers = value.drivers.map { driver ->
                if (driver.id == item.id) {
                    item
                } else {
                    driver
                }
            }
            value.copy(drivers = updatedDrivers)
        }
    }

    fun updateGroupRecipient(item: MessageRecipientsDomain) {
        _recipients.update { value ->
            val updatedGroups = value.groups.map { group ->
                if (group.id == item.id) {
                    item
                } else {
                    group
                }
            }
            value.copy(groups = updatedGroups)
        }
    }

    fun navigateBack() {
        _recipientsAction.tryEmit(RecipientsAction.NavigateBack)
    }

    fun saveRecipients() {
        // Works on one snapshot: drivers A (selected) and B (unselected) with group G (selected)
        // pass [A] and [G].
        val recipients = _recipients.value
        val selectedDrivers = recipients.drivers.filter { it.isSelected }
        val selectedGroups = recipients.groups.filter { it.isSelected }
        // Resolves to the injected use case, not this method, and returns before the result action
        // is emitted.
        saveRecipients(selectedDrivers, selectedGroups)
        _recipientsAction.tryEmit(RecipientsAction.NavigateBackWithResult(_sendToAllOption.value))
    }
}
