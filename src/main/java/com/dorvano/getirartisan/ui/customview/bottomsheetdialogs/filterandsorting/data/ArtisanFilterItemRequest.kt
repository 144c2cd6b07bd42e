/*
 * Pairs a filter type with its list of selected values; either field may be null.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data

data class ArtisanFilterItemRequest(
    val filterType: String?,
    val isSelected: List<String>?
)
