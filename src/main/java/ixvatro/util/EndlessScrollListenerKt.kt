@file:JvmName("EndlessScrollListenerKt")

package ixvatro.util

/**
 * Default number of items from the end at which more items are fetched.
 */
const val DEFAULT_BUFFER: Int = 5
