/*
 * Wraps the filter items of a search request in a list that defaults to empty.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.request

import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterItemRequest

data class ArtisanFilterAndSortingRequest(
    val filters: List<ArtisanFilterItemRequest> = emptyList()
)
