package com.dorvano.moov.rate.impl.composable

import com.dorvano.moov.rate.shared.composable.ChipItem

/**
 * Immutable UI state for the rate screen
 */
data class RateUiState(
    /** Currently selected star count (0 = none) */
    val selectedStarCount: Int = 0,

    /** List of selection options that match the current star count */
    val matchingSelections: List<ChipItem> = emptyList(),

    /** IDs of currently selected chip options */
    val selectedSelectionIds: Set<String> = emptySet(),

    /** Comment text entered by the user */
    val comment: String = "",

    /** Whether the SEND button is active (enabled) or inactive */
    val isSendButtonActive: Boolean = false,
)
