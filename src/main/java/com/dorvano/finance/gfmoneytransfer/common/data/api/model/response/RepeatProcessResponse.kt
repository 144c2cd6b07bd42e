package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Response model for repeat process information.
 * Contains deeplink for repeating a transfer.
 */
data class RepeatProcessResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null
)
