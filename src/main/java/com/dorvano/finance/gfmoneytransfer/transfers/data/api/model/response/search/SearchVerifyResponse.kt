/*
 * Wraps a list of SearchResultResponse entries; a missing list decodes as null, not as an empty
 * list.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search

import com.squareup.moshi.Json

data class SearchVerifyResponse(
    @Json(name = "searchResult")
    val searchResult: List<SearchResultResponse>? = null
)
