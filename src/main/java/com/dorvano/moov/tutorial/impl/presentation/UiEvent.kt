/*
 * Closed set of one-off UI events: loading toggles and generic errors.
 */
package com.dorvano.moov.tutorial.impl.presentation

sealed interface UiEvent {
    data class OnLoading(val isLoading: Boolean) : UiEvent

    data class ShowGenericError(val error: Throwable) : UiEvent
}
