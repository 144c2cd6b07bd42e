/*
 * Screen state that starts Idle and becomes Success or Failure; Idle and Failure use Nothing, so
 * they fit any ViewState<T>.
 */
package com.dorvano.moov.core.ui

import androidx.compose.runtime.Stable

@Stable
sealed interface ViewState<out T> {
    data object Idle : ViewState<Nothing>

    data class Success<T>(
        val data: T,
    ) : ViewState<T>

    data class Failure(
        val throwable: Throwable,
    ) : ViewState<Nothing>

    /**
     * Returns data only for Success; Idle and Failure both give null, as does a Success holding
     * null.
     */
    fun getOrNull(): T? =
        when (this) {
            is Success -> data
            is Failure, Idle -> null
        }
}
