/*
 * Holds nullable paging values, search text and shelf ids for a product search.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.request

data class ArtisanSearchProductsByMerchantRequest(
    val skip: Int?,
    val limit: Int?,
    val searchText: String?,
    val shelfIds: List<Int>?
)
