/*
 * A ViewModel base class sends uncaught coroutine failures to an error-handling delegate that each
 * subclass supplies, and it exposes that delegate's messages as errorMessage. Coroutines launched
 * in safeViewModelScope reach handleUncaughtException through the attached
 * CoroutineExceptionHandler.
 */
package ixvatro.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.plus
import ixvatro.domain.errors.NetworkException
import ixvatro.domain.errors.ServerException
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    protected abstract val errorHandler: ErrorHandlerDelegate

    private val uncaughtExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
        handleUncaughtException(exception)
    }

    /**
     * A NetworkException is passed on without being logged. Every other exception is logged with
     * Timber first. Subclasses can override this routing.
     */
    protected open fun handleUncaughtException(exception: Throwable) {
        when (exception) {
            is ServerException -> {
                Timber.e(exception)
                errorHandler.handleError(exception)
            }
            is NetworkException -> {
                errorHandler.handleError(exception)
            }
            else -> {
                Timber.e(exception)
                errorHandler.handleError(exception)
            }
        }
    }

    val errorMessage: SharedFlow<String>
        get() = errorHandler.errorMessage

    /**
     * Each access builds a new scope that keeps viewModelScope's job, so it is still cancelled
     * with the ViewModel, and adds the exception handler.
     */
    protected val safeViewModelScope: CoroutineScope
        get() = viewModelScope + uncaughtExceptionHandler
}
