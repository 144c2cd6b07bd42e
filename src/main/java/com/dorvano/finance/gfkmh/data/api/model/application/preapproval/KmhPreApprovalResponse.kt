package com.dorvano.finance.gfkmh.data.api.model.application.preapproval

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional; a missing key decodes to null. actionType stays a raw string here.
 */
@JsonClass(generateAdapter = true)
data class KmhPreApprovalResponse(
    @Json(name = "limit") val limit: String? = null,
    @Json(name = "isClarificationNeeded") val isClarificationNeeded: Boolean? = null,
    @Json(name = "actionType") val actionType: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
)
