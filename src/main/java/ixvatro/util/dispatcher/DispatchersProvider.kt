/*
 * Injectable holder whose io is always Dispatchers.IO; with no scope on the class, each injection
 * gets its own instance.
 */
package ixvatro.util.dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine dispatchers handed to use cases and view models through Hilt, so work that touches the
 * network or the database runs off the main thread (and tests can swap them).
 */
class DispatchersProvider @Inject constructor() {
    val io: CoroutineDispatcher = Dispatchers.IO
}
