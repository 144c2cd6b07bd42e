/*
 * Bundles the parameters of a shop search: text, result sizes, client location and optional id
 * filters.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.request

import com.dorvano.local.common.model.response.ArtisanClientLocationModel

/**
 * Only location must be given; list filters default to null, both boolean flags to false, and
 * nested filter-and-sorting data is optional.
 */
data class ArtisanSearchShopRequest(
    val searchText: String?,
    val shopSize: Int?,
    val listingSize: Int?,
    val location: ArtisanClientLocationModel,
    val cuisineIds: List<String>? = null,
    val shopIds: List<String>? = null,
    val shelfIds: List<Int>? = null,
    val verticalIds: List<Int>? = null,
    val offset: String? = null,
    val enableBestPriceSorting: Boolean = false,
    val filterAndSortingRequest: ArtisanFilterAndSortingRequest? = null,
    val isFilterAndSortSectionsRequest: Boolean = false,
    val filterAndSortSectionsRequestType: String = "final"
)
