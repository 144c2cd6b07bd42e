/*
 * Carries an optional deeplink; as a plain class, its instances compare by identity.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

class CustomerTransactionResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
