package ixvatro.domain.errors

/**
 * Represents a network-related exception that occurs during network operations.
 *
 * @property root The root cause of the exception.
 */
class NetworkException(val root: Throwable) : RuntimeException(root)
