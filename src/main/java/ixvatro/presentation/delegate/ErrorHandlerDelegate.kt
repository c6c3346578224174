/*
 * Turns a thrown exception into a localized message and publishes it on errorMessage for any
 * active collectors.
 */
package ixvatro.presentation.delegate

import android.content.res.Resources
import com.ixvatro.R
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ixvatro.domain.errors.NetworkException
import ixvatro.domain.errors.ServerException
import javax.inject.Inject

class ErrorHandlerDelegate @Inject constructor(private val res: Resources) {

    /**
     * There is no replay, one extra slot and DROP_OLDEST, so tryEmit never suspends. A message
     * emitted with no subscriber is lost, and a slow collector sees only the newest pending
     * message.
     */
    private val _errorMessage = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()

    fun handleError(exception: Throwable) {

        // ServerException and NetworkException, including their subclasses, get their own strings.
        // Any other Throwable gets the unknown-error text.
        when (exception) {
            is ServerException -> _errorMessage.tryEmit(res.getString(R.string.server_error))
            is NetworkException -> _errorMessage.tryEmit(res.getString(R.string.network_error))
            else -> _errorMessage.tryEmit(res.getString(R.string.unknown_error))
        }
    }
}
