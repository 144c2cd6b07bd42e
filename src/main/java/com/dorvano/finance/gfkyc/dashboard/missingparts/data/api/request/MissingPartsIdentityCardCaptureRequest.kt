/*
 * Moshi request body for the identity document; it is null unless set.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.request

import com.squareup.moshi.Json

data class MissingPartsIdentityCardCaptureRequest(
    @Json(name = "identityDocument") val identityDocument: String? = null
)
