/*
 * Carries one page of shop search results with spelling correction, filter and sorting sections
 * and paging data, as a ResponseModel.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

/**
 * searchText alone is mutable and can be set after construction.
 */
data class ArtisanSearchShopResultResponse(
    val searchTransactionId: String? = null,
    val shops: List<ArtisanSearchShopResponse>? = null,
    val spellingCorrection: ArtisanSpellingCorrection? = null,
    val filterAndSortingSections: ArtisanFilterAndSorting? = null,
    var searchText: String? = null,
    val offset: String? = null,
    val isPaginating: Boolean = false,
    val totalCount: Int? = null
) : ResponseModel
