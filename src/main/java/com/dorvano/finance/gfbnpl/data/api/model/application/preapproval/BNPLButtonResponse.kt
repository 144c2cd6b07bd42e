/*
 * Button payload pairing its text with a deeplink list and an amount model.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.preapproval

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbnpl.core.BNPLAmountUiModelResponse
import com.squareup.moshi.Json

/**
 * Unlike the sibling models, these parameters have no defaults, so Kotlin callers must pass all
 * three, even if null.
 */
data class BNPLButtonResponse(
    @Json(name = "buttonText") val buttonText: String?,
    @Json(name = "deeplinkList") val deeplinkList: List<Deeplink>?,
    @Json(name = "amount") val amount: BNPLAmountUiModelResponse?,
)
