/*
 * Wraps the search results; searchList is non-null with no default, unlike the item properties.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.search

import com.squareup.moshi.Json

data class GetSearchListResponse(
    @Json(name = "searchList") val searchList: List<GetSearchListItemResponse>
)
