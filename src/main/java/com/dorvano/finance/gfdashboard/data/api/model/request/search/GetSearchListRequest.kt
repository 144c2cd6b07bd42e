/*
 * Request body for a search list call, sending an optional search key under "searchKey".
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.search

import com.squareup.moshi.Json

data class GetSearchListRequest(
    @Json(name = "searchKey") val searchKey: String? = null
)
