/*
 * Moshi model for MTV init: a screen title, years read from the yearList key, and a regex string.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.mtv

import com.squareup.moshi.Json

data class MtvInitResponse(
    @Json(name = "screenTitle") val screenTitle: String? = null,
    @Json(name = "yearList") val years: List<String>? = null,
    @Json(name = "regex") val regex: String? = null
)
