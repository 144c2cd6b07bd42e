/*
 * A one-off outcome, either Success with data or Failure typed Nothing, so it fits any
 * ViewEvent<T>.
 */
package com.dorvano.moov.core.ui

import androidx.compose.runtime.Stable

@Stable
sealed interface ViewEvent<out T> {
    data class Success<T>(
        val data: T,
    ) : ViewEvent<T>

    data class Failure(
        val throwable: Throwable,
    ) : ViewEvent<Nothing>
}
