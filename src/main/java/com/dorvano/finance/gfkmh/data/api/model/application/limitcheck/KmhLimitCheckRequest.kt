package com.dorvano.finance.gfkmh.data.api.model.application.limitcheck

import com.squareup.moshi.Json

/**
 * actionType defaults to null and is sent as given.
 */
data class KmhLimitCheckRequest(
    @Json(name = "actionType") val actionType: String? = null,
)
