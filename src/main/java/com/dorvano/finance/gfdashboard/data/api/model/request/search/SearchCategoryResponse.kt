/*
 * One titled group of search results, carrying its items, a flag for showing "see all" and an
 * integer order value. Moshi decodes all four fields as nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.dorvano.finance.gfdashboard.data.api.model.response.search.GetSearchListItemResponse
import com.squareup.moshi.Json

data class SearchCategoryResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "seeAllVisible") val seeAllVisible: Boolean?,
    @Json(name = "items") val items: List<GetSearchListItemResponse>?,
    @Json(name = "order") val order: Int?
)
