/*
 * Carries only an optional deeplink for offer confirmation, which defaults to null.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ConfirmOfferResponse(@Json(name = "deeplink") val deeplink: Deeplink? = null)
