/*
 * Makes the cancel reasons screen interactive in a preview by holding its UI state in a
 * caller-supplied MutableState and folding each event into it with a local reducer. renderPreview
 * passes the current state to CancelReasonsScreen. Each event replaces the held state with
 * reduce(state, event), which recomposes the screen. The reducer imitates the real flow: photo
 * clicks mark uploads as done, the text and selection follow user input, and the cancel and back
 * clicks only print to stdout.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState

internal class RentCancelScreenInteractivePreviewContent(
    private val uiStateHolder: MutableState<MoovRentCancelReasonsUiState>,
) {
    @Composable
    fun renderPreview(boxScope: BoxScope) {
        // Delegating to the holder stores every update in the caller's MutableState, so the state
        // outlives recompositions of this function.
        var uiState by uiStateHolder

        // Remembered once with no keys; it reads uiState through the delegate each time it runs,
        // so it always reduces the latest state rather than a captured one.
        val onEvent = remember {
            { event: CancelReasonsEvent ->
                uiState = reduce(uiState, event)
            }
        }

        CancelReasonsScreen(
            state = uiState,
            onEvent = onEvent,
            onBack = remember { { println("Back button clicked in preview") } }
        )
    }

    /**
     * Builds each new state with copy and leaves the given state untouched.
     */
    private fun reduce(
        state: MoovRentCancelReasonsUiState,
        event: CancelReasonsEvent,
    ): MoovRentCancelReasonsUiState = when (event) {
        is CancelReasonsEvent.OnPhotoClick -> {
            // Every Idle photo under the clicked reason becomes Success and other states are kept;
            // photoId is not read. For example, [Idle, Success] becomes [Success, Success], and a
            // reason missing from the map gets an empty list entry.
            val currentPhotos = state.photoStatesMap[event.reasonId].orEmpty()
            val updatedPhotos = currentPhotos.map { photo ->
                if (photo.state == MoovPhotoUploadState.Idle) {
                    photo.copy(state = MoovPhotoUploadState.Success)
                } else {
                    photo
                }
            }

            // Adding the pair to the map replaces the reason's existing entry or inserts a new
            // one.
            state.copy(
                photoStatesMap = state.photoStatesMap + (event.reasonId to updatedPhotos),
            )
        }

        is CancelReasonsEvent.OnPhotoDeleteClick -> {
            val updatedPhotos = state.photoStatesMap.mapValues { (_, photos) ->
                photos.filterNot { photo -> photo.stableId == event.reasonId }
            }
            state.copy(photoStatesMap = updatedPhotos)
        }

        is CancelReasonsEvent.OnCustomReasonTextChange -> {
            state.copy(customReason = event.value)
        }

        // Only logs whether submitting is allowed; the state is returned unchanged.
        CancelReasonsEvent.OnCancelButtonClick -> {
            println("Cancel button clicked! Button enabled: ${state.canSubmit()}")
            state
        }

        is CancelReasonsEvent.OnReasonClick -> state.copy(
            selectedReasonId = event.reasonId,
            customReason = when (event.reasonId == "custom_reason") {
                // The custom text is kept only when the clicked id is exactly "custom_reason"; any
                // other id resets it to an empty TextFieldValue, so moving away from the custom
                // reason and back loses the typed text.
                true -> state.customReason
                false -> TextFieldValue()
            },
        )
    }
}
