/*
 * Runs RateSection in a preview with local state. A remembered RateUiState is replaced by copies
 * through nested handlers for star, chip and comment changes, and the current value is passed back
 * on each recomposition. Star changes recompute matching chips from the preview model.
 */
package com.dorvano.moov.rate.impl.composable.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.dorvano.moov.rate.impl.composable.RateUiState
import com.dorvano.moov.rate.impl.domain.model.toChipItem

@Composable
private fun RateSectionPreview() {
    val uiModel = RateSectionPreviewProvider.short
    // remember keeps this state across recompositions; without it every edit would reset to the
    // default RateUiState.
    val uiState = remember { mutableStateOf(RateUiState()) }
    val referralDetail = ReferralContainerPreviewProvider.short

    // helper to update uiState immutably
    fun updateUiState(newUiState: RateUiState) {
        uiState.value = newUiState
    }

    fun onStarCountChanged(value: Float) {
        // toInt truncates toward zero, so a value of 3.7 gives 3 stars.
        val selectedStars = value.toInt()
        val current = uiState.value
        val matching = uiModel.selectionListValue
            .filter { selection -> selectedStars in selection.stars }
            .map { selection -> selection.toChipItem() }
        // A new count clears the chosen chip IDs because the matching list may differ; the same
        // count keeps them.
        if (selectedStars != current.selectedStarCount) {
            updateUiState(
                current.copy(
                    selectedStarCount = selectedStars,
                    matchingSelections = matching,
                    selectedSelectionIds = emptySet()
                )
            )
        } else {
            updateUiState(current.copy(selectedStarCount = selectedStars, matchingSelections = matching))
        }
    }

    fun onSelectionToggled(selectionId: String) {
        val current = uiState.value
        val currentSelection = current.selectedSelectionIds.toMutableSet()
        // Toggles membership: an ID already present is removed, otherwise it is added.
        if (selectionId in currentSelection) currentSelection.remove(selectionId) else currentSelection.add(selectionId)
        updateUiState(current.copy(selectedSelectionIds = currentSelection))
    }

    fun onCommentChanged(text: String) {
        val current = uiState.value
        updateUiState(current.copy(comment = text))
    }

    RateSection(
        detail = uiModel,
        referralInformation = referralDetail,
        uiState = uiState.value,
        onStarCountChanged = ::onStarCountChanged,
        onSelectionToggled = ::onSelectionToggled,
        onCommentChanged = ::onCommentChanged,
        onSkipClicked = {},
        onSendClicked = { _ -> }
    )
}
