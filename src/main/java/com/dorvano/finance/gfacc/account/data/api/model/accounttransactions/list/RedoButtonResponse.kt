/*
 * Models a button with a label and a Deeplink target, both optional.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "deeplink" maps to the property deepLink.
 */
@JsonClass(generateAdapter = true)
data class RedoButtonResponse(
    @Json(name = "deeplink")
    val deepLink: Deeplink? = null,
    @Json(name = "label")
    val label: String? = null
)
