/*
 * Moshi maps the url, pageId, parameters and traceId JSON keys onto these fields by their @Json
 * names.
 */
package com.dorvano.finance.gfnotification.impl.domain.manager

import com.squareup.moshi.Json

internal data class DeeplinkActionData(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "pageId")
    val pageId: Int = 0,
    @Json(name = "parameters")
    val parameters: Map<String, Any>? = null,
    @Json(name = "traceId")
    val traceId: String? = null
)
