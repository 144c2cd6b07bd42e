/*
 * A titled detail tab whose dataList holds the items that Moshi parses from JSON.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

data class DetailTabItemResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "dataList") val dataList: List<DetailDataItemResponse>? = null
)
