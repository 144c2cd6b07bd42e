/*
 * Parses an optional deeplink and a Boolean read from the key shouldRedirectToBNPLFail, not the
 * property's name, defaulting to false.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

class AccountContinueResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "shouldRedirectToBNPLFail") val shouldRedirectToBNPL: Boolean = false
)
