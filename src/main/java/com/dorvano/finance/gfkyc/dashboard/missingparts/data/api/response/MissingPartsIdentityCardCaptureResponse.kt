/*
 * Response payload of the upload; its deeplink is null when the JSON omits it.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class MissingPartsIdentityCardCaptureResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
)
