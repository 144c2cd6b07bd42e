/*
 * Carries the optional deeplink returned for credit card settings requests.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class CreditCardSettingsResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
