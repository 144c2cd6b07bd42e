package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * Response model for last transfer amount.
 * Contains text and value for the last transfer amount.
 */
data class LastTransferAmountResponse(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "value")
    val value: Double? = null
)
