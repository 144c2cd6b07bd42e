/*
 * Moshi reads the single flowToken key of a reply, which may be null.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc

import com.squareup.moshi.Json

data class SealNfcCreateAuthResponse(
    @Json(name = "flowToken")
    val flowToken: String?
)
