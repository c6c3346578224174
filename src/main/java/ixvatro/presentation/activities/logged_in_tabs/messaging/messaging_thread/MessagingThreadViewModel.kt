/*
 * Loads messaging threads and exposes them, together with a refresh flag, as one UI state, plus a
 * separate stream of one-shot actions. fetchMessagingThreads raises the flag and calls the use
 * case. On success it stores the threads, and on failure it passes the error to
 * handleUncaughtException, lowering the flag in both cases. uiState merges the two state flows,
 * while selectMessagingThread emits into the action flow.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.domain.model.messaging.MessagingThreadDomain
import ixvatro.domain.usecases.messaging.GetMessagingThreadsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class MessagingThreadViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMessagingThreadsUseCase: GetMessagingThreadsUseCase
) : BaseViewModel() {

    private val _swipeToRefresh = MutableStateFlow(false)
    private val _messagingThreads = MutableStateFlow(emptyList<MessagingThreadDomain>())
    /**
     * Same buffering as the adapter's click flow: tryEmit never fails, and an action with no
     * subscriber is dropped.
     */
    private val _messagingAction = MutableSharedFlow<MessagingThreadAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val messagingAction: SharedFlow<MessagingThreadAction> = _messagingAction.asSharedFlow()


    /**
     * Lazily starts collecting at the first subscriber and keeps going for the life of the scope.
     * Until the combined flow emits, readers see a state that is not refreshing and has an empty
     * list.
     */
    val uiState: StateFlow<MessagingUiState> = combine(
        _messagingThreads,
        _swipeToRefresh,
        transform = { messaging, swipe ->
            MessagingUiState(
                isRefreshing = swipe,
                messagingThreads = messaging
            )
        }
    ).stateIn(viewModelScope, SharingStarted.Lazily, MessagingUiState(false, emptyList()))

    /**
     * Threads load only when this is called, since construction starts no fetch.
     */
    fun refreshMessagingThreads() = fetchMessagingThreads()

    private fun fetchMessagingThreads() {
        safeViewModelScope.launch {
            _swipeToRefresh.tryEmit(true)
            val result = getMessagingThreadsUseCase()
            // On failure the previous list stays in place, so the screen keeps the last threads
            // that loaded.
            result.onSuccess { messaging ->
                _swipeToRefresh.tryEmit(false)
                _messagingThreads.tryEmit(messaging)
            }
            result.onFailure { t ->
                _swipeToRefresh.tryEmit(false)
                handleUncaughtException(t)
            }
        }
    }

    fun selectMessagingThread(threadIds: Long) {
        _messagingAction.tryEmit(MessagingThreadAction.SelectThread(threadIds))
    }
}
