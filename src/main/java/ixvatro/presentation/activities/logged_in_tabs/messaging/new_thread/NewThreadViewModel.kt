/*
 * Runs the compose-new-thread screen. Selected groups and drivers are read from use cases into two
 * private lists, turned into a comma-joined display string in uiState, and later mapped to ids for
 * the request. createMessageThread validates the current uiState; on failure it emits a snackbar
 * action, otherwise it launches the create call. On success it clears recipients and navigates
 * back. One-shot actions go through newThreadAction. refreshSelectedRecipients has to run before
 * sending, because both the recipients check and the sent ids depend on what it loads.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread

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
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.NewMessageThreadDomain
import ixvatro.domain.usecases.messaging.ClearRecipientsUseCase
import ixvatro.domain.usecases.messaging.CreateMessageThreadUseCase
import ixvatro.domain.usecases.messaging.GetSelectedDriversUseCase
import ixvatro.domain.usecases.messaging.GetSelectedGroupsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class NewThreadViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val createMessageThreadUseCase: CreateMessageThreadUseCase,
    private val getSelectedDriversUseCase: GetSelectedDriversUseCase,
    private val getSelectedGroupsUseCase: GetSelectedGroupsUseCase,
    private val clearRecipientsUseCase: ClearRecipientsUseCase,
) : BaseViewModel() {
    private val _selectedGroups = MutableStateFlow<List<MessageRecipientsDomain>>(emptyList())
    private val _selectedDrivers = MutableStateFlow<List<MessageRecipientsDomain>>(emptyList())

    /**
     * With no replay, a collector that subscribes late misses earlier events. The single extra
     * slot with DROP_OLDEST means tryEmit never fails, and an unconsumed event is replaced by the
     * newest one.
     */
    private val _newThreadAction = MutableSharedFlow<NewThreadAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val newThreadAction: SharedFlow<NewThreadAction> = _newThreadAction.asSharedFlow()

    private val _uiState = MutableStateFlow(NewThreadUiState())
    val uiState: StateFlow<NewThreadUiState> = _uiState.asStateFlow()

    fun navigateToRecipients() {
        // Passes the current toggle so the recipient screen opens in a matching mode.
        _newThreadAction.tryEmit(
            NewThreadAction.NavigateToRecipients(sendToAll = _uiState.value.sendToAll),
        )
    }

    fun refreshSelectedRecipients() {
        getSelectedRecipients()
    }

    private fun getSelectedRecipients() {
        // Takes a one-time snapshot of each use case's current value. Later changes are not seen
        // until this runs again.
        _selectedGroups.tryEmit(getSelectedGroupsUseCase().value)
        _selectedDrivers.tryEmit(getSelectedDriversUseCase().value)
        setSelectedRecipients()
    }

    private fun setSelectedRecipients() {
        // Null names become empty entries, so names [A, null] give "A, ".
        val groups = _selectedGroups.value.map { group -> group.name }.joinToString { it.orEmpty() }
        val drivers = _selectedDrivers.value.map { driver -> driver.name }.joinToString { it.orEmpty() }
        // Drops an empty side to avoid a stray separator. For example, groups "G1" with no drivers
        // gives "G1", while both give "G1, D1". If neither is selected the result is "", which
        // checkFields rejects.
        val text = listOf(groups, drivers).filter { it.isNotEmpty() }.joinToString()
        _uiState.update { currentState -> currentState.copy(selectedRecipients = text) }
    }

    fun setSendToAll(sendToAll: Boolean) {
        _uiState.update { currentState -> currentState.copy(sendToAll = sendToAll) }
    }

    fun setSubjectAndMessage(
        subject: String,
        message: String,
    ) {
        _uiState.update { currentState ->
            currentState.copy(subject = subject, message = message)
        }
    }

    fun createMessageThread() {
        checkFields(_uiState.value)
    }

    private fun checkFields(state: NewThreadUiState) {
        var error = ""
        // The first failing check wins, so only one message is shown, checked in the order
        // recipients, subject, message. Whitespace-only text counts as missing.
        when {
            state.selectedRecipients.isEmpty() -> error = "No recipients selected"
            state.subject.isEmpty() || state.subject.isBlank() -> error = "No subject entered"
            state.message.isEmpty() || state.message.isBlank() -> error = "No message entered"
        }
        // An empty error means every check passed.
        if (error == "") {
            initCreatingMessageThread(state)
        } else {
            _newThreadAction.tryEmit(NewThreadAction.ShowSnackBar(error))
        }
    }

    private fun initCreatingMessageThread(state: NewThreadUiState) {
        // The request is built inside the coroutine, so the id lists are read when it runs, not
        // when the button was pressed.
        safeViewModelScope.launch {
            val messageThreadResponse = createMessageThreadUseCase(
                toNewMessageThread(state),
            )
            messageThreadResponse.onSuccess {
                // Selections are cleared before leaving, so the next new thread starts empty.
                clearRecipientsUseCase()
                _newThreadAction.tryEmit(NewThreadAction.NavigateBack)
            }.onFailure {
                // On failure there is no navigation, so the form and its fields stay as they are.
                handleUncaughtException(it)
            }
        }
    }

    fun navigateBack() {
        _newThreadAction.tryEmit(NewThreadAction.NavigateBack)
    }

    /**
     * Ids come from the private lists, not from the display string in uiState.
     */
    private fun toNewMessageThread(state: NewThreadUiState): NewMessageThreadDomain {
        val subject = state.subject
        val message = state.message
        val sendToAll = state.sendToAll
        val groupIds = _selectedGroups.value.map { group -> group.id }
        val driverIds = _selectedDrivers.value.map { driver -> driver.id }
        return NewMessageThreadDomain(
            subject = subject,
            body = message,
            sendToAll = sendToAll,
            messagePersonIds = driverIds,
            messageGroupIds = groupIds,
        )
    }
}
