/*
 * Reply from decide-redirect, with nullable parameters and a nullable deeplink, either of which
 * may be absent.
 */
package com.dorvano.finance.getirfinance.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class DecideRedirectResponse(
    @Json(name = "parameters") val parameters: Parameters?,
    @Json(name = "deeplink") val deeplink: Deeplink?
)
