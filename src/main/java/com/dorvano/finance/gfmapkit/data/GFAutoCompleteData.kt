package com.dorvano.finance.gfmapkit.data

/**
 * Autocomplete search result.
 *
 * @param placeId     identifier of the place
 * @param displayText text to display for the result
 * @param distance    distance of the place, null when not available
 */
data class GFAutoCompleteData(
    val placeId: String?,
    val displayText: String?,
    val distance: Double?
)
