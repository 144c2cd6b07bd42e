package com.dorvano.notificationimpl.extension

/**
 * Hook for exceptions that are caught and deliberately not propagated.
 *
 * The function currently performs no action.
 */
internal fun Exception.checkNotNullException() = Unit
