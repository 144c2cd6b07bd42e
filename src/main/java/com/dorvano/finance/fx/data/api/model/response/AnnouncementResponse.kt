/*
 * Moshi model of an announcement: optional title and a button read from key bffButtonDto.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

data class AnnouncementResponse(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "bffButtonDto")
    val bffButtonDto: ButtonResponse? = null
)
