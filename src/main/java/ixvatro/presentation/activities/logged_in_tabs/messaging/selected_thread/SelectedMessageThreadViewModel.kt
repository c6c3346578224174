/*
 * ViewModel for one message thread: it polls the thread's message details every few seconds and
 * publishes them, together with the recipients of the first message, as UI state. It also forwards
 * delete, mark-as-read and send requests to their use cases, and routes any failure to
 * handleUncaughtException. Navigation requests go out as one-shot actions on a shared flow.
 * Polling starts only after refreshMessages is called.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.usecases.messaging.GetMessageDetailsUseCase
import ixvatro.domain.usecases.messaging.MarkMessageThreadAsReadUseCase
import ixvatro.domain.usecases.messaging.MarkMessageThreadDeletedUseCase
import ixvatro.domain.usecases.messaging.SendMessageUseCase
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.dispatcher.DispatchersProvider

internal class SelectedMessageThreadViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMessageDetailsUseCase: GetMessageDetailsUseCase,
    private val markMessageThreadDeletedUseCase: MarkMessageThreadDeletedUseCase,
    private val markMessageThreadAsReadUseCase: MarkMessageThreadAsReadUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val dispatchersProvider: DispatchersProvider,
) : BaseViewModel() {
    companion object{
        /**
         * Pause between polls in milliseconds, so 5000L is 5 seconds.
         */
        private const val UPDATE_MESSAGE_DELAY = 5000L
    }
    private val _uiState = MutableStateFlow(SelectedMessageThreadUiState(thread = listOf()))
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay, a collector that subscribes later never receives an old navigation action.
     * The single extra buffer slot with DROP_OLDEST lets tryEmit succeed even when nothing is
     * collecting, keeping only the newest action.
     */
    private val _selectedMessageAction = MutableSharedFlow<SelectedMessageThreadAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val selectedMessageAction: SharedFlow<SelectedMessageThreadAction> = _selectedMessageAction.asSharedFlow()

    /**
     * Handle to the active polling loop, so a later fetch can cancel it.
     */
    private var job: Job? = null

    fun refreshMessages(threadId: Long) {
        fetchMessages(threadId)
    }

    private fun fetchMessages(threadId: Long) {
        // Cancelling the earlier loop first keeps at most one poller writing to uiState, even if
        // refreshMessages is called again with another thread id.
        job?.cancel()
        // Polls the thread's messages periodically until the job is cancelled
        job = flow {
            while(true) {
                emit(Unit)
                delay(UPDATE_MESSAGE_DELAY)
            }
        }.mapLatest {
            // mapLatest cancels a fetch that is still running when the next tick arrives 5 seconds
            // later, so a slow response never overwrites a newer one.
            getMessageDetailsUseCase(
                threadId
            )
        }.onEach { result ->
            result.onSuccess { messageDetails ->
                _uiState.tryEmit(SelectedMessageThreadUiState(thread = messageDetails, getRecipients(messageDetails) ?: ""))
            }
            // A failed fetch leaves the previous state in place and does not end the loop, so the
            // next tick tries again.
            result.exceptionOrNull()?.let { throwable ->
                handleUncaughtException(throwable)
            }
        }.flowOn(dispatchersProvider.io).launchIn(safeViewModelScope)
    }

    fun markMessageThreadDeleted(threadId: Long) {
        safeViewModelScope.launch {
            val result = markMessageThreadDeletedUseCase(threadId)
            // Only a successful delete emits NavigateBackWithResult(true); on failure the screen
            // stays open and the error is handled instead.
            if (result.isSuccess) {
                _selectedMessageAction.tryEmit(SelectedMessageThreadAction.NavigateBackWithResult(true))
            }
            result.exceptionOrNull()?.let { throwable ->
                handleUncaughtException(throwable)
            }
        }
    }

    fun markMessageThreadAsRead(threadId: Long) {
        safeViewModelScope.launch {
            val result = markMessageThreadAsReadUseCase.invoke(threadId)
            result.exceptionOrNull()?.let { throwable ->
                handleUncaughtException(throwable)
            }
        }
    }

    fun sendMessage(threadId: Long, body: String) {
        // An empty or whitespace-only body, such as "  ", never reaches the use case.
        if (body.isNotBlank()) {
            safeViewModelScope.launch {
                val result = sendMessageUseCase.invoke(threadId, body)
                result.exceptionOrNull()?.let { throwable ->
                    handleUncaughtException(throwable)
                }
            }
        }
    }

    /**
     * Recipients come from the first message only. An empty list gives "", and a first message of
     * either kind yields its own recipients field.
     */
    private fun getRecipients(messages: List<MessageDetails>): String? =
        when (val message = messages.firstOrNull()) {
            null -> ""
            is MessageDetails.MyMessage -> message.messageDetails.recipients
            is MessageDetails.OtherMessage -> message.messageDetails.recipients
        }

    fun navigateBack() {
        // The buffer slot means this emit is not lost when no collector is active.
        _selectedMessageAction.tryEmit(SelectedMessageThreadAction.NavigateBack)
    }
}
