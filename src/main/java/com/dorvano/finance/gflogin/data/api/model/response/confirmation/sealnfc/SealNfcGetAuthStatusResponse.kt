/*
 * Same shape as SealNfcCheckIvnResponse: Moshi fills the nullable state, subTitle and message
 * fields from the matching JSON keys.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc

import com.squareup.moshi.Json

data class SealNfcGetAuthStatusResponse(
    @Json(name = "state")
    val state: String?,
    @Json(name = "subTitle")
    val subTitle: String?,
    @Json(name = "message")
    val message: String?
)
