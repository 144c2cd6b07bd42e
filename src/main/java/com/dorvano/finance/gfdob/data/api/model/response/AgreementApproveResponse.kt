/*
 * Wraps the optional Deeplink that Moshi reads from the JSON response.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

class AgreementApproveResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)
